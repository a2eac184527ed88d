/*
 * Holds a list of short dramas, used for recommended, followed and watch history. The wrapper is
 * code plus a RecomObj list. Each RecomObj has an id, title, cover, total episode count, a badge
 * type, the episode last watched and a list of LanguageObj.
 */
package com.tv.detv.module_im.bean;

import java.util.List;

/**
 * 短剧列表：推荐、追剧、观看历史
 */
public class RecomObjWrap {

    /**
     * code : 0
     * data : [RecomObj]
     */

    private int code;
    private List<RecomObj> data;

    public int getCode() {
        return code;
    }

    public List<RecomObj> getData() {
        return data;
    }

    public static class RecomObj {
        private long id;
        private String title;
        private String cover;
        /**
         * 总集数
         */
        private int count;
        /**
         * 0 无角标 1 VIP 2 热播
         */
        private int type;
        /**
         * 看到第几集
         */
        private int watchNum;
        private List<LanguageObj> lanageRespVO;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getCount() {
            return count;
        }

        public int getType() {
            return type;
        }

        /**
         * watchNum read against count gives progress. For example, watchNum 3 with count 20 means
         * episode 3 of 20.
         */
        public int getWatchNum() {
            return watchNum;
        }

        public List<LanguageObj> getLanageRespVO() {
            return lanageRespVO;
        }
    }
}
