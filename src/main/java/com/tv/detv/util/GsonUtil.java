/*
 * Serialises any object to JSON with a fresh default Gson, which omits null fields.
 */
package com.tv.detv.util;

import com.google.gson.Gson;

public class GsonUtil {

    public static String GsonString(Object object) {
        return new Gson().toJson(object);
    }
}
