// Stand-in for the uni-app mini-program SDK (io.dcloud.feature.sdk.Interface): told whether the SDK started.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
