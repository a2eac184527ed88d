// Stand-in for CameraX 1.0 (androidx.camera.core.CameraControl), as zxing-lite 2.1.1 calls it: CameraX is not served at that version and its
// native code does not load on the JVM. See StandInCamera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);
}
