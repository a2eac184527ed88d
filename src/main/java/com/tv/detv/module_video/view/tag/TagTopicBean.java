/*
 * Holds one parsed topic from tag markup: its id text and the tag text shown for it, which is
 * empty when the markup was only removed.
 */
package com.tv.detv.module_video.view.tag;

public class TagTopicBean {

    private String topicId;
    private String value;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getValue() {
        return value;
    }
}
