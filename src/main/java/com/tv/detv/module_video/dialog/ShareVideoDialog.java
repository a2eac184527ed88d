/*
 * Shows a bottom-anchored sheet of video actions in two four-column grids. ShareServer fills both
 * grids from the current VideoInfoBean, and each tap comes back through onItemClickOperation.
 * Download, copy link, comment permission and share either call the optional ShareCaoZuoInterface
 * or act directly, then close the sheet. Pin, privacy and delete post a JSON body with the video
 * id to HttpVideoService. On a response code of 0 they post an EventDataObj carrying the video id
 * to EventBus and dismiss; on any other code the server message is shown and the sheet stays open.
 */
package com.tv.detv.module_video.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.api.HttpVideoService;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogShareVideoBinding;
import com.tv.detv.module.LiveGongNengInfo;
import com.tv.detv.module_event.EventDataObj;
import com.tv.detv.module_person_home.module.BaseDataObj;
import com.tv.detv.module_video.adapter.ShareBottomAdapter;
import com.tv.detv.module_video.adapter.ShareTopAdapter;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.inner.LiveNewOperationInterface;
import com.tv.detv.module_video.service.ShareServer;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.GridDiarySpacingItemDecoration;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：分享视频
 */

public class ShareVideoDialog extends BaseBindDialogFragment<DialogShareVideoBinding> implements LiveNewOperationInterface {

    /**
     * The bean and the callback come from the constructor. When the framework re-creates the
     * dialog, the bean comes back from the arguments and the callback is null. The callback may be
     * null, so every use of it is checked first.
     */
    private VideoInfoBean videoInfoBean;
    private ShareNormalDialog.ShareCaoZuoInterface shareCaoZuoInterface;
    /**
     * Both lists are created in initData and given to their adapters by reference, so clearing and
     * refilling the same list and then calling notifyDataSetChanged is what refreshes each grid.
     */
    private ArrayList<LiveGongNengInfo> shareBottomOperaList;
    private ShareBottomAdapter adapterBottom;

    private ArrayList<LiveGongNengInfo> shareTopOperaList;
    private ShareTopAdapter adapterTop;

    /**
     * Lets the framework re-create the fragment; on that path every field starts null until
     * setViewData reads the bean back from the arguments.
     */
    public ShareVideoDialog() {
    }

    public ShareVideoDialog(VideoInfoBean videoInfoBean, ShareNormalDialog.ShareCaoZuoInterface shareCaoZuoInterface) {
        this.videoInfoBean = videoInfoBean;
        this.shareCaoZuoInterface = shareCaoZuoInterface;
        Bundle args = new Bundle();
        // The bean is stored as JSON under the key videoInfoBean so it survives re-creation; the
        // callback has no such copy.
        args.putString("videoInfoBean", new Gson().toJson(videoInfoBean));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set here, because the dialog itself is built after onCreate returns.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_Style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so layout is applied here: full width, height
        // wrapping the content, docked at the bottom, with the bottom animation style and
        // dismissal on an outside touch.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected DialogShareVideoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogShareVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // On the constructor path the bean is already set, so parsing runs only after re-creation;
        // if the arguments are also missing, the bean stays null and is passed as null to
        // ShareServer in initData.
        if (videoInfoBean == null && getArguments() != null)
            videoInfoBean = new Gson().fromJson(getArguments().getString("videoInfoBean"), VideoInfoBean.class);
        initData();
    }

