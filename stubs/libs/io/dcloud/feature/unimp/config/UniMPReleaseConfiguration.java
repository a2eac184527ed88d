// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.unimp.config): the .wgt package to release.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
}
