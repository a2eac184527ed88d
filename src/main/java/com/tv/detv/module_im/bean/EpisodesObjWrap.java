/*
 * Holds a short drama's intro and episode picker. The wrapper has code and msg. EpisodesObj has
 * the cover, title, description, follow state, how far the series has updated and detailList, with
 * one DetailObj per episode. Each DetailObj has an id, a number, a lock flag and a client-side
 * selection flag.
 */
package com.tv.detv.module_im.bean;

import java.util.List;

/**
 * 短剧简介与选集
 */
public class EpisodesObjWrap {

    /**
     * code : 0
     * msg : string
     * data : EpisodesObj
     */

    private int code;
    private String msg;
    private EpisodesObj data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public EpisodesObj getData() {
        return data;
    }

    public static class EpisodesObj {
        private String cover;
        private String title;
        /**
         * 更新到第几集
         */
        private int num;
        private String described;
        private boolean tfFollow;
        private List<DetailObj> detailList;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public String getDescribed() {
            return described;
        }

        public boolean isTfFollow() {
            return tfFollow;
        }

        public List<DetailObj> getDetailList() {
            return detailList;
        }

        /**
         * One episode in the picker. detailId is a long, so keep it as a long when passing it on.
         */
        public static class DetailObj {
            private long detailId;
            private int num;
            /**
             * true 已解锁
             */
            private boolean tfUnlock;
            /**
             * select starts false and changes only through setSelect. To keep a single highlighted
             * episode, clear the previous item's flag before setting the new one.
             */
            private boolean select;

            public long getDetailId() {
                return detailId;
            }

            public int getNum() {
                return num;
            }

            /**
             * This tfUnlock is a boolean where true means unlocked. VideoDetailRespVO uses an int
             * for the same idea, and there 0 means unlocked, so the two must not be tested the
             * same way.
             */
            public boolean getTfUnlock() {
                return tfUnlock;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
