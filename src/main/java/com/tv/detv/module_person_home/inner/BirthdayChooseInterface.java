/*
 * Callback carrying a chosen date as a long value plus its display text.
 */
package com.tv.detv.module_person_home.inner;

public interface BirthdayChooseInterface {
    void birthDayResult(long times, String timesValue);//选择日期类型
}
