/*
 * Mutable record for one selectable item: an id, a display title, whether it is currently
 * selected, and an integer type. It has an empty constructor plus one that takes all four fields,
 * and a getter and setter for each field, so callers can flip the selection flag in place.
 */
package com.tv.detv.module_person_home.module;

public class SignBaseObj {
    private String signId;
    private String signTitle;
    private boolean selectState;
    private int type;

    public SignBaseObj() {
    }

    public SignBaseObj(String signId, String signTitle, boolean selectState, int type) {
        this.signId = signId;
        this.signTitle = signTitle;
        this.selectState = selectState;
        this.type = type;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignTitle() {
        return signTitle;
    }

    public void setSignTitle(String signTitle) {
        this.signTitle = signTitle;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