    @Override
    protected void setViewEvent() {
        super.setViewEvent();
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    private void initData() {

        shareTopOperaList = new ArrayList<>();
        adapterTop = new ShareTopAdapter(getContext(), shareTopOperaList, this);
        // Four columns with 10 dp spacing; the dp value is converted to pixels before it reaches
        // the spacing decoration.
        GridLayoutManager gridLayoutManagerFresh = new GridLayoutManager(requireContext(), 4);
        mBinding.rvDkoTopView.setLayoutManager(gridLayoutManagerFresh);
        mBinding.rvDkoTopView.addItemDecoration(
                new GridDiarySpacingItemDecoration(4,
                        DpToPxConverter.dpToPx(requireContext(), (float) 10), false, true));
        mBinding.rvDkoTopView.setLayoutManager(gridLayoutManagerFresh);
        mBinding.rvDkoTopView.setAdapter(adapterTop);
        shareTopOperaList.clear();
        // The top grid's items come from ShareServer.getShareTopList for this bean, and the
        // adapter reports taps to this dialog, which it was given as the operation interface.
        shareTopOperaList.addAll(ShareServer.getInstance().getShareTopList(videoInfoBean));
        adapterTop.notifyDataSetChanged();


        shareBottomOperaList = new ArrayList<>();
        adapterBottom = new ShareBottomAdapter(getContext(), shareBottomOperaList, this);
        GridLayoutManager gridLayoutManagerpageMining = new GridLayoutManager(requireContext(), 4);
        mBinding.rvDkoBottomView.setLayoutManager(gridLayoutManagerpageMining);
        mBinding.rvDkoBottomView.addItemDecoration(
                new GridDiarySpacingItemDecoration(4, DpToPxConverter.dpToPx(requireContext(), (float) 10), false, true));
        mBinding.rvDkoBottomView.setAdapter(adapterBottom);
        shareBottomOperaList.clear();
        // The bottom grid uses a different builder, getShareList, fed the same bean.
        shareBottomOperaList.addAll(ShareServer.getInstance().getShareList(videoInfoBean));
        adapterBottom.notifyDataSetChanged();
    }

    @Override
    public void onItemClickOperation(String Operation, int operationType) {
        if (operationType == 100) {//下载至本地
            if (shareCaoZuoInterface != null) {
                shareCaoZuoInterface.downLoadCallback(videoInfoBean.getVideoUrl());
            }
            dismiss();
        } else if (operationType == 101) {//复制链接
            AppFileUtil.copy(videoInfoBean.getVideoUrl(), getContext());
            ToastUtils.showShort(R.string.str_copy_success);
            dismiss();
        } else if (operationType == 102) {//置顶
            // Pinning sends type 1 and unpinning type 0, whereas for privacy public is 0 and
            // private is 1.
            setUpVideoTop(videoInfoBean.getVideoId(), 1);
        } else if (operationType == 103) {//取消置顶
            setUpVideoTop(videoInfoBean.getVideoId(), 0);
        } else if (operationType == 104) {//公开
            setUpVideoOpen(videoInfoBean.getVideoId(), 0);
        } else if (operationType == 105) {//私密
            setUpVideoOpen(videoInfoBean.getVideoId(), 1);
        } else if (operationType == 106) {//删除
            deleteMyVideo(videoInfoBean.getVideoId());
        } else if (operationType == 107) {//评论权限
            if (shareCaoZuoInterface != null) {
                // The second argument is always 0 from this menu.
                shareCaoZuoInterface.setCommentPermission(videoInfoBean.getVideoId(), 0);
            }
            dismiss();
        } else if (operationType == 108) {//分享
            if (shareCaoZuoInterface != null) {
                // Passes 1 as the second argument, together with the cover image URL and the
                // creator from the bean.
                shareCaoZuoInterface.shareData(videoInfoBean.getVideoId(), 1, videoInfoBean.getIconVideoUrl(), videoInfoBean.getCreater());
            }
            dismiss();
        }
    }

    /**
     * "设置视频为置顶或取消置顶"
     */
    private void setUpVideoTop(final String videoId, int mType) {
        // The body is a JSON object with videoId and type, for example {"videoId":"v1","type":1}
        // when pinning, sent with the shared request headers.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("type", mType);
        String route = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Observable<String> observable = HttpManager.get().getApiService(HttpVideoService.class).setUpVideoTop(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String _s) {
                try {
                    BaseDataObj dataObj = new Gson().fromJson(_s, BaseDataObj.class);
                    // Only code 0 counts as success. It then shows a toast, posts event 102 after
                    // pinning (type 1) or 103 after unpinning, and dismisses. Any other code shows
                    // the server message and keeps the sheet open for another try.
                    if (dataObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_set_success);
                        if (mType == 1) {
                            EventBus.getDefault().post(new EventDataObj(102, videoId));
                        } else {
                            EventBus.getDefault().post(new EventDataObj(103, videoId));
                        }
                        dismiss();
                    } else {
                        ToastUtils.showShort(dataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Transport or HTTP failures show the observer's message and leave the sheet open.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * "设置视频为公开或私密"
     */
    private void setUpVideoOpen(final String videoId, int mType) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        map.put("type", mType);
        String route = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Observable<String> observable = HttpManager.get().getApiService(HttpVideoService.class).setPrivacyVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String _s) {
                try {
                    BaseDataObj dataObj = new Gson().fromJson(_s, BaseDataObj.class);
                    if (dataObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_set_success);
                        // The event mirrors the request type: 104 after making the video public
                        // (type 0), 105 after making it private.
                        if (mType == 0) {
                            EventBus.getDefault().post(new EventDataObj(104, videoId));
                        } else {
                            EventBus.getDefault().post(new EventDataObj(105, videoId));
                        }
                        dismiss();
                    } else {
                        ToastUtils.showShort(dataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * "删除自己的视频"
     */
    private void deleteMyVideo(final String videoId) {
        Map<String, Object> map = new HashMap<>();
        // Delete sends only the video id, with no type field.
        map.put("videoId", videoId);
        String route = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);
        Observable<String> observable = HttpManager.get().getApiService(HttpVideoService.class).deleteMyVideo(RequestUtil.getHeaders(), body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String _s) {
                try {
                    BaseDataObj dataObj = new Gson().fromJson(_s, BaseDataObj.class);
                    if (dataObj.getCode() == 0) {
                        ToastUtils.showShort(R.string.str_del_success);
                        // A successful delete posts a single event code, 106, with the video id.
                        EventBus.getDefault().post(new EventDataObj(106, videoId));
                        dismiss();
                    } else {
                        ToastUtils.showShort(dataObj.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
