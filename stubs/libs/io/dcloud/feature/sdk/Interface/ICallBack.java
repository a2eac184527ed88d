// Stand-in for the uni-app mini-program SDK (io.dcloud): the result of releasing a package (code 1 is success).
package io.dcloud.feature.sdk.Interface;

public interface ICallBack {
    Object onCallBack(int code, Object pArgs);
}
