// Stand-in for the CameraX camera device (androidx.camera.core): there is no camera on the JVM. The camera bound by
// ProcessCameraProvider.bindToLifecycle shows the frames that a test hands it: show(Bitmap) puts the image on the
// Preview's PreviewView and gives its luminance (a YUV_420_888 Y plane) to the bound ImageAnalysis analyzer, waiting
// until it has run; show(text) does the same with a QR code of the text (zxing core). Zoom and torch keep their state.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One camera serves every binding: a later bind before unbind reuses it and swaps in only the use
 * cases it is given, so zoom and torch state carry over between screens. Frames reach the analyzer
 * only through show, never on their own.
 */
public final class StandInCamera implements Camera, CameraControl, CameraInfo, ZoomState {
    private static final float MAX_ZOOM = 4f;
    private static StandInCamera sBound;
    private final MutableLiveData<ZoomState> mZoomState = new MutableLiveData<>(this);
    private final MutableLiveData<Integer> mTorchState = new MutableLiveData<>(0);
    private Preview mPreview;
    private ImageAnalysis mAnalysis;
    private float mZoomRatio = 1f;

    public static synchronized Camera bind(LifecycleOwner owner, UseCase... useCases) {
        if (sBound == null) sBound = new StandInCamera();
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview) sBound.mPreview = (Preview) useCase;
            if (useCase instanceof ImageAnalysis) sBound.mAnalysis = (ImageAnalysis) useCase;
        }
        StandInCamera camera = sBound;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && sBound == camera) unbind();
        });
        return camera;
    }

    public static synchronized void unbind() {
        sBound = null;
    }

    /** Shows a frame to the bound camera; false when no camera is bound. */
    public static boolean show(Bitmap frame) throws InterruptedException {
        StandInCamera camera;
        synchronized (StandInCamera.class) {
            camera = sBound;
        }
        if (camera == null) return false;
        if (camera.mPreview != null && camera.mPreview.surfaceProvider != null) camera.mPreview.surfaceProvider.showFrame(frame);
        ImageAnalysis analysis = camera.mAnalysis;
        if (analysis == null || analysis.analyzer == null) return true;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] luminance = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            luminance[i] = (byte) ((299 * Color.red(c) + 587 * Color.green(c) + 114 * Color.blue(c)) / 1000);
        }
        CountDownLatch analysed = new CountDownLatch(1);
        analysis.executor.execute(() -> {
            try {
                analysis.analyzer.analyze(new Frame(w, h, luminance));
            } finally {
                analysed.countDown();
            }
        });
        analysed.await(10, TimeUnit.SECONDS);
        return true;
    }

    /** Shows a 640x480 frame with the text as a QR code in the middle. */
    public static boolean show(String text) throws Exception {
        int w = 640, h = 480, size = 300;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int mx = x - (w - size) / 2, my = y - (h - size) / 2;
                boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && matrix.get(mx, my);
                pixels[y * w + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return show(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        mTorchState.setValue(torch ? 1 : 0);
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        // Out-of-range ratios are clamped to 1..4 and the future succeeds, where CameraX fails it
        // with IllegalArgumentException.
        mZoomRatio = Math.max(1f, Math.min(MAX_ZOOM, ratio));
        mZoomState.setValue(this);
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        return setZoomRatio(1f + linearZoom * (MAX_ZOOM - 1f));
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        return Futures.immediateFuture(null);
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return mZoomState;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return mTorchState;
    }

    @Override
    public boolean hasFlashUnit() {
        // A flash unit is reported on every bind; enabling the torch only changes the torch state
        // value.
        return true;
    }

    @Override
    public float getZoomRatio() {
        return mZoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return MAX_ZOOM;
    }

    @Override
    public float getMinZoomRatio() {
        return 1f;
    }

    @Override
    public float getLinearZoom() {
        return (mZoomRatio - 1f) / (MAX_ZOOM - 1f);
    }

    private static final class Frame implements ImageProxy {
        private final int mWidth, mHeight;
        private final ByteBuffer mY;

        Frame(int width, int height, byte[] y) {
            mWidth = width;
            mHeight = height;
            mY = ByteBuffer.wrap(y);
        }

        @Override
        public void close() {
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return mWidth;
        }

        @Override
        public int getHeight() {
            return mHeight;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // This frame has one plane with the luminance only, whereas a YUV_420_888 image from
            // CameraX carries three planes (Y, U, V), so reading plane 1 or 2 fails here.
            return new PlaneProxy[]{() -> mY};
        }
    }
}
