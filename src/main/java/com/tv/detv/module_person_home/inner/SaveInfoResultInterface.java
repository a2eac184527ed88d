/*
 * Callback for save results: the impl classes pass a marker, the saved value, or "".
 */
package com.tv.detv.module_person_home.inner;

public interface SaveInfoResultInterface {
    void saveInfoResult(String value);//保存个人信息修改结果
}
