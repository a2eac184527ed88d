/*
 * Plays a single video from a URL passed in the launching Intent and lets a logged-in user
 * download it. The static launcher stores the video and thumbnail URLs as extras, and initData
 * hands off to setViewData, which reads them back, loads the thumbnail, wires the player's back
 * and download callbacks, and starts playback at once. Download progress from CDownload reaches
 * the loading indicator only through Runnables posted to the activity's handler. Every pause
 * releases all players.
 */
package com.tv.detv.module_video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityVideoPlayerBinding;
import com.tv.detv.module_video.view.CustomJZVideo;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.LoginUtils;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.listener.CDownloadListener;

/**
 * 單個視頻播放
 */

public class VideoSinglePlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    /**
     * Filled from the Intent extras in setViewData; null if the activity was started without them.
     */
    private String videoUrl;
    private String videoImgUrl;


    /**
     * The extra keys here must match the ones setViewData reads, or both URLs arrive as null.
     */
    public static void jumpVideoSinglePlayerActivity(Context mContext, String url, String imgUrl) {
        Intent intent = new Intent();
        intent.setClass(mContext, VideoSinglePlayerActivity.class);
        intent.putExtra("videoUrl", url);
        intent.putExtra("videoImgUrl", imgUrl);
        mContext.startActivity(intent);
    }


    private void setViewData() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoImgUrl = getIntent().getStringExtra("videoImgUrl");
        GlideUtil.setImgUrl(videoImgUrl, mBinding.videoplayer.thumbImageView);
        // Hides the download button for an empty URL or one not starting with "http", such as a
        // local path; "https" URLs also pass this check.
        if (TextUtils.isEmpty(videoUrl) || !videoUrl.startsWith("http")) {
            mBinding.videoplayer.hideDownBtn();
        }
        // Back simply finishes the activity; download runs only for a logged-in user and otherwise
        // opens the login screen instead.
        mBinding.videoplayer.setBackFinishInterface(new CustomJZVideo.BackFinishInterface() {
            @Override
            public void onBackFinishResult() {
                finish();
            }

            @Override
            public void downLoadVideo() {
                if (LoginUtils.isLogin()) {
                    startDownLoad(videoUrl);
                } else {
                    LoginUtils.showLogin(VideoSinglePlayerActivity.this);
                }

            }
        }, getHandler());
        mBinding.videoplayer.setUp(videoUrl
                , 0, "");
        // Playback begins immediately after setUp, without waiting for a tap.
        mBinding.videoplayer.startVideo();

        LKAppUtil.getInstance().initDownLoadToPhotoPackage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback when the activity leaves the foreground;
        // nothing in this class restarts it on resume.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * 下载视频
     *
     * @param Url
     */
    private void startDownLoad(String Url) {
        if (!TextUtils.isEmpty(Url)) {
            // The listener is registered with create before start is called for the same URL, so
            // the callbacks are attached before the download runs.
            CDownload.getInstance()
                    .create(Url, new CDownloadListener() {
                        @Override
                        public void onProgress(long current, long total) {

                        }

                        @Override
                        public void onPreStart() {
                            // The loading indicator is shown through the handler rather than
                            // directly from the listener callback.
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading();
                                }
                            });
                        }

                        @Override
                        public void onComplete(String filePath) {
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the indicator is hidden and a confirmation toast
                                    // appears; the saved file path is not shown.
                                    finishLoading();
                                    ToastUtils.showShort(R.string.str_save_pic_x);
                                }
                            });

                        }

                        @Override
                        public void onError(String errMsg) {
                            // Error and cancel both only hide the indicator, with no message to
                            // the user.
                            closeDownLoading();
                        }

                        @Override
                        public void onCancel() {
                            closeDownLoading();
                        }

                    });

            CDownload.getInstance()
                    .start(Url);
        } else {
            // An empty URL gets an error toast and clears any indicator instead of starting a
            // download.
            ToastUtils.showShort(R.string.str_maf_error_download_link);
            closeDownLoading();
        }
    }

    /**
     * Shared by the error, cancel and empty-URL paths so the indicator is always hidden through
     * the handler.
     */
    private void closeDownLoading() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                finishLoading();

            }
        });
    }

    @Override
    protected ActivityVideoPlayerBinding getViewBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // All setup runs here; initEvent is left empty.
        setViewData();
    }

}
