/*
 * Callback delivering one fetched UserPlayerInfoObj.DataDTO record.
 */
package com.tv.detv.module_person_home.inner;

import com.tv.detv.module_person_home.module.UserPlayerInfoObj;

public interface UserPlayerInfoResultInterface {
    void infoResult(UserPlayerInfoObj.DataDTO dataDTO);//获取用户个人信息
}
