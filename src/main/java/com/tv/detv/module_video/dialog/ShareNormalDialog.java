/*
 * Bottom-sheet dialog fragment that offers share actions for one video. The bean is kept in a
 * field and also as JSON in the arguments; after the framework recreates the fragment through the
 * no-argument constructor, setViewData restores it before initData builds the lists. The
 * horizontal top list starts empty, and the four-column bottom grid is filled from ShareServer's
 * normal share list. Both adapters receive this dialog as their LiveNewOperationInterface, and
 * onItemClickOperation maps a type code to download, copy, report or share, handing download and
 * share to the optional ShareCaoZuoInterface.
 */
package com.tv.detv.module_video.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tv.detv.R;
import com.tv.detv.activity.ReportActivity;
import com.tv.detv.base.BaseBindDialogFragment;
import com.tv.detv.databinding.DialogShareVideoBinding;
import com.tv.detv.module.LiveGongNengInfo;
import com.tv.detv.module_video.adapter.ShareBottomAdapter;
import com.tv.detv.module_video.adapter.ShareTopAdapter;
import com.tv.detv.module_video.bean.VideoInfoBean;
import com.tv.detv.module_video.inner.LiveNewOperationInterface;
import com.tv.detv.module_video.service.ShareServer;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.DpToPxConverter;
import com.tv.detv.view.GridDiarySpacingItemDecoration;

import java.util.ArrayList;

public class ShareNormalDialog extends BaseBindDialogFragment<DialogShareVideoBinding> implements LiveNewOperationInterface {
    private VideoInfoBean videoInfoBean;
    private ArrayList<LiveGongNengInfo> shareTopOperaList;
    private ArrayList<LiveGongNengInfo> shareBottomOperaList;
    //底部
    private ShareBottomAdapter adapterBottom;
    //顶部
    private ShareTopAdapter adapterTop;
    private ShareCaoZuoInterface shareCaoZuoInterface;

    /**
     * For the framework's re-creation: the bean comes back from the arguments and
     * shareCaoZuoInterface stays null.
     */
    public ShareNormalDialog() {
    }

    public ShareNormalDialog(VideoInfoBean videoInfoBean) {
        this(videoInfoBean, null);
    }

    /**
     * The JSON copy stored under key videoInfoBean is what setViewData reads back after
     * recreation; setArguments has to run here, before the fragment is attached.
     */
    public ShareNormalDialog(VideoInfoBean videoInfoBean, ShareCaoZuoInterface shareCaoZuoInterface) {
        this.videoInfoBean = videoInfoBean;
        this.shareCaoZuoInterface = shareCaoZuoInterface;
        Bundle args = new Bundle();
        args.putString("videoInfoBean", new Gson().toJson(videoInfoBean));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框样式
        setStyle(STYLE_NORMAL, R.style.Dialog_Style);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and height are set on the attributes object and written back, while gravity and
        // the enter/exit animation go straight onto the window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置对话框宽度为最大
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置对话框高度为自适应
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM); // 设置对话框显示在底部
        window.setWindowAnimations(R.style.BottomDialog_Animation); // 设置动画效果
        getDialog().setCanceledOnTouchOutside(true); // 允许点击对话框外部关闭对话框
    }

    @Override
    protected DialogShareVideoBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogShareVideoBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // Restores the bean only when the field is empty, as after recreation; a bean passed to
        // the constructor is used as given.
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
        // The top list is created and cleared, but nothing in this class adds to it, so the
        // horizontal row shows no items.
        shareTopOperaList = new ArrayList<>();
        adapterTop = new ShareTopAdapter(getContext(), shareTopOperaList, this);
        LinearLayoutManager gLayoutManager = new LinearLayoutManager(getContext());
        gLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDkoTopView.setLayoutManager(gLayoutManager);
        mBinding.rvDkoTopView.setAdapter(adapterTop);
        shareTopOperaList.clear();
        adapterTop.notifyDataSetChanged();

        shareBottomOperaList = new ArrayList<>();
        adapterBottom = new ShareBottomAdapter(getContext(), shareBottomOperaList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        mBinding.rvDkoBottomView.setLayoutManager(gridLayoutManager);
        // The gap is given in dp and converted by DpToPxConverter; the decoration's column count
        // of 4 matches the GridLayoutManager span.
        int space = DpToPxConverter.dpToPx(requireContext(), 10.0F);
        mBinding.rvDkoBottomView.addItemDecoration(new GridDiarySpacingItemDecoration(4, space, false, true));
        mBinding.rvDkoBottomView.setLayoutManager(gridLayoutManager);
        mBinding.rvDkoBottomView.setAdapter(adapterBottom);
        shareBottomOperaList.clear();
        // Items are copied in after a clear, so the grid shows ShareServer's normal share list as
        // it was when the dialog was created.
        shareBottomOperaList.addAll(ShareServer.getInstance().getNormalShareList());
        adapterBottom.notifyDataSetChanged();
    }

    @Override
    public void onItemClickOperation(String operaTag, int type) {
        // Type codes work as follows: 100 dismisses, then hands the video URL to downLoadCallback;
        // 101 copies the URL through AppFileUtil, shows a toast and dismisses; 102 opens the
        // report screen with the uploader id, video id and report type 2; 108 passes videoId,
        // share type 1, cover URL and creator to shareData. Any other code is ignored and leaves
        // the dialog open.
        if (type == 100) {
            dismiss();
            if (shareCaoZuoInterface != null) {
                shareCaoZuoInterface.downLoadCallback(videoInfoBean.getVideoUrl());
            }
        } else if (type == 101) {
            AppFileUtil.copy(videoInfoBean.getVideoUrl(), getContext());
            ToastUtils.showShort(R.string.str_copy_success);
            dismiss();
        } else if (type == 102) {
            // Report and share return early without a bean, and the dialog stays open.
            if (null == videoInfoBean) {
                return;
            }
            ReportActivity.jumpReportActivity(getContext(), videoInfoBean.getUserId(), videoInfoBean.getId(), 2);
            dismiss();
        } else if (type == 108) {
            if (null == videoInfoBean) {
                return;
            }
            if (shareCaoZuoInterface != null) {
                shareCaoZuoInterface.shareData(videoInfoBean.getVideoId(), 1, videoInfoBean.getIconVideoUrl(), videoInfoBean.getCreater());
            }
            dismiss();
        }
    }

    /**
     * Host-side handler for the actions this dialog delegates: downloading a video path, and
     * sharing an item identified by id, type, picture path and creator.
     */
    public interface ShareCaoZuoInterface {
        void shareData(String idx, int type, String picPath, String creator);

        void downLoadCallback(String videoPath);

        void setCommentPermission(String idx, int type);
    }
}
