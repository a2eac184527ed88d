/*
 * Plain data holder with public fields and no behaviour; seeTime is a long.
 */
package com.tv.detv.module;

public class AdCustomData {
    /**
     * 用户id
     */
    public String userId;

    /**
     * 节目名
     */
    public String packName;

    /**
     * 观看时长
     */
    public long seeTime;
}
