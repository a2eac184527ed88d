package com.tv.detv.module_person_home.inner;

import com.tv.detv.module_im.bean.RecomObjWrap;

import java.util.List;

/**
 * 推荐短视频数据返回..关注,滞后短视频回调
 */
public interface ShortPlayResultInterface {
    //推荐短视频数据返回
    void recomList(List<RecomObjWrap.RecomObj> list, int pageNo);

    //关注短视频数据返回
    void getFollowist(List<RecomObjWrap.RecomObj> list, int pageNo);

    //滞后短视频数据返回
    void getLateList(List<RecomObjWrap.RecomObj> list);
}
