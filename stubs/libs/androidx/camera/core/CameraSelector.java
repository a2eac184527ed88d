// Stand-in for CameraX 1.0 (androidx.camera.core.CameraSelector), as zxing-lite 2.1.1 calls it: CameraX is not served at that version and its
// native code does not load on the JVM. See StandInCamera.
package androidx.camera.core;

public final class CameraSelector {
    public static final class Builder {
        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
