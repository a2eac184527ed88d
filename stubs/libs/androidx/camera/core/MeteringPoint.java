// Stand-in for CameraX 1.0 (androidx.camera.core.MeteringPoint), as zxing-lite 2.1.1 calls it: CameraX is not served at that version and its
// native code does not load on the JVM. See StandInCamera.
package androidx.camera.core;

public class MeteringPoint {
    public final float x, y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
