// Stand-in for MMKV (com.tencent:mmkv): its native library cannot load on the JVM. Each instance is a
// SharedPreferences file; Parcelables are stored as their marshalled Parcel bytes (Base64).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Opens one SharedPreferences file per ID and keeps strings and Parcelables there. encode commits
 * at once, while putString, remove and clear only apply. This is unlike MMKV, whose writes all
 * land in its memory-mapped file straight away.
 */
public class MMKV {
    private static Context sContext;
    private final SharedPreferences sp;

    private MMKV(String id) {
        if (sContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        sp = sContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return sContext.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    public boolean encode(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        String data = Base64.encodeToString(p.marshall(), Base64.NO_WRAP);
        p.recycle();
        return sp.edit().putString(key, data).commit();
    }

    public String decodeString(String key) {
        return sp.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String data = sp.getString(key, null);
        if (data == null) return null;
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (Exception e) {
            return null;
        } finally {
            p.recycle();
        }
    }

    public MMKV putString(String key, String value) {
        sp.edit().putString(key, value).apply();
        return this;
    }

    public MMKV remove(String key) {
        sp.edit().remove(key).apply();
        return this;
    }

    public MMKV clear() {
        sp.edit().clear().apply();
        return this;
    }
}
