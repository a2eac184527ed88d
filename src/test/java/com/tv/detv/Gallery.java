package com.tv.detv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The device's picture gallery as PictureSelector reads it: a media store (content://media) that holds one picture,
 * and the user picking it in the picker the app opened.
 */
final class Gallery {
    private static File picture;

    private Gallery() {
    }

    /** The media store: one picture row, whatever the query (the pages after the first are empty). */
    public static class MediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && String.valueOf(args.getString("android:query-arg-sql-limit")).matches(".*offset [1-9].*")) {
                return cursor;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data": row[i] = picture.getAbsolutePath(); break;
                    case "mime_type": row[i] = "image/png"; break;
                    case "_size": row[i] = picture.length(); break;
                    case "_display_name": row[i] = picture.getName(); break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "width": case "height": row[i] = 64; break;
                    default: row[i] = 1;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts a new picture (a PNG of the given colour) in the gallery, lets the app read it, and returns its file. */
    static File install(int color) throws IOException {
        picture = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "picture" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // the picker's double-tap guard keeps its last tap across tests, while the clock it reads starts again with each
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1_000_000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return picture;
    }

    /** In the picker the app opened last: ticks the picture and taps "Completed". */
    static void pick() {
        Activity picker = UserDriver.next(PictureSelectorSupporterActivity.class);
        RecyclerView grid = picker.findViewById(R.id.recycler);
        UserDriver.await(() -> grid.getChildCount() > 1);
        UserDriver.tap(grid.getChildAt(1), R.id.btnCheck);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserDriver.tap(picker, R.id.ps_complete_select);
        UserDriver.await(picker::isFinishing);
    }
}
