package com.tv.detv.module_person_home.inner;

/**
 * 滚轮选择
 */
public interface SelectionOfRollerInterface {
    //选择结果
    void scrollSelectResult(int type, String selectValue);
}
