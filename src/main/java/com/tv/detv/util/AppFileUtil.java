/*
 * Static helpers: pick a file path from a picker LocalMedia, copy text to the clipboard, grab a
 * video frame, throttle clicks, open the dialer, save a view screenshot to DCIM, and size images
 * from screen width or aspect ratio. takeScreenshot hands its bitmap to saveBitmapToFile, and
 * isFastClick keeps one timestamp shared by all callers.
 */
package com.tv.detv.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppFileUtil {

    /**
     * Videos always give getPath. For images: cut and not compressed gives the cut path, other
     * uncompressed media give getPath, and compressed media give the compress path whether or not
     * they were cut.
     */
    public static String getLocalMediaToString(LocalMedia media) {
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            if (!TextUtils.isEmpty(media.getVideoThumbnailPath())) {
                return media.getPath();
            } else {
                return media.getPath();
            }
        } else {
            if (media.isCut() && !media.isCompressed()) {
                return media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                if (!TextUtils.isEmpty(media.getPath())) {
                    return media.getPath();
                } else {
                    return media.getPath();
                }
            } else {
                return media.getCompressPath();
            }
        }
    }

    public static List<String> getLocalMediaToStringList(List<LocalMedia> lists) {
        List<String> temp = new ArrayList<>();
        // Output keeps the input's order and size.
        for (LocalMedia media : lists) {
            temp.add(getLocalMediaToString(media));
        }
        return temp;
    }

    public static void copy(String content, Context context) {
            //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context .getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 通过多媒体获取指定视频（网络或本地）的Bitmap
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Any string starting with http, https included, goes to the URL overload with empty
            // headers; anything else is treated as a local path.
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap());
            } else {
                retriever.setDataSource(videoUrl);
            }
            // Time is in microseconds, so this asks for a frame at the very start; bitmap stays
            // null if a RuntimeException occurs.
            bitmap = retriever.getFrameAtTime(1);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // release() is declared to throw IOException on newer API levels; it is swallowed
                // so the frame, or null, is still returned.
                retriever.release();
            } catch (IOException e) {
            }
        }
        return bitmap;
    }

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Returns true when at least 500 ms have passed since the previous call. The timestamp updates
     * on every call, so the first call returns true and taps 300 ms apart after it return false
     * throughout.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    // 拨打电话（跳转到拨号界面，用户手动点击拨打）
    public static void actionDial(Context context, String phoneNumber) {
        // The ACTION_CALL passed to the constructor is replaced with ACTION_DIAL, so the dialer
        // opens with the number filled in and no call is placed.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        intent.setAction(Intent.ACTION_DIAL);
        context.startActivity(intent);
    }


    // 重新计算imageview 宽度
    public static int getPhotoW(Context mContext, float rlDp, int DesW){
        // Screen width in pixels minus rlDp, divided by DesW columns, or by 2 when DesW is 1 or
        // less. For width 1080, rlDp 40 and DesW 3 the result is 1040 / 3 = 346; rlDp is
        // subtracted as given, with no dp conversion.
        int dp = LKScreenUtil.getScreenWidth();
        if (DesW > 1) {
            return (int) ((dp - rlDp) / DesW);
        } else {
            return (int) ((dp - rlDp) / 2);
        }
    }


    public static String takeScreenshot(View view) {
        // 开启绘图缓存
        view.setDrawingCacheEnabled(true);
        // 获得绘图缓存并创建副本
        Bitmap viewBitmap = Bitmap.createBitmap(view.getDrawingCache());
        // 关闭绘图缓存
        view.setDrawingCacheEnabled(false);
        // 保存截图到文件
        return saveBitmapToFile(view.getContext(), viewBitmap);
    }

    private static String saveBitmapToFile(Context context, Bitmap bitmap) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // 创建文件名
            String fileName = "screenshot_" + System.currentTimeMillis() + ".png";
            File file = new File(dir, fileName);

            // 将Bitmap写入文件
            OutputStream out = new FileOutputStream(file);
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            // 将图片添加到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
            // 返回文件路径
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while writing or registering the file gives null rather than a path.
            return null;
        }
    }


    // 重新计算imageview 高度
    public static int getPhotoH(float w, float h, float dw){
        // Uses the ratio w/h, or 1 when either side is 0, capped at 1.5. For 1920x1080 the ratio
        // 1.78 is capped, giving dw * 1.5; for 800x1000 it gives dw * 0.8.
        float wi = 1;
        if (w * h != 0) {
            wi = w / h;
        }
        if (wi >= 1.5f) {
            return (int) (dw * 1.5f);
        } else {
            return (int) (dw * wi);
        }
    }

    /**
     * Scales dh by h/w with no cap, and returns dh unchanged when either side is 0; for w 400, h
     * 300 and dh 200 the result is 150.
     */
    public static int getPhotoW(float w, float h, float dh){
        float wi = 1;
        if (w * h != 0) {
            wi = h / w;
        }
        return (int) (dh * wi);
    }
}
