// Stand-in for MapLibre Android 10 (com.mapbox.mapboxsdk.log.Logger): holds the logger definition the map SDK logs through.
package com.mapbox.mapboxsdk.log;

public final class Logger {
    private static volatile LoggerDefinition logger;

    public static void setLoggerDefinition(LoggerDefinition loggerDefinition) {
        logger = loggerDefinition;
    }
}
