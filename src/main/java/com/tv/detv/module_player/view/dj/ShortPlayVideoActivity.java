/*
 * Plays one short-drama series as a vertical list of episodes. It reads a parameter object from
 * the launching intent, fetches episode details for a language, turns them into player items and
 * hands them to the list player view. The view calls back through VideoOperationCallBack for back,
 * language switch, follow toggle, unlocking, watch history and end of playback. Two lists are
 * shared state: mVideoDetailRespVOList holds the server lock flags checked before a locked episode
 * plays, and videoList holds follow flags kept the same on every item. Unlock, follow and history
 * requests change local state only when the response code is 0.
 */
package com.tv.detv.module_player.view.dj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tv.detv.R;
import com.tv.detv.activity.RechargeActivity;
import com.tv.detv.api.ApiService;
import com.tv.detv.base.BaseActivity;
import com.tv.detv.databinding.ActivityShortPlayerVideoBinding;
import com.tv.detv.module_im.bean.EpisodesObjWrap;
import com.tv.detv.module_im.bean.LanguageObj;
import com.tv.detv.module_im.bean.RecomObjWrap;
import com.tv.detv.module_im.bean.VideoDetailObjWrap;
import com.tv.detv.module_im.bean.VideoPlayParamsObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class ShortPlayVideoActivity extends BaseActivity<ActivityShortPlayerVideoBinding> implements VideoOperationCallBack {

    /**
     * Intent extra key under which jumpCurrentActivity stores the parcelable parameter object and
     * initData reads it back.
     */
    public static final String VIDEO_PLAY_PARAMS_OBJ = "VIDEO_PLAY_PARAMS_OBJ";

    /**
     * Stays null when the activity starts without the extra; getVideoList, the language picker and
     * the episode picker then return without doing anything.
     */
    private VideoPlayParamsObj mVideoPlayParamsObj = null;
    /**
     * Player items built from the latest detail response; every item carries the same follow flag,
     * and requestAddOrRmFollowVideo reads the first item to decide which way to toggle.
     */
    private List<VideoInfoBean> videoList;
    /**
     * Raw server episodes, kept for lookup by detailId; a nonzero tfUnlock makes
     * showVideoPlayDialog show the pay dialog instead of jumping straight to the episode.
     */
    private List<VideoDetailObjWrap.Data.VideoDetailRespVO> mVideoDetailRespVOList = null;
    /**
     * Language of the last list that loaded with episodes; it starts null, so the first request
     * passes null as the language, and it changes only when a non-empty list arrives.
     */
    private String mLanguage = null;
    /**
     * Episode picker; kept so a second open is ignored while it is showing, and so videoComplete
     * can move its selection.
     */
    private AnalectaDialog analectaDialog;
    /**
     * Pay popup currently on screen; a visible one is dismissed before a new one is built, and it
     * is dismissed again on destroy.
     */
    private BasePopupView popupView;

    @Override
    protected ActivityShortPlayerVideoBinding getViewBinding() {
        return ActivityShortPlayerVideoBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the parameter object from a recommendation item (its id and its language list) and
     * starts this screen; a null item does nothing.
     */
    public static void jumpCurrentActivity(Context context, RecomObjWrap.RecomObj recomObj) {
        if (recomObj == null) {
            return;
        }
        Intent intent = new Intent(context, ShortPlayVideoActivity.class);
        VideoPlayParamsObj videoPlayParamsObj = new VideoPlayParamsObj();
        videoPlayParamsObj.setId(recomObj.getId());
        videoPlayParamsObj.setLanguageObj(recomObj.getLanageRespVO());
        intent.putExtra(VIDEO_PLAY_PARAMS_OBJ, videoPlayParamsObj);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps the display awake while episodes play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getIntent().hasExtra(VIDEO_PLAY_PARAMS_OBJ)) {
            mVideoPlayParamsObj = getIntent().getParcelableExtra(VIDEO_PLAY_PARAMS_OBJ);
        }
        // Created before the first request so the success callback can clear and refill this same
        // list, which is then passed to the view.
        videoList = new ArrayList<>();
        mBinding.mListPlayerView.setCallBack(this);
        mBinding.mListPlayerView.showRefresh();
        // Pull-to-refresh reloads with the current language; load-more does nothing.
        mBinding.mListPlayerView.setOnRefreshDataListener(new DJSuperShortVideoView.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                getVideoList(mLanguage);
            }

            @Override
            public void onLoadMore() {

            }
        });
        getVideoList(mLanguage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the player view the screen is in the foreground again; pause and stop both mark it
        // as background.
        mBinding.mListPlayerView.setOnBackground(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mListPlayerView.setOnBackground(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.mListPlayerView.setOnBackground(true);
    }

    @Override
    protected void onDestroy() {
        // Tears down the player and dismisses any open pay popup or episode picker; any exception
        // is caught and printed.
        super.onDestroy();
        try {
            mBinding.mListPlayerView.onDestroy();
            mBinding.mListPlayerView.releasePlayer();
            if (popupView != null) {
                popupView.dismiss();
                popupView = null;
            }
            if (analectaDialog != null) {
                analectaDialog.dismiss();
                analectaDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Fetches episode details for the given language. On code 0 with a non-empty list it replaces
     * both stored lists, sets the language label and passes the watch count and items to the view.
     * The new language is stored only then, so a failed switch leaves mLanguage unchanged. A
     * nonzero code shows the server message; hideRefresh runs on success, failure and completion.
     */
    private void getVideoList(String language) {
        if (mVideoPlayParamsObj == null) {
            return;
        }
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).getVideoDetail(RequestUtil.getHeaders(), mVideoPlayParamsObj.getId(), language);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    // Hides the spinner before parsing, so an empty or malformed body still stops
                    // the refresh animation.
                    mBinding.mListPlayerView.hideRefresh();
                    VideoDetailObjWrap videoDetailObjWrap = new Gson().fromJson(t, VideoDetailObjWrap.class);
                    if (videoDetailObjWrap == null || videoDetailObjWrap.getData() == null) {
                        return;
                    }
                    if (videoDetailObjWrap.getCode() == 0) {
                        // Watch count taken from userWatchVO and passed to setDataSource; stays 0
                        // when the response has no userWatchVO.
                        int videoNum = 0;
                        if (videoDetailObjWrap.getData().getUserWatchVO() != null) {
                            videoNum = videoDetailObjWrap.getData().getUserWatchVO().getNum();
                        }
                        List<VideoDetailObjWrap.Data.VideoDetailRespVO> respVOList = videoDetailObjWrap.getData().getVideoDetailRespVOList();
                        if (respVOList == null || respVOList.isEmpty()) {
                            return;
                        }
                        mVideoDetailRespVOList = respVOList;
                        List<VideoInfoBean> tmpList = mVideoDetailRespVOList.stream()
                                .map((item) -> {
                                    VideoInfoBean videoInfoBean = new VideoInfoBean();
                                    videoInfoBean.setIconVideoUrl(item.getCover());
                                    videoInfoBean.setVideoUrl(item.getUrl());
                                    // tfFollow becomes isRelate 1 or 0; the follow toggle later
                                    // flips every item together.
                                    if (item.getTfFollow()) {
                                        videoInfoBean.setIsRelate(1);
                                    } else {
                                        videoInfoBean.setIsRelate(0);
                                    }
                                    // Extra1 carries the ids, episode number and lock flag the
                                    // callbacks need; addVideoLateOperate, for one, reads infoId,
                                    // detailId and num from it.
                                    Extra1 extra1 = new Extra1();
                                    extra1.setTitle(item.getTitle());
                                    extra1.setInfoId(item.getInfoId());
                                    extra1.setDetailId(item.getDetailId());
                                    extra1.setNum(item.getNum());
                                    extra1.setTfUnlock(item.getTfUnlock());
                                    videoInfoBean.setExtra1(extra1);
                                    return videoInfoBean;
                                })
                                .collect(Collectors.toList());
                        if (!tmpList.isEmpty()) {
                            videoList.clear();
                            videoList.addAll(tmpList);
                            // Finds the display name for the requested language code, ignoring
                            // case; a null language matches nothing, so the first load shows the
                            // Chinese label.
                            Optional<LanguageObj> optional = mVideoPlayParamsObj.getLanguageObj().stream()
                                    .filter(item -> item.getLanguageType().equalsIgnoreCase(language))
                                    .findFirst();
                            if (optional.isPresent()) {
                                mBinding.mListPlayerView.setCurrentLanguage(optional.get().getLanguageName());
                            } else {
                                mBinding.mListPlayerView.setCurrentLanguage(getString(R.string.str_chinese));
                            }
                            // Stored only after episodes arrived, so LanguageDialog later receives
                            // the language that is actually on screen.
                            mLanguage = language;
                            mBinding.mListPlayerView.setDataSource(videoNum, videoList, true);
                        }
                    } else {
                        ToastUtils.showShort(videoDetailObjWrap.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mBinding.mListPlayerView.hideRefresh();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.mListPlayerView.hideRefresh();
            }
        });
    }

    /**
     * 请求解锁视频
     *
     * @param showId         剧id
     * @param detailId       分集id
     * @param jumpToNum      要跳到第几集
     * @param unLockedMethod 解锁方式
     */
    private void requestUnLockVideo(long showId, long detailId, int jumpToNum, int unLockedMethod) {
        // Sends infoId, detailId and unlockWay in the request body; a network failure leaves lock
        // state unchanged and shows nothing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", showId);
        map.put("detailId", detailId);
        map.put("unlockWay", unLockedMethod);
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).getUnlockVideo(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseDataObj baseDataObj = new Gson().fromJson(t, BaseDataObj.class);
                    if (baseDataObj == null) {
                        return;
                    }
                    if (baseDataObj.getCode() == 0) {
                        //成功后更新UI
                        mBinding.mListPlayerView.SingleUnlock2JumpToNum(jumpToNum);
                        // Clearing tfUnlock in the stored list lets showVideoPlayDialog skip the
                        // pay popup the next time this episode is swiped to or picked.
                        updateVideoFromDetailId(detailId);
                    } else {
                        ToastUtils.showShort(baseDataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Marks only the first stored episode with a matching detailId as unlocked (tfUnlock 0); does
     * nothing if no list has loaded.
     */
    private void updateVideoFromDetailId(long detailId) {
        if (mVideoDetailRespVOList != null && !mVideoDetailRespVOList.isEmpty()) {
            mVideoDetailRespVOList.stream()
                    .filter(item -> item.getDetailId() == detailId)
                    .findFirst().ifPresent(item -> item.setTfUnlock(0));
        }
    }

    /**
     * Sets tfUnlock to 0 on every stored episode once unlocking the whole series has succeeded.
     */
    private void updateVideoFromAll() {
        if (mVideoDetailRespVOList != null && !mVideoDetailRespVOList.isEmpty()) {
            for (int i = 0; i < mVideoDetailRespVOList.size(); i++) {
                VideoDetailObjWrap.Data.VideoDetailRespVO videoDetailRespVO = mVideoDetailRespVOList.get(i);
                videoDetailRespVO.setTfUnlock(0);
            }
        }
    }

    /**
     * 请求解锁全部视频
     *
     * @param showId           剧id
     * @param lastUnLockNumber 要跳到第几集
     * @param unLockedMethod   解锁方式
     */
    private void requestUnlockAllVideo(long showId, int lastUnLockNumber, int unLockedMethod) {
        // Same body as the single unlock but without detailId; on code 0 the view jumps to
        // lastUnLockNumber and every stored episode is marked unlocked.
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", showId);
        map.put("unlockWay", unLockedMethod);
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).getUnlockAllVideo(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseDataObj baseDataObj = new Gson().fromJson(t, BaseDataObj.class);
                    if (baseDataObj == null) {
                        return;
                    }
                    if (baseDataObj.getCode() == 0) {
                        //数据刷新
                        mBinding.mListPlayerView.AllUnlock2JumpToNum(lastUnLockNumber);
                        updateVideoFromAll();
                    } else {
                        ToastUtils.showShort(baseDataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 追剧请求
     */
    private void requestAddOrRmFollowVideo(long showId) {
        // Sends only infoId; the direction of the local change comes from the first item's
        // isRelate. For example, a series shown as not followed (0) gets the followed toast and
        // every item set to 1; any other value gets the cancel toast and every item set to 0. The
        // view then redraws all items.
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", showId);
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).addOrRmFollowVideo(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseDataObj baseDataObj = new Gson().fromJson(t, BaseDataObj.class);
                    if (baseDataObj == null) {
                        return;
                    }
                    if (baseDataObj.getCode() == 0) {
                        if (mVideoPlayParamsObj != null) {
                            if (videoList != null && videoList.size() > 0) {
                                if (videoList.get(0).getIsRelate() == 0) {
                                    ToastUtils.showShort(R.string.successfully_followed_the_drama);
                                    for (int i = 0; i < videoList.size(); i++) {
                                        videoList.get(i).setIsRelate(1);
                                    }
                                } else {
                                    ToastUtils.showShort(R.string.successfully_followed_cancel);
                                    for (int i = 0; i < videoList.size(); i++) {
                                        videoList.get(i).setIsRelate(0);
                                    }
                                }
                            }
                            mBinding.mListPlayerView.notifyAllData();
                        }
                    } else {
                        ToastUtils.showShort(baseDataObj.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 返回操作
     */
    @Override
    public void backOperate() {
        finish();
    }

    /**
     * 语言选择操作
     */
    @Override
    public void LangSelectOperate() {
        // Opens the language picker with the series' languages and the current one; a choice
        // triggers a reload that takes effect only if the response holds episodes.
        if (mVideoPlayParamsObj == null) {
            return;
        }
        LanguageDialog.showDialog(this, mVideoPlayParamsObj.getLanguageObj(), mLanguage, new LanguageDialog.Callback() {
            @Override
            public void selectOperate(String language) {
                getVideoList(language);
            }
        });
    }

    /**
     * 追剧操作
     */
    @Override
    public void addOrRmFollowVideoOperate(long showId) {
        requestAddOrRmFollowVideo(showId);
    }

    /**
     * 解锁视频
     */
    @Override
    public void unlockVideoOperate(long showId, int currentEpisodes) {
        if (mVideoPlayParamsObj == null) {
            return;
        }
        //当前追剧状态
        int isRelate = 0;
        if (videoList != null && videoList.size() > 0) {
            isRelate = videoList.get(0).getIsRelate();
        }
        // A picker that is still showing blocks a second one.
        if (analectaDialog != null && analectaDialog.isShowing()) {
            return;
        }
        // Following from the picker reuses the follow toggle, and choosing an episode goes through
        // showVideoPlayDialog, so a locked episode prompts payment.
        analectaDialog = new AnalectaDialog(this, showId, new AnalectaDialog.Callback() {
            @Override
            public void zhuiJuOperate(long showId) {
                requestAddOrRmFollowVideo(showId);
            }

            // Does nothing; a picked episode is played through unlock2playOperate.
            @Override
            public void selectListener(long showId, int detailId) {

            }

            @Override
            public void unlock2playOperate(EpisodesObjWrap.EpisodesObj.DetailObj detailObj) {
                if (detailObj != null) {
                    showVideoPlayDialog(detailObj.getDetailId());
                }
            }
        }, isRelate);
        analectaDialog.setCurrentEpisodes(currentEpisodes);
        analectaDialog.show();
    }

    /**
     * 滑动解锁视频状态
     */
    @Override
    public void swipeUnlockVideo(long detailId) {
        // Swiping to an episode goes through the same lock check as picking it in the picker.
        showVideoPlayDialog(detailId);
    }

    /**
     * 显示视频播放解锁界面
     */
    private void showVideoPlayDialog(long detailId) {
        // Looks up the episode by detailId. If tfUnlock is nonzero it closes any visible pay popup
        // and shows a new PayDialog; otherwise it jumps the view to that episode's num. An unknown
        // detailId or an unloaded list does nothing.
        if (mVideoDetailRespVOList == null || mVideoDetailRespVOList.isEmpty()) {
            return;
        }
        mVideoDetailRespVOList.stream().filter(item -> item.getDetailId() == detailId)
                .findFirst().ifPresent(item -> {
                    if (item.getTfUnlock() != 0) {
                        if (popupView != null && popupView.isShow()) {
                            popupView.dismiss();
                            popupView = null;
                        }

                        PayDialog dialog = new PayDialog(this, item, new PayDialog.Callback() {
                            @Override
                            public void rechargeOperation(VideoDetailObjWrap.Data.VideoDetailRespVO item, String type, int unLockMethod) {
                                // Switches on the type string from the pay dialog: VOUCHER_CENTER
                                // opens the recharge screen and leaves the popup open; SINGLE and
                                // ALL dismiss it and request an unlock with the episode's infoId,
                                // num and the chosen method; any other value does nothing.
                                switch (type) {
                                    case "VOUCHER_CENTER":
                                        Intent intent = new Intent(ShortPlayVideoActivity.this, RechargeActivity.class);
                                        startActivity(intent);
                                        break;
                                    case "SINGLE":
                                        if (popupView != null) {
                                            popupView.dismiss();
                                        }
                                        requestUnLockVideo(item.getInfoId(), item.getDetailId(), item.getNum(), unLockMethod);
                                        break;
                                    case "ALL":
                                        if (popupView != null) {
                                            popupView.dismiss();
                                        }
                                        requestUnlockAllVideo(item.getInfoId(), item.getNum(), unLockMethod);
                                        break;
                                }
                            }
                        });
                        // isDestroyOnDismiss releases the popup when it is dismissed; the field
                        // itself is only cleared above and in onDestroy.
                        popupView = new XPopup.Builder(this).atView(dialog).isViewMode(true).isDestroyOnDismiss(true).asCustom(dialog);
                        popupView.show();
                    } else {
                        mBinding.mListPlayerView.jumpToNum(item.getNum());
                    }
                });
    }

    /**
     * 添加观看历史
     */
    @Override
    public void addVideoLateOperate(VideoInfoBean videoInfoBean) {
        // Extra1 supplies the ids, so items without it are not recorded.
        if (videoInfoBean == null || videoInfoBean.getExtra1() == null) {
            return;
        }
        // num is passed along, but requestAddVideoLate sends only infoId and detailId.
        requestAddVideoLate(videoInfoBean.getExtra1().getInfoId(), videoInfoBean.getExtra1().getDetailId(), videoInfoBean.getExtra1().getNum());
    }

    /**
     * 视频播放完成
     */
    @Override
    public void videoComplete() {
        //播放完成后滑动到下一个视频，选集弹窗显示时同步选中状态
        int lastPositionInIDLE = mBinding.mListPlayerView.getLastPositionInIDLE();
        // Moves one past the last idle position; for example, idle at 2 scrolls to 3 and, if the
        // picker is open, selects index 3 there too.
        int nextPosition = lastPositionInIDLE + 1;
        mBinding.mListPlayerView.getmRecyclerView().scrollToPosition(nextPosition);

        if (analectaDialog != null && analectaDialog.isShowing()) {
            analectaDialog.setSelState(nextPosition);
        }
    }


    /**
     * 请求添加至播放历史
     */
    private void requestAddVideoLate(long infoId, long detailId, int num) {
        // Records the episode in watch history; only a nonzero code is shown, as the server
        // message, and network failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("infoId", infoId);
        map.put("detailId", detailId);
        Observable<String> observable = HttpManager.get().getApiService(ApiService.class).addVideoLate(RequestUtil.getHeaders(), RequestUtil.getRequestBody(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseDataObj baseDataObj = new Gson().fromJson(t, BaseDataObj.class);
                    if (baseDataObj == null) {
                        return;
                    }
                    if (baseDataObj.getCode() != 0) {
                        ToastUtils.showShort(baseDataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
