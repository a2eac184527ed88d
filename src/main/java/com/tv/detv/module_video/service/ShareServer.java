/*
 * Builds the icon menus for a video's share sheet as lists of LiveGongNengInfo. Each entry has a
 * localized title, a drawable and an int operation type, and the click handler dispatches on that
 * type. All strings come from the application context in Utils, so no Context parameter is needed.
 * One of the three lists changes two of its entries to match the video's top and open flags.
 */
package com.tv.detv.module_video.service;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.module.LiveGongNengInfo;
import com.tv.detv.module_video.bean.VideoInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShareServer {

    private static ShareServer instance;

    /**
     * Lazily creates the one instance on the first call that finds none, then returns it. The
     * check is not synchronized.
     */
    public static ShareServer getInstance() {
        if (instance == null){
            instance = new ShareServer();
        }
        return instance;
    }

    /**
     * Always returns four entries in this order: download 100, copy 101, top toggle 102/103,
     * visibility toggle 104/105. videoInfoBean must be non-null, because its flags are read
     * without a check. For example, isTop=1 and isOpen=0 give types 100, 101, 103, 105.
     */
    public List<LiveGongNengInfo> getShareTopList(VideoInfoBean videoInfoBean){
        List<LiveGongNengInfo> datas = new ArrayList<>();
        LiveGongNengInfo downLoad = new LiveGongNengInfo();
        downLoad.setTitle(Utils.getApp().getResources().getString(R.string.str_cz_down));
        downLoad.setPicImg(R.drawable.icon_n_new_down);
        downLoad.setOperaType(100);
        datas.add(downLoad);
        LiveGongNengInfo copy = new LiveGongNengInfo();
        copy.setTitle(Utils.getApp().getResources().getString(R.string.str_cz_copy));
        copy.setPicImg(R.drawable.icon_n_v_copy);
        copy.setOperaType(101);
        datas.add(copy);
        LiveGongNengInfo toTop = new LiveGongNengInfo();
        toTop.setPicImg(R.drawable.icon_n_v_top);
        // Only an exact value of 1 counts as pinned and offers the cancel action (103). Any other
        // value offers pinning (102).
        if (videoInfoBean.getIsTop() == 1){
            toTop.setTitle(Utils.getApp().getResources().getString(R.string.str_set_top_cancel));
            toTop.setOperaType(103);
        }else {
            toTop.setTitle(Utils.getApp().getResources().getString(R.string.str_set_top));
            toTop.setOperaType(102);
        }
        datas.add(toTop);
        LiveGongNengInfo sm = new LiveGongNengInfo();
        // isOpen==1 offers str_cz_set_sm with 104; any other value offers str_cz_set_gk with 105.
        // The icon is the same either way.
        if (videoInfoBean.getIsOpen() == 1){
            sm.setTitle(Utils.getApp().getResources().getString(R.string.str_cz_set_sm));
            sm.setOperaType(104);
        }else {
            sm.setTitle(Utils.getApp().getResources().getString(R.string.str_cz_set_gk));
            sm.setOperaType(105);
        }
        sm.setPicImg(R.drawable.icon_n_v_sm);
        datas.add(sm);
        return datas;
    }

    /**
     * Returns delete 106, comment setting 107 and share 108. A null bean yields an empty list
     * instead of throwing.
     */
    public List<LiveGongNengInfo> getShareList(VideoInfoBean videoInfoBean){
        List<LiveGongNengInfo> datas = new ArrayList<>();
        if (videoInfoBean == null){
            return datas;
        }
        LiveGongNengInfo toDel = new LiveGongNengInfo();
        toDel.setTitle(Utils.getApp().getResources().getString(R.string.str_w_delete));
        toDel.setPicImg(R.drawable.icon_n_v_del);
        toDel.setOperaType(106);
        datas.add(toDel);

        LiveGongNengInfo openComment = new LiveGongNengInfo();
        openComment.setTitle(Utils.getApp().getResources().getString(R.string.dynamic_commit_pl_qx));
        openComment.setPicImg(R.drawable.icon_v_share_pl);
        openComment.setOperaType(107);
        datas.add(openComment);

        LiveGongNengInfo other = new LiveGongNengInfo();
        other.setTitle(Utils.getApp().getResources().getString(R.string.str_share));
        other.setPicImg(R.drawable.icon_n_v_share);
        other.setOperaType(108);
        datas.add(other);
        return datas;
    }

    /**
     * Needs no video: download 100, copy 101, report 102, share 108. Type 102 also means "set top"
     * in getShareTopList, so handlers must know which list the tap came from.
     */
    public List<LiveGongNengInfo> getNormalShareList(){
        List<LiveGongNengInfo> datas = new ArrayList<>();
        LiveGongNengInfo downLoad = new LiveGongNengInfo();
        downLoad.setTitle(Utils.getApp().getResources().getString(R.string.str_cz_down));
        downLoad.setPicImg(R.drawable.icon_n_new_down);
        downLoad.setOperaType(100);
        datas.add(downLoad);
        LiveGongNengInfo copy = new LiveGongNengInfo();
        copy.setTitle(Utils.getApp().getResources().getString(R.string.str_cz_copy));
        copy.setPicImg(R.drawable.icon_n_v_copy);
        copy.setOperaType(101);
        datas.add(copy);
        LiveGongNengInfo report = new LiveGongNengInfo();
        report.setTitle(Utils.getApp().getResources().getString(R.string.str_report));
        report.setPicImg(R.drawable.icon_n_v_report);
        report.setOperaType(102);
        datas.add(report);
        LiveGongNengInfo other = new LiveGongNengInfo();
        other.setTitle(Utils.getApp().getResources().getString(R.string.str_share));
        other.setPicImg(R.drawable.icon_n_v_share);
        other.setOperaType(108);
        datas.add(other);
        return datas;
    }
}
