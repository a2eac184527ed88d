/*
 * Callback delivering fetched personal info together with a separate sex string.
 */
package com.tv.detv.module_person_home.inner;

import com.tv.detv.module_person_home.module.PersonalInfoObj;

public interface PersonalInfoResultInterface {
    void infoResult(PersonalInfoObj.DataDTO dataDTO, String sex);//获取用户信息
}
