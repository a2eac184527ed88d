/*
 * Plays a list of videos loaded from VideoDao by the type passed in the launching intent, and
 * serves as the list view's operation callback for comments, likes, follows, favorites, sharing
 * and downloads. Lifecycle hooks tell the player view whether it is in the background, and
 * stopLife mirrors that state so later progress ticks can push the player back to the background.
 * Ids of watched videos collect in mSet and are sent in batches once there are more than five, and
 * onStop sends whatever is left. EventBus messages about pinning, visibility and deletion update
 * both the player view and the stored video rows. The EventBus registration made in initData is
 * undone in onDestroy.
 */
package com.tv.detv.module_video.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tv.detv.R;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.dao.VideoDao;
import com.tv.detv.databinding.ActivityAliyunListPlayerBinding;
import com.tv.detv.impl.GetShareDataHttpImpl;
import com.tv.detv.module.ShareDataBean;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.impl.FollowUserImpl;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.dialog.ShareNormalDialog;
import com.tv.detv.module_video.dialog.ShareVideoDialog;
import com.tv.detv.module_video.dialog.video.CommendVideoMsgDialog;
import com.tv.detv.module_video.impl.AddSeeVideoHttpImpl;
import com.tv.detv.module_video.impl.CollectVideoHttpImpl;
import com.tv.detv.module_video.impl.DianZanHttpImpl;
import com.tv.detv.module_video.inner.VideoOperationCallBack;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.ShareUrlExtractor;
import com.tv.detv.widget.popup.DynamicCommonLimitPopup;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;
import com.zero.cdownload.listener.CDownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list view is handed this instance in initData, so every per-video action the view raises
 * comes back through the VideoOperationCallBack methods below.
 */
public class VideoListPlayerActivity extends BaseActivity<ActivityAliyunListPlayerBinding> implements VideoOperationCallBack {

    /**
     * Key used to load the video rows from VideoDao; it is null when the intent has no such extra.
     */
    private String type;
    /**
     * The same list object is passed to setDataSource, and the comment-permission callback edits
     * its entries in place.
     */
    private List<VideoInfoBean> videoList;

    //处理用户看了那个视频
    private Set<String> mSet;

