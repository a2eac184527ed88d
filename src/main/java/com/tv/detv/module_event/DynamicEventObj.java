/*
 * Mutable holder for one item's state: an id, a follow flag with its followUserId, the dianZan
 * flag and count, pingLunNum and a type code. DynamicSendEventServer builds one through the full
 * constructor and posts it as the data of an EventDataObj tagged DYNAMIC_UPDATE_ITEM, and
 * subscribers read it back through the getters.
 */
package com.tv.detv.module_event;

public class DynamicEventObj {

    private String id;
    private boolean follow;
    private String followUserId;
    private boolean dianZanState;
    private int dianZanNum;
    private int pingLunNum;
    private int type;

    /**
     * Stores every argument exactly as given, with no checks, so null strings, negative counts and
     * any type value are all accepted.
     */
    public DynamicEventObj(String id, boolean follow, String followUserId, boolean dianZanState, int dianZanNum, int pingLunNum, int type) {
        this.id = id;
        this.follow = follow;
        this.followUserId = followUserId;
        this.dianZanState = dianZanState;
        this.dianZanNum = dianZanNum;
        this.pingLunNum = pingLunNum;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isDianZanState() {
        return dianZanState;
    }

    public void setDianZanState(boolean dianZanState) {
        this.dianZanState = dianZanState;
    }

    public int getDianZanNum() {
        return dianZanNum;
    }

    public void setDianZanNum(int dianZanNum) {
        this.dianZanNum = dianZanNum;
    }

    public int getPingLunNum() {
        return pingLunNum;
    }

    public void setPingLunNum(int pingLunNum) {
        this.pingLunNum = pingLunNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with strings inside single quotes, so a null id shows
        // as id='null' while a null would never appear for the booleans or counts.
        return "DynamicEventObj{" +
                "id='" + id + '\'' +
                ", follow=" + follow +
                ", followUserId='" + followUserId + '\'' +
                ", dianZanState=" + dianZanState +
                ", dianZanNum=" + dianZanNum +
                ", pingLunNum=" + pingLunNum +
                ", type=" + type +
                '}';
    }
}
