/*
 * Writes a Bitmap as a JPEG at quality 90 into AppConfig's save directory, named after the current
 * time in milliseconds. savePicture then broadcasts a media-scanner request for the file, while
 * savePictureWithOutDCIM does not. With a callback, the outcome goes to OnSavePicture: the file
 * path on success, failure otherwise. Without one, only a success toast shows and failures stay
 * silent apart from a stack trace. A null bitmap returns at once with no callback.
 */
package com.tv.detv.module_video.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.tv.detv.R;
import com.tv.detv.module_video.inner.OnSavePicture;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureUtils {


    public static void savePicture(Context context, Bitmap bitmap){
        // With a null callback, success shows a toast and failures produce no visible result.
        savePicture(context, bitmap, null);
    }

    /**
     * 保存方法,传进来的参数,一个是Context,一个是Bitmap
     */
    public static void savePicture(Context context, Bitmap bitmap, OnSavePicture savePictureInterface) {

        //首先保存图片
        if (bitmap == null) {
            return;
        }

        // The name comes from the current time, for example 12345.jpg. Two saves in the same
        // millisecond share a name, and the second one overwrites the first.
        String fileName = System.currentTimeMillis() + "";
        String imageFileName = String.format("%s.jpg", fileName);
        // Calling getInstance first makes sure the constructor has run on first use and created
        // the save directory, even though DIR_SAVE_FILE is static.
        String appDir = AppConfig.getInstance().DIR_SAVE_FILE;
        File file = new File(appDir);
        // The mkdirs result is ignored. If the folder is still missing, createNewFile or the
        // stream below throws IOException, which reaches the catch.
        if (!file.exists()) {
            file.mkdirs();
        }
        File galleryFile = new File(file, imageFileName); // 在指定的文件夹中创建文件
        try {
            if (!galleryFile.exists()) {
                galleryFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(galleryFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            boolean compressed;
            try {
                // compress returns false rather than throwing when encoding fails. The result is
                // kept so the failure is reported only after the stream is closed.
                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                if (compressed) {
                    // The toast stands in for the success callback. With a callback present,
                    // success is reported only after the scan broadcast below.
                    if (savePictureInterface == null){
                        ToastUtils.showShort(R.string.str_save_success);
                    }
                }
                bos.flush();
            } finally {
                // Closing the buffered stream also closes the underlying FileOutputStream, even
                // when compress or flush throws.
                bos.close();
            }
            // A failed encode leaves the created, possibly empty, file on disk and reports failure
            // without a broadcast.
            if (!compressed) {
                if (savePictureInterface != null){
                    savePictureInterface.savePictureFailure();
                }
                return;
            }
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(galleryFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
            if (savePictureInterface != null){
                // The path is the save directory joined with the generated name, as built from
                // DIR_SAVE_FILE.
                savePictureInterface.savePictureSuccess(galleryFile.toString());
            }
        } catch (IOException e) {
            // IOException from createNewFile, opening, flushing or closing lands here. Without a
            // callback, only the stack trace shows.
            e.printStackTrace();
            if (savePictureInterface != null){
                savePictureInterface.savePictureFailure();
            }
        }
    }


    /**
     * 保存方法,传进来的参数,一个是Context,一个是Bitmap
     */
    public static void savePictureWithOutDCIM(Context context, Bitmap bitmap, OnSavePicture savePictureInterface) {

        //首先保存图片
        if (bitmap == null) {
            return;
        }

        // Same naming rule as savePicture: millisecond time plus .jpg in DIR_SAVE_FILE.
        String fileName = System.currentTimeMillis() + "";
        String imageFileName = String.format("%s.jpg", fileName);
        String appDir = AppConfig.getInstance().DIR_SAVE_FILE;
        File file = new File(appDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File galleryFile = new File(file, imageFileName); // 在指定的文件夹中创建文件
        try {
            if (!galleryFile.exists()) {
                galleryFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(galleryFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            boolean compressed;
            try {
                // Same JPEG quality 90 encode. A false result is reported after the finally block
                // closes the stream.
                compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                if (compressed) {
                    if (savePictureInterface == null){
                        ToastUtils.showShort(R.string.str_save_success);
                    }
                }
                bos.flush();
            } finally {
                bos.close();
            }
            if (!compressed) {
                if (savePictureInterface != null){
                    savePictureInterface.savePictureFailure();
                }
                return;
            }
            // Unlike savePicture, no media-scanner broadcast comes before success, so the file is
            // reported as soon as its stream is closed.
            if (savePictureInterface != null){
                savePictureInterface.savePictureSuccess(galleryFile.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException while creating, writing or closing the file reaches the callback as
            // a failure with no details.
            if (savePictureInterface != null){
                savePictureInterface.savePictureFailure();
            }
        }
    }

}
