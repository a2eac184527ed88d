/*
 * Callback for a chosen profession, giving two ids and the first one's text.
 */
package com.tv.detv.module_person_home.inner;

public interface ProfessionChooseInterface {
    void professionResult(int firstId, int secondId, String firstValue);//选择职业类型
}
