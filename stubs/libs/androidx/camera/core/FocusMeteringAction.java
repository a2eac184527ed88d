// Stand-in for CameraX 1.0 (androidx.camera.core.FocusMeteringAction), as zxing-lite 2.1.1 calls it: CameraX is not served at that version and its
// native code does not load on the JVM. See StandInCamera.
package androidx.camera.core;

public final class FocusMeteringAction {
    public final MeteringPoint point;

    FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
