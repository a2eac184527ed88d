/*
 * Acts as an invisible relay that opens content from an id passed in its intent and then closes
 * itself on every path. Only type 1, the default, does work. It fetches the video by id and caches
 * it under a fixed page key. It then replaces any open VideoListPlayerActivity with a new one that
 * plays that cached entry from position 0. Every other type, and a missing id, simply finishes.
 */
package com.tv.detv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.api.HttpVideoService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.dao.VideoDao;
import com.tv.detv.databinding.AcTransBinding;
import com.tv.detv.module_video.activity.VideoListPlayerActivity;
import com.tv.detv.module_video.bean.HotJumpVideo;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.util.AppActivityManager;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.UUID;

public class TransActivity extends BaseActivity<AcTransBinding> {

    /**
     * Id taken from the "id" extra. It is the video id for type 1.
     */
    private String packName = "";

    @Override
    protected AcTransBinding getViewBinding() {
        return AcTransBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // A missing "type" extra is treated as 1, the video jump.
        int type = getIntent().getIntExtra("type", 1);
        packName = getIntent().getStringExtra("id");
        // With no id there is nothing to open, so the relay closes before any type branch runs.
        if (TextUtils.isEmpty(packName)) {
            finish();
            return;
        }

        if (type == 1) {
            showLoading();
            getVideoInfoHttp(packName, "FROM_IM_JUMP_STATE");
        } else if (type == 2) {
            finish();
        } else if (type == 3) {
            showLoading();
            finish();
        } else if (type == 4) {
            finish();
        } else if (type == 5) {
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * everyPageType is the cache key shared with VideoListPlayerActivity through the
     * INTENT_JUMP_VIDEO_TYPE extra. The player finds the video that is written under that key
     * here.
     */
    private void getVideoInfoHttp(final String videoId, final String everyPageType) {
        Observable<String> userVideo = HttpManager.get().getApiService(HttpVideoService.class).getUserVideo(RequestUtil.getHeaders(), videoId);
        HttpManager.get().subscriber(userVideo, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    HotJumpVideo postAddSubMyDeBean = new Gson().fromJson(s, HotJumpVideo.class);
                    if (postAddSubMyDeBean.getCode() == 0) {
                        // Clears earlier entries for this key first, so the player sees just the
                        // one video inserted next, at position 0.
                        VideoDao.delVideoInfoByType(everyPageType);
                        VideoInfoBean videoInfoBean = postAddSubMyDeBean.getData();
                        if (videoInfoBean != null) {
                            // A fresh UUID gives the cached entry its own id, so repeated jumps to
                            // the same video still count as separate entries.
                            String randomUuid = UUID.randomUUID().toString();
                            videoInfoBean.setUuId(randomUuid);
                            VideoDao.insertVideoInfoByOBjSingle(videoInfoBean, everyPageType);
                            // Any player already open is finished first, so the new one does not
                            // stack on top of an old list.
                            AppActivityManager.getInstance().finishActivity(VideoListPlayerActivity.class);
                            Intent intent = new Intent();
                            intent.setClass(TransActivity.this, VideoListPlayerActivity.class);
                            intent.putExtra("INTENT_JUMP_VIDEO_TYPE", everyPageType);
                            intent.putExtra("INTENT_JUMP_VIDEO_POS", 0);
                            intent.putExtra("INTENT_JUMP_SHOW_MORE", false);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showShort(postAddSubMyDeBean.getMsg());
                    }
                    // Reached on both code 0 and error codes, so the relay always closes after a
                    // parsed reply, whether or not a video opened.
                    finishLoading();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finishLoading();
                    finish();
                }
            }

            // Network failure also closes the relay silently, with no toast.
            @Override
            public void onFailure(int code, String s) {
                finishLoading();
                finish();
            }
        });
    }
}
