// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.unimp.config): the page and data a mini program opens with.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData;
}
