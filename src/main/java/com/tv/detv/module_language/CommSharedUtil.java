/*
 * Stores small values in the app-private preferences file "app_info" through one shared instance.
 * Each write opens an editor and finishes with apply, so the call returns before the disk write
 * completes, while later reads already see the new value. Reads fall back to a default when the
 * key is absent: 0 for getInt(key), null for getString, or the caller's value for the two-argument
 * getters.
 */
package com.tv.detv.module_language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences简单封装
 */
public class CommSharedUtil {
    /**
     * Created on the first getInstance call; the Context passed to any later call is ignored.
     */
    private static CommSharedUtil helper;
    private final static String SHARED_PATH = "app_info";
    private SharedPreferences sharedPreferences;

    private CommSharedUtil(Context paramContext) {
        this.sharedPreferences = paramContext.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE);
    }

    public static CommSharedUtil getInstance(Context paramContext) {
        if (helper == null) {
            helper = new CommSharedUtil(paramContext);
        }
        return helper;
    }

    public void putInt(String key, int paramInt) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt(key, paramInt);
        editor.apply();
    }

    public int getInt(String key) {
        // An absent key returns 0, which is also the value of LanguageType.LANGUAGE_FOLLOW_SYSTEM.
        return this.sharedPreferences.getInt(key, 0);
    }

    public void putString(String key, String paramString) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(key, paramString);
        editor.apply();
    }

    public String getString(String key) {
        return this.sharedPreferences.getString(key, null);
    }

    public void putBoolean(String key, boolean paramBoolean) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putBoolean(key, paramBoolean);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean paramBoolean) {
        return this.sharedPreferences.getBoolean(key, paramBoolean);
    }

    public int getInt(String key, int paramInt) {
        return this.sharedPreferences.getInt(key, paramInt);
    }
    /**
     * Removal is applied like the writes, so a following getter returns its default for that key.
     */
    public void remove(String key){
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
