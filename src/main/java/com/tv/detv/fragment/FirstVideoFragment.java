/*
 * Plays a paged video feed from getIndexVideo in mListPlayerView and carries out the view's
 * callbacks: comments, likes, follows, favorites, share and download, and opening the author's
 * page. Refresh and load-more from the view both go through getVideoList, which adjusts pageNo.
 * Ids reported by the view's stop listener collect in mSet and are sent in batches once more than
 * five are queued; onStop sends whatever is left. onResume, onPause and onStop keep the player's
 * background flag and stopLife in step, and progressIng reads stopLife. An EventBus subscription
 * with code 301 and type 1 updates the follow state shown in the player.
 */
package com.tv.detv.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseFragment;
import com.tv.detv.dao.VideoDao;
import com.tv.detv.databinding.FragmentFirstVideoBinding;
import com.tv.detv.impl.GetShareDataHttpImpl;
import com.tv.detv.module.ShareDataBean;
import com.tv.detv.module_event.DynamicEventObj;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_person_home.impl.FollowUserImpl;
import com.tv.detv.module_player.view.video.FirstHomeVideoView;
import com.tv.detv.module_video.bean.HotVideo;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.dialog.ShareNormalDialog;
import com.tv.detv.module_video.dialog.video.CommendVideoMsgDialog;
import com.tv.detv.module_video.impl.AddSeeVideoHttpImpl;
import com.tv.detv.module_video.impl.CollectVideoHttpImpl;
import com.tv.detv.module_video.impl.DianZanHttpImpl;
import com.tv.detv.module_video.inner.VideoOperationCallBack;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.ShareUrlExtractor;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirstVideoFragment extends BaseFragment<FragmentFirstVideoBinding> implements VideoOperationCallBack {

    /**
     * Pages start at 1. A refresh resets the page to 1 and load-more increments it before the
     * request (and back again if it fails), and getVideoList reads the value when the request is
     * built.
     */
    private int pageNo = 1;
    /**
     * Holds every video loaded so far. It is cleared when page 1 succeeds and extended by each
     * non-empty page.
     */
    private List<VideoInfoBean> videoList;
    /**
     * Set in onPause and onStop and cleared in onResume, so progressIng can tell that playback
     * progress arrived while the fragment was not in the foreground.
     */
    private boolean stopLife = false; //暂停标志

    /**
     * Ids waiting to be sent. A Set means an id reported twice before a batch goes out is sent
     * only once.
     */
    private Set<String> mSet;

    @Override
    protected FragmentFirstVideoBinding bindingInflater(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentFirstVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initEvent() {
    }


    @Override
    protected void initData() {
        // The flag goes on the host activity's window, so the screen stays on while that window is
        // shown, not just this fragment.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        mSet = new HashSet<>();
        videoList = new ArrayList<>();
        // Hidden by a successful first response or, failing that, by the 2-second timer below.
        showLoading();
        mBinding.mListPlayerView.setCallBack(this);
        mBinding.mListPlayerView.setOnRefreshDataListener(new FirstHomeVideoView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getVideoList(true);
            }

            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                getVideoList(false);
            }
        });
        mBinding.mListPlayerView.setListener(new FirstHomeVideoView.StopVideoListener() {
            @Override
            public void videoId(String videoId) {
                if (TextUtils.isEmpty(videoId))
                    return;
                // Each id is queued first; requestVideoLieOrCancel(true) then sends only if the
                // queue has grown past five.
                mSet.add(videoId);
                requestVideoLieOrCancel(true);
            }
        });
        // The first load passes true, as a refresh does, so a failure does not step pageNo back
        // below 1.
        getVideoList(true);
        // onFailure does not hide the loader, so this 2-second timer is the only thing that hides
        // it when the first request fails.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoading();
            }
        }, 2000);

    }

    /**
     * With b true the queue is sent only when it holds more than five ids, so the sixth distinct
     * id triggers a batch of six. With b false anything queued is sent, and an empty set sends
     * nothing. The set is cleared after every send, and any exception is printed rather than
     * thrown into the lifecycle callback that called it.
     */
    private void requestVideoLieOrCancel(boolean b) {
        try {
            if (b) {
                if (mSet.size() > 5) {
                    // The ids are copied into a new list, so clearing mSet afterwards does not
                    // empty the list handed to the request.
                    List<String> list = new ArrayList<>();
                    for (String videoId : mSet) {
                        list.add(videoId);
                    }
                    AddSeeVideoHttpImpl addSeeVideoHttp = new AddSeeVideoHttpImpl();
                    addSeeVideoHttp.videoLikeOrCancel(list);
                    mSet.clear();
                }
            } else {
                List<String> list = new ArrayList<>();
                list.addAll(mSet);
                if (list.size() > 0) {
                    AddSeeVideoHttpImpl addSeeVideoHttp = new AddSeeVideoHttpImpl();
                    addSeeVideoHttp.videoLikeOrCancel(list);
                    mSet.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Leaving background mode here pairs with the true set in onPause and onStop.
        mBinding.mListPlayerView.setOnBackground(false);
        stopLife = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mListPlayerView.setOnBackground(true);
        stopLife = true;

    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.mListPlayerView.setOnBackground(true);
        stopLife = true;
        // Flushes any leftover ids, so fewer than six still get sent when the fragment stops.
        requestVideoLieOrCancel(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    @Override
    public void onDestroyView() {
        // Unregisters from EventBus first so no follow event reaches the player while it is being
        // released. The whole teardown sits in a try, so an exception here is printed rather than
        // thrown.
        try {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
            if (mBinding != null) {
                mBinding.mListPlayerView.releasePlayer();
                mBinding.mListPlayerView.onDestroy();
            }
            super.onDestroyView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求视频列表
     */
    private void getVideoList(boolean type) {
        // type is true for the first load and for refresh, and false for load-more. It is passed
        // on to setDataSource and decides whether a failure steps pageNo back. pageNo is read when
        // the request is built.
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).getIndexVideo(RequestUtil.getHeaders(), UserInfoCache.getUserId(), pageNo);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // Responses are dropped once the fragment is removing, detached or hidden, so
                    // mBinding is not touched then. In that case the loader is left to the
                    // 2-second timer.
                    if (isRemoving() || !isAdded() || isHidden())
                        return;
                    finishLoading();
                    mBinding.mListPlayerView.hideRefresh();
                    HotVideo bean = new Gson().fromJson(s, HotVideo.class);
                    if (bean == null)
                        return;
                    if (bean.getCode() == 0) {
                        // pageNo is read again when the response arrives. A page-1 response
                        // replaces the accumulated list, while later pages append to it.
                        if (pageNo == 1) {
                            videoList.clear();
                        }
                        List<VideoInfoBean> videoInfoBeanList = bean.getData();
                        // An empty page stops here, after any page-1 clear, so the view receives
                        // nothing for it.
                        if (videoInfoBeanList == null || videoInfoBeanList.isEmpty()) {
                            return;
                        }
                        videoList.addAll(videoInfoBeanList);
                        mBinding.mListPlayerView.setDataSource(videoInfoBeanList, type);
                    } else {
                        // A non-zero code on load-more steps the page back, just as onFailure
                        // does, so retrying asks for the same page.
                        if (!type)
                            pageNo = pageNo - 1;
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // A failed load-more steps the page back, so the next load-more asks for it again.
                if (!type)
                    pageNo = pageNo - 1;
                // The page rollback above runs before this check, so it happens even when the
                // fragment is hidden.
                if (isRemoving() || !isAdded() || isHidden())
                    return;
                mBinding.mListPlayerView.hideRefresh();
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * 评论
     */
    @Override
    public void commendVideo(VideoInfoBean videoInfoBean) {
        if (videoInfoBean == null)
            return;
        // The dialog is given the video id, the author's user id and the current reply count.
        CommendVideoMsgDialog commendMsgDialog = new CommendVideoMsgDialog(requireContext(), videoInfoBean.getVideoId(), videoInfoBean.getUserId(),videoInfoBean.getReplyNum());
        Window window = commendMsgDialog.getWindow();
        // Zeroing the decor padding and setting width to MATCH_PARENT makes the dialog span the
        // full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        commendMsgDialog.show();
    }

    /**
     * 点赞
     */
    @Override
    public void thumbVideo(VideoInfoBean videoListBean, int dzState) {
        // When the like call reports back, the local VideoDao row is updated with the returned
        // state and the like count read from the bean when the click happened.
        DianZanHttpImpl dianZanHttp = new DianZanHttpImpl(new DianZanHttpImpl.OperationResultInterface() {
            @Override
            public void operationResult(String videoId, int byDzState) {
                //更新数据库
                VideoDao.updateByDzState(videoId, byDzState, videoListBean.getLikeNum());
            }
        });
        dianZanHttp.videoLikeOrCancel(videoListBean.getVideoId(), dzState);
    }

    /**
     * 关注
     */
    @Override
    public void followUser(VideoInfoBean videoInfoBean) {
        // Only the constructor is called here. Its result callback marks this author as followed
        // (state 1) in the player view.
        FollowUserImpl followUser = new FollowUserImpl(requireContext(), result -> {
            //关注后更新UI
            mBinding.mListPlayerView.setFollow(videoInfoBean.getUserId(), 1);
        }, videoInfoBean.getUserId());
    }

    /**
     * 收藏
     */
    @Override
    public void collectVideo(VideoInfoBean videoInfoBean, int favoriteType) {
        // The result callback is empty, so the outcome of the favorite call is not shown to the
        // user.
        CollectVideoHttpImpl collectVideoHttp = new CollectVideoHttpImpl(new CollectVideoHttpImpl.OperationResultInterface() {
            @Override
            public void operationResult(String error, int code) {

            }
        });
        collectVideoHttp.addOrDelFavoriteVideo(videoInfoBean.getVideoId(), favoriteType);
    }

    /**
     * 暂停其它
     */
    @Override
    public void oneVideo() {
        mBinding.mListPlayerView.onPauseClick();
    }

    /**
     * 更多操作
     */
    @Override
    public void operationMore(VideoInfoBean videoInfoBean, int reportType) {
        // The dialog's download action goes to startDownLoad and its share action to the
        // short-link flow below. The comment-permission callback does nothing.
        ShareNormalDialog shareNormalDialog = new ShareNormalDialog(videoInfoBean, new ShareNormalDialog.ShareCaoZuoInterface() {
            @Override
            public void downLoadCallback(String videoUrl) {
                startDownLoad(videoUrl);
            }

            @Override
            public void shareData(String pic, int type, String title, String url) {
                // The loader stays up until the short-link request calls back. An empty short URL
                // hides the loader and stops without sharing.
                showLoading();
                ShareDataBean shareDataBean = new ShareDataBean(pic, type, title, url, "");
                // The long share URL is built from the bean, and the request below exchanges it
                // for the short link that is actually shared.
                String shareUrl = ShareUrlExtractor.INSTANCE.splicingShareUrl(shareDataBean);
                GetShareDataHttpImpl getShareDataHttp = new GetShareDataHttpImpl(shortUrl -> {
                    finishLoading();
                    if (TextUtils.isEmpty(shortUrl))
                        return;
                    shareDataBean.setRemoteUrl(shortUrl);
                    LKAppUtil.getInstance().shareLink(requireContext(), shareDataBean);
                });
                getShareDataHttp.postShareDataHttp(shareUrl);
            }

            @Override
            public void setCommentPermission(String id, int targetType) {
            }
        });
        shareNormalDialog.show(getChildFragmentManager(), "show");
    }

    /**
     * Saves the file into a folder named after the app package under the public DCIM directory.
     * mkdir creates only that last folder level. CDownload is configured again on every call with
     * a 10 s connect timeout, a 20 s read timeout and an IO pool of 4 to 100 threads. An empty URL
     * only shows an error toast.
     */
    private void startDownLoad(String picUrl) {
        File DCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String saveFile = DCIM.getAbsolutePath() + "/" + Utils.getApp().getPackageName();
        File dcmi = new File(saveFile);
        if (!dcmi.exists()) {
            dcmi.mkdir();
        }
        CDownloadConfig config = CDownloadConfig.build()
                .setDiskCachePath(saveFile)
                .setConnectConfig(ConnectConfig.build().setConnectTimeOut(10 * 1000).setReadTimeOut(20 * 1000))
                .setIoThreadPoolConfig(ThreadPoolConfig.build().setCorePoolSize(4).setMaximumPoolSize(100).setKeepAliveTime(60));
        CDownload.getInstance().init(config);
        if (!TextUtils.isEmpty(picUrl)) {
            CDownload.getInstance().create(picUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    // Loader and toast changes from the download listener are posted through
                    // getHandler rather than run inside the listener itself.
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
                public void onComplete(String path) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            finishLoading();
                            ToastUtils.showShort(R.string.str_save_pic_x);
                            try {
                                // Scanning the saved path lets the media store index the file so
                                // the gallery can show it. The scan result is ignored.
                                MediaScannerConnection.scanFile(requireContext(),
                                        new String[]{path}, null,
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

                @Override
                public void onError(String e) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            finishLoading();
                            ToastUtils.showShort(R.string.str_download_error);
                        }
                    });
                }
            });
            // create only registers the listener for this URL, and start begins the transfer.
            CDownload.getInstance().start(picUrl);
        } else {
            ToastUtils.showShort(R.string.str_maf_error_download_link);
        }
    }

    /**
     * 跳转发布者个主页
     */
    @Override
    public void jumpHeadPersonHome(VideoInfoBean videoInfoBean) {
        // Opens the profile page of the video's author by user id.
        PersonHomeActivity.jumpPersonHomeActivity(getContext(), videoInfoBean.getUserId());
    }

    @Override
    public void finishHomePage() {

    }

    /**
     * 直播
     */
    @Override
    public void gotoLive(int userId, String liveId) {

    }

    /**
     * If progress arrives while stopLife is set, meaning after onPause or onStop and before
     * onResume, background mode is applied again.
     */
    @Override
    public void progressIng() {
        if (stopLife) {
            mBinding.mListPlayerView.setOnBackground(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventDataObj eventObj) {
        if (eventObj == null)
            return;
        // Code 301 carries a DynamicEventObj, and type 1 is a follow change mapped to 1 or 0. The
        // cast is inside the try, so a payload of another type is printed and ignored.
        if (eventObj.getCodeType() == 301) {
            try {
                DynamicEventObj dynamicEventObj = (DynamicEventObj) eventObj.getCodeData();
                if (dynamicEventObj != null) {
                    int eventType = dynamicEventObj.getType();
                    if (eventType == 1) {
                        mBinding.mListPlayerView.setFollow(dynamicEventObj.getFollowUserId(), dynamicEventObj.isFollow() ? 1 : 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