    @Override
    protected ActivityAliyunListPlayerBinding getViewBinding() {
        return ActivityAliyunListPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps the display awake while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mSet = new HashSet<>();
        mBinding.mListPlayerView.setCallBack(this);
        type = getIntent().getStringExtra("INTENT_JUMP_VIDEO_TYPE");
        // A missing position defaults to 0 and a missing show-more flag defaults to false.
        int pos = getIntent().getIntExtra("INTENT_JUMP_VIDEO_POS", 0);
        boolean isShow = getIntent().getBooleanExtra("INTENT_JUMP_SHOW_MORE", false);
        videoList = VideoDao.getVideoInfoListByType(type);
        // finish is passed as the view's exit action, so the view can close this screen.
        mBinding.mListPlayerView.setDataSource(videoList, false, pos, isShow, () -> finish());
        mBinding.mListPlayerView.hideRefresh();

        // Clicks the starting item 500 ms later, after setDataSource and hideRefresh have run; pos
        // is effectively final, so the runnable can capture it.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.mListPlayerView.onItemClick(pos);
            }
        },500);
    }

    @Override
    protected void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> finish());

        // Each played video id reaches this listener; empty ids are ignored, and because mSet is a
        // set, replaying the same video adds nothing to the batch.
        mBinding.mListPlayerView.setListener(videoId -> {
            if (TextUtils.isEmpty(videoId)){
                return;
            }
            mSet.add(videoId);
            requestVideoLieOrCancel(true);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDataObj msg) {
        if (msg == null) {
            return;
        }
        // 102: pinned, 103: unpinned, 104: made public, 105: made private, 106: deleted
        if (msg.getCodeType() == 102) {
            // The id comes from String.valueOf, so a numeric code becomes its decimal text and a
            // null code becomes the text "null".
            String videoId = String.valueOf(msg.getCodeData());
            // Each branch changes both the list view and the stored row, so the shown list and the
            // database stay in step.
            mBinding.mListPlayerView.setVideoTop(videoId, 1);
            VideoDao.updateByTop(videoId, 1);
        } else if (msg.getCodeType() == 103) {
            String videoId = String.valueOf(msg.getCodeData());
            mBinding.mListPlayerView.setVideoTop(videoId, 0);
            VideoDao.updateByTop(videoId, 0);

        } else if (msg.getCodeType() == 104) {
            String videoId = String.valueOf(msg.getCodeData());
            mBinding.mListPlayerView.setIsOpen(videoId, 0);
            VideoDao.updateByIsOpen(videoId, 0);

        } else if (msg.getCodeType() == 105) {
            String videoId = String.valueOf(msg.getCodeData());
            mBinding.mListPlayerView.setIsOpen(videoId, 1);
            VideoDao.updateByIsOpen(videoId, 1);

        } else if (msg.getCodeType() == 106) {
            String videoId = String.valueOf(msg.getCodeData());
            mBinding.mListPlayerView.delVideo(videoId);
            VideoDao.delVideoInfoByVideoId(videoId);

        }
    }

    /**
     * True between onPause/onStop and the next onStart/onResume; progressIng reads it.
     */
    private boolean stopLife = false;

    @Override
    protected void onStart() {
        super.onStart();
        mBinding.mListPlayerView.setOnBackground(false);
        stopLife = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mListPlayerView.setOnBackground(false);
        stopLife = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mListPlayerView.setOnBackground(true);
        stopLife = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the remaining watched ids when the screen stops; any exception is only printed so
        // stopping continues.
        try {
            mBinding.mListPlayerView.setOnBackground(true);
            stopLife = true;
            requestVideoLieOrCancel(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the view's own teardown, and the subscriber is removed
        // before super.onDestroy.
        if (mBinding != null) {
            mBinding.mListPlayerView.releasePlayer();
            mBinding.mListPlayerView.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void commendVideo(VideoInfoBean videoInfo) {
        if (videoInfo == null) {
            return;
        }

        // The dialog is built with the video's reply count; zero decor padding and a MATCH_PARENT
        // width make it span the full screen width.
        CommendVideoMsgDialog commentDialog = new CommendVideoMsgDialog(this, videoInfo.getVideoId(), videoInfo.getUserId(), videoInfo.getReplyNum());
        Window window = commentDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        commentDialog.show();
    }

    @Override
    public void thumbVideo(VideoInfoBean videoListBean, int dzState) {
        // Only the stored row is updated here, using the state code the server callback returns
        // and the bean's like count read at callback time.
        new DianZanHttpImpl(new DianZanHttpImpl.OperationResultInterface() {
            @Override
            public void operationResult(String videoId, int codeData) {
                VideoDao.updateByDzState(videoId, codeData, videoListBean.getLikeNum());
            }
        }).videoLikeOrCancel(videoListBean.getVideoId(), dzState);
    }

    @Override
    public void followUser(VideoInfoBean videoListBean) {
        // Only a successful follow marks the author as followed in the list view; a failure
        // changes nothing.
        new FollowUserImpl(this, isSuccess -> {
            if (isSuccess) {
                mBinding.mListPlayerView.setFollow(videoListBean.getUserId(), 1);
            }
        }, videoListBean.getUserId());
    }

    @Override
    public void collectVideo(VideoInfoBean videoListBean, int I_VALUE) {
        new CollectVideoHttpImpl(new CollectVideoHttpImpl.OperationResultInterface() {
            @Override
            public void operationResult(String videoId, int I_VALUE) {

            }
        }).addOrDelFavoriteVideo(videoListBean.getVideoId(), I_VALUE);
    }

    @Override
    public void oneVideo() {
        // Pauses the current video through the view's pause action.
        mBinding.mListPlayerView.onPauseClick();
    }

    @Override
    public void operationMore(VideoInfoBean videoInfoBean, int dialogType) {
        // Type 1 opens ShareVideoDialog, which supports setting comment permission; any other type
        // opens ShareNormalDialog, whose setCommentPermission does nothing.
        if (dialogType == 1) {
            ShareVideoDialog dialog = new ShareVideoDialog(videoInfoBean, new ShareNormalDialog.ShareCaoZuoInterface() {
                @Override
                public void downLoadCallback(String url) {
                    startDownLoad(url);
                }

                @Override
                public void setCommentPermission(String videoId, int dialogType) {
                    int iconHeight = videoInfoBean.getIconHeight();

                    // The popup receives the bean's icon height and video id; its result is
                    // applied to the local list, not to VideoDao.
                    DynamicCommonLimitPopup.Companion.show(VideoListPlayerActivity.this, 1, videoInfoBean.getVideoId(), iconHeight, new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer commentPerm) {
                            // A null choice or a missing list leaves everything unchanged.
                            if (commentPerm == null) {
                                return null;
                            }
                            if (videoList == null) {
                                return null;
                            }
                            // Only the first entry whose id equals videoId is changed; it gets the
                            // permission value and also the same value as text, e.g. 2 becomes
                            // video type "2".
                            for (int i = 0; i < videoList.size(); i++) {
                                if (TextUtils.equals(videoId, videoList.get(i).getVideoId())) {
                                    videoList.get(i).setCommentPerm(commentPerm);
                                    videoList.get(i).setVideoType(String.valueOf(commentPerm));
                                    break;
                                }
                            }

                            return null;
                        }
                    });
                }

                @Override
                public void shareData(String videoId, int videoType, String bigImageUrl, String title) {
                    // The loading view shows while the share link is resolved; finishLoading runs
                    // first in the callback, so it also closes when no real URL comes back.
                    showLoading();
                    ShareDataBean shareDataBean = new ShareDataBean(videoId, videoType, bigImageUrl, title, "");
                    // The locally built link is posted to get the remote URL, which is stored on
                    // the bean before the system share is started.
                    String shareLink = ShareUrlExtractor.INSTANCE.splicingShareUrl(shareDataBean);

                    new GetShareDataHttpImpl(realUrl -> {
                        finishLoading();
                        if (TextUtils.isEmpty(realUrl)) {
                            return;
                        }
                        shareDataBean.setRemoteUrl(realUrl);
                        LKAppUtil.getInstance().shareLink(VideoListPlayerActivity.this, shareDataBean);
                    }).postShareDataHttp(shareLink);

                }
            });

            dialog.show(getSupportFragmentManager(), "show");
        } else {
            ShareNormalDialog dialog = new ShareNormalDialog(videoInfoBean, new ShareNormalDialog.ShareCaoZuoInterface() {
                @Override
                public void downLoadCallback(String url) {
                    startDownLoad(url);
                }

                @Override
                public void shareData(String videoId, int videoType, String bigImageUrl, String title) {
                    // Same share flow as the ShareVideoDialog branch above.
                    showLoading();
                    ShareDataBean shareDataBean = new ShareDataBean(videoId, videoType, bigImageUrl, title, "");
                    String shareLink = ShareUrlExtractor.INSTANCE.splicingShareUrl(shareDataBean);

                    new GetShareDataHttpImpl(realUrl -> {
                        finishLoading();
                        if (TextUtils.isEmpty(realUrl)) {
                            return;
                        }
                        shareDataBean.setRemoteUrl(realUrl);
                        LKAppUtil.getInstance().shareLink(VideoListPlayerActivity.this, shareDataBean);
                    }).postShareDataHttp(shareLink);

                }

                @Override
                public void setCommentPermission(String videoId, int dialogType) {

                }
            });

            dialog.show(getSupportFragmentManager(), "show");
        }
    }

    @Override
    public void jumpHeadPersonHome(VideoInfoBean videoListBean) {
        PersonHomeActivity.jumpPersonHomeActivity(this, videoListBean.getUserId());
    }

    @Override
    public void progressIng() {
        // While stopLife is set, every progress tick reapplies the background state, so the player
        // cannot remain in foreground mode after onPause.
        if (stopLife) {
            mBinding.mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void finishHomePage() {

    }

    @Override
    public void gotoLive(int refUserType, String refUserId) {

    }

    /**
     * Saves into a folder named after the package inside the public DCIM directory; mkdir creates
     * only that last folder level.
     */
    private void startDownLoad(String downloadUrl) {
        String IMG_FILE_SAVE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + getApplication().getPackageName();
        File file = new File(IMG_FILE_SAVE_PATH);//需要创建的文件夹
        if (!file.exists()) {
            file.mkdir();
        }
        // Downloads use a 10 s connect and 20 s read timeout and an IO pool of 4 core threads
        // growing to 100; the config is applied through init before create and start.
        CDownloadConfig config = CDownloadConfig.build().setDiskCachePath(IMG_FILE_SAVE_PATH).setConnectConfig(ConnectConfig.build().setConnectTimeOut(10 * 1000).setReadTimeOut(20 * 1000)).setIoThreadPoolConfig(ThreadPoolConfig.build().setCorePoolSize(4).setMaximumPoolSize(100).setKeepAliveTime(60));
        CDownload.getInstance().init(config);
        if (!TextUtils.isEmpty(downloadUrl)) {
            CDownload.getInstance().create(downloadUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    // Callbacks are posted through getHandler so the loading view and toasts are
                    // touched on the handler's thread, whatever thread the download library calls
                    // back on.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                        }
                    });

                }

                @Override
                public void onProgress(long progress, long max) {

                }

                @Override
                public void onError(String msg) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // On error the loading view closes and a download-error toast appears;
                            // nothing is written to the gallery.
                            finishLoading();
                            ToastUtils.showShort(R.string.str_download_error);
                        }
                    });
                }

                @Override
                public void onComplete(String path) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            finishLoading();
                            ToastUtils.showShort(R.string.str_save_pic_x);
                            //通知图库更新
                            try {
                                // Scans the path passed to onComplete. Scan failures are only
                                // logged.
                                MediaScannerConnection.scanFile(
                                        VideoListPlayerActivity.this,
                                        new String[]{path},
                                        null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String path, Uri uri) {
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
            // create registers the listener for this URL first, so start must follow it.
            CDownload.getInstance().start(downloadUrl);
        } else {
            // An empty URL starts no download and only shows the bad-link toast.
            ToastUtils.showShort(R.string.str_maf_error_download_link);
        }
    }

    /**
     * With isAdd true, ids are sent only once the set holds more than five: after watching a, b,
     * c, d, e the set has 5 and nothing is sent; watching f makes 6, all six go out and the set is
     * cleared. With isAdd false, any nonempty remainder is sent, e.g. 3 ids when the screen stops.
     * The set is cleared only after the call returns, so if the call throws, the ids stay for the
     * next attempt.
     */
    private void requestVideoLieOrCancel(boolean isAdd) {
        try {
            if (isAdd) {
                if (mSet.size() > 5) {
                    List<String> playIds = new ArrayList<>();
                    Iterator<String> e = mSet.iterator();
                    while (e.hasNext()) {
                        playIds.add(e.next());
                    }
                    new AddSeeVideoHttpImpl().videoLikeOrCancel(playIds);
                    mSet.clear();
                }
            } else {
                List<String> playIds = new ArrayList<>();
                // Copies the ids into a list, so the request gets a list that is separate from the
                // set cleared below.
                playIds.addAll(mSet);
                if (playIds.size() > 0) {
                    new AddSeeVideoHttpImpl().videoLikeOrCancel(playIds);
                    mSet.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
