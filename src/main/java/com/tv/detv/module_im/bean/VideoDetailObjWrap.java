/*
 * Holds every episode of one drama in one language. data pairs userWatchVO, which tells where the
 * user stopped, with videoDetailRespVOList, which has one entry per episode. Each entry has the
 * play url, ids, the episode number, a lock flag and the single-episode and full-series prices.
 * Only the lock flag has a setter, so the client can change it in place.
 */
package com.tv.detv.module_im.bean;

import java.util.List;

/**
 * 短剧某一语言下的全部分集
 */
public class VideoDetailObjWrap {

    /**
     * code : 0
     * msg : string
     * data : {"userWatchVO":{"num":1},"videoDetailRespVOList":[VideoDetailRespVO]}
     */

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private UserWatchVO userWatchVO;
        private List<VideoDetailRespVO> videoDetailRespVOList;

        public UserWatchVO getUserWatchVO() {
            return userWatchVO;
        }

        public List<VideoDetailRespVO> getVideoDetailRespVOList() {
            return videoDetailRespVOList;
        }

        /**
         * num is an episode number, not a list index. If the list runs from episode 1, num 5
         * points at index 4.
         */
        public static class UserWatchVO {
            /**
             * 上次看到第几集
             */
            private int num;

            public int getNum() {
                return num;
            }
        }

        public static class VideoDetailRespVO {
            private String cover;
            private String url;
            private boolean tfFollow;
            private String title;
            private long infoId;
            private long detailId;
            private int num;
            /**
             * 0 已解锁
             */
            private int tfUnlock;
            /**
             * 单集价格（豆子）
             */
            private String peas;
            /**
             * 全集价格（豆子）
             */
            private String infoPeas;

            public String getCover() {
                return cover;
            }

            public String getUrl() {
                return url;
            }

            public boolean getTfFollow() {
                return tfFollow;
            }

            public String getTitle() {
                return title;
            }

            public long getInfoId() {
                return infoId;
            }

            public long getDetailId() {
                return detailId;
            }

            public int getNum() {
                return num;
            }

            public int getTfUnlock() {
                return tfUnlock;
            }

            /**
             * setTfUnlock lets the client set 0 on a loaded entry so it shows as unlocked without
             * reloading the whole list.
             */
            public void setTfUnlock(int tfUnlock) {
                this.tfUnlock = tfUnlock;
            }

            /**
             * peas and infoPeas are strings. Parse both before comparing, for example 10 per
             * episode against 150 for the whole series.
             */
            public String getPeas() {
                return peas;
            }

            public String getInfoPeas() {
                return infoPeas;
            }
        }
    }
}
