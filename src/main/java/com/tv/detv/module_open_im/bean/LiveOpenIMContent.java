/*
 * Holds a live chat message. Type starts at 20002 in every instance. Content is set only by the
 * one-argument constructor, and the sender and mention fields are public and assigned directly.
 */
package com.tv.detv.module_open_im.bean;

public class LiveOpenIMContent {
    //消息类型
    private int type = 20002;
    private String content;

    //发送消息者id
    public String uid;
    //发送消息者暱称
    public String uname;
    //发送消息者头像
    public String avatar;
    public String uno;
    //被@者，目前只能选择一人
    public String atUser;
    //发送礼物者等级
    public int giveLv;

    public LiveOpenIMContent() {
    }

    public LiveOpenIMContent(String content) {
        this.content = content;
    }
}
