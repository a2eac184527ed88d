/*
 * Holds the app's storage paths and creates its working directories. The static paths sit under
 * the application's internal files directory and are built when the class loads, so Utils must
 * already hold the application by then. The first getInstance call runs the private constructor,
 * which creates the root, save, openIm and pag cache directories. getRootPath and
 * sdCardIsAvailable are static and need no instance.
 */
package com.tv.detv.module_video.util;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class AppConfig {

    private static AppConfig appConfig;

    /**
     * Resolved once at class load, and every path below is built from it. For example, with root
     * R, DIR_SAVE_FILE is R/save and CACHE_ANIM_PAG is R/pag/cache.
     */
    private static final String APP_PATH_ROOT = Utils.getApp().getFilesDir().getAbsolutePath();

    public static  String CACHE_AUDIO_DIR = APP_PATH_ROOT + File.separator + "recording";

    public static String CACHE_AUDIO_DOWNLOAD = APP_PATH_ROOT + File.separator + "recording" + File.separator + "download";

    public static String CACHE_ANIM_PAG = APP_PATH_ROOT + File.separator + "pag" + File.separator + "cache";

    public static String DIR_SAVE_FILE = APP_PATH_ROOT + File.separator + "save";

    public static String DIR_OPEN_IM_PATH = APP_PATH_ROOT + File.separator + "openIm";

    private AppConfig() {
        // This reassignment runs on every construction. With Android's "/" separator it gives the
        // same value as the static initializer.
        DIR_SAVE_FILE = APP_PATH_ROOT + "/save";
        // 初始化目录
        initFileDir();
    }

    /**
     * Creates four of the directories. The recording and recording/download paths are not created
     * here.
     */
    public void initFileDir(){
        createDir(APP_PATH_ROOT);
        createDir(DIR_SAVE_FILE);
        createDir(DIR_OPEN_IM_PATH);
        createDir(CACHE_ANIM_PAG);
    }

    /**
     * 创建 目录
     * @param dir 目录路径
     */
    private void createDir(String dir) {
        File appDir = new File(dir);
        // A directory is created only when missing. mkdirs also builds missing parents (pag and
        // pag/cache in one call), and its result is only logged, never thrown.
        if (!appDir.exists()) {
            boolean mkdirs = appDir.mkdirs();
            LogUtils.e("result", "result==" + mkdirs);
        }
    }

    /**
     * Double-checked locking: the outer null test avoids the lock after creation, and the inner
     * test keeps threads that waited on the lock from constructing a second instance.
     */
    public static AppConfig getInstance() {
        if (appConfig == null) {
            synchronized (AppConfig.class) {
                if (appConfig == null) {
                    appConfig = new AppConfig();
                }
            }
        }
        return appConfig;
    }

    /**
     * Returns the external storage root only when sdCardIsAvailable is true; otherwise returns the
     * context's internal files directory.
     */
    public static File getRootPath(Context context){
        if( sdCardIsAvailable() ){ // 优先使用SDCard
            return Environment.getExternalStorageDirectory();
        }else{
            return context.getFilesDir();
        }
    }

    /**
     * 判断SDCard是否可用
     */
    public static boolean sdCardIsAvailable(){
        String status = Environment.getExternalStorageState();
        // A mounted state is not enough: the external root must also report canWrite, or the
        // method returns false.
        if(status.equals(Environment.MEDIA_MOUNTED)) {
            File sd = new File(Environment.getExternalStorageDirectory().getPath());
            return sd.canWrite();
        } else {
            return false;
        }
    }


}
