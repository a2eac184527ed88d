// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.log.LoggerDefinition): a logger the app hands to the map SDK.
package com.mapbox.mapboxsdk.log;

public interface LoggerDefinition {
    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
