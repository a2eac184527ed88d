package com.tv.detv.module_person_home.module;

import java.util.List;

/**
 * A group of signs of one type under a parent title.
 */
public class AllSignObj {
    private int type;
    private String parentTitle;
    private List<SignBaseObj> mList;

    public void setType(int type) {
        this.type = type;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setmList(List<SignBaseObj> mList) {
        this.mList = mList;
    }
}
