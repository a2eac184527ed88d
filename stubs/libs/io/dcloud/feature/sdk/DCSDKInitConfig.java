// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.DCSDKInitConfig): the capsule (menu button) settings.
package io.dcloud.feature.sdk;

/**
 * Each Builder setter stores its value on one config object and returns the builder; build()
 * returns that same object every time it is called.
 */
public class DCSDKInitConfig {
    boolean capsule, enableBackground;
    String menuDefFontSize, menuDefFontColor, menuDefFontWeight;

    public static class Builder {
        private final DCSDKInitConfig config = new DCSDKInitConfig();

        public Builder setCapsule(boolean capsule) {
            config.capsule = capsule;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            config.enableBackground = enableBackground;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            config.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            config.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            config.menuDefFontWeight = weight;
            return this;
        }

        public DCSDKInitConfig build() {
            return config;
        }
    }
}
