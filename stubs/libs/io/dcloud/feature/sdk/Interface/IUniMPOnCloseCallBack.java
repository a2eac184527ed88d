// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.Interface): a mini program was closed.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
