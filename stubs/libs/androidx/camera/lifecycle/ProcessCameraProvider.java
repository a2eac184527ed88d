// Stand-in for CameraX 1.0 (androidx.camera.lifecycle.ProcessCameraProvider), as zxing-lite 2.1.1 calls it: binding
// the use cases gives the stand-in camera (androidx.camera.core.StandInCamera).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * cameraSelector goes unused here, unlike CameraX, which binds the use cases to the camera the
     * selector picks.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return StandInCamera.bind(lifecycleOwner, useCases);
    }

    public void unbindAll() {
        StandInCamera.unbind();
    }
}
