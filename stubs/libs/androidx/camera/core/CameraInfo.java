// Stand-in for CameraX 1.0 (androidx.camera.core.CameraInfo), as zxing-lite 2.1.1 calls it: CameraX is not served at that version and its
// native code does not load on the JVM. See StandInCamera.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}
