// Stand-in for com.yalantis.ucrop.UCrop (uCrop as forked for PictureSelector v3, not served by the registry): a plain
// crop with no crop screen. start() copies the source image to the destination as it is and hands the result to the
// fragment's onActivityResult(requestCode, RESULT_OK, data) the way the crop screen returns it (extras
// com.yalantis.ucrop.OutputUri, ImageWidth, ImageHeight, CropAspectRatio), or RESULT 96 with com.yalantis.ucrop.Error
// when the copy fails. The options are kept but change nothing.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    private final Uri source, destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * The engine is only stored here; in the library's fork the crop screen loads its images
     * through it.
     */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * Unlike uCrop, which starts its crop screen with the fragment's startActivityForResult, this
     * copies on the calling thread and only posts the result to the main looper.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int result = Activity.RESULT_OK;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            result = 96;
            data.putExtra("com.yalantis.ucrop.Error", e);
        }
        if (result == Activity.RESULT_OK) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(destination)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (Exception ignored) {
            }
            data.putExtra("com.yalantis.ucrop.OutputUri", destination);
            data.putExtra("com.yalantis.ucrop.ImageWidth", bounds.outWidth);
            data.putExtra("com.yalantis.ucrop.ImageHeight", bounds.outHeight);
            data.putExtra("com.yalantis.ucrop.CropAspectRatio", bounds.outHeight > 0 ? (float) bounds.outWidth / bounds.outHeight : 0f);
        }
        int code = result;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    public static class Options {
        public void setHideBottomControls(boolean hide) {}

        public void setFreeStyleCropEnabled(boolean enabled) {}

        public void setShowCropFrame(boolean show) {}

        public void setShowCropGrid(boolean show) {}

        public void setCircleDimmedLayer(boolean circle) {}

        public void withAspectRatio(float x, float y) {}

        public void setCropOutputPathDir(String dir) {}

        public void setSkipCropMimeType(String... mimeTypes) {}

        public void isForbidSkipMultipleCrop(boolean forbid) {}

        public void setMaxScaleMultiplier(float multiplier) {}

        public void isDarkStatusBarBlack(boolean black) {}

        public void setStatusBarColor(int color) {}

        public void setToolbarColor(int color) {}

        public void setToolbarWidgetColor(int color) {}
    }
}
