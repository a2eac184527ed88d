/*
 * Range bean that also carries preformatted upload text; the constructor hands maxProgress first,
 * then minProgress, to RangBean.
 */
package com.tv.detv.module_video.bean;

public class FormatRangBean extends RangBean{
    private String uploadFormatText;
    public FormatRangBean(int maxProgress ,int minProgress) {
        super(maxProgress,minProgress);
    }

    public String getUploadFormatText() {
        return uploadFormatText;
    }

    public void setUploadFormatText(String uploadFormatText) {
        this.uploadFormatText = uploadFormatText;
    }

}
