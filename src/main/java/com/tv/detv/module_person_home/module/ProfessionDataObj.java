/*
 * Holder for a single title string, set once in the constructor and exposed read-only.
 */
package com.tv.detv.module_person_home.module;

public class ProfessionDataObj {
    private String titleStr;

    public String getTitleStr() {
        return titleStr;
    }

    public ProfessionDataObj(String titleStr) {
        this.titleStr = titleStr;
    }
}
