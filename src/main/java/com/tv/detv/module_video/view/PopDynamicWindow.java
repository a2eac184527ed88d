/*
 * An attached popup menu for one dynamic item, built from layout_dy_popup. On creation it binds
 * the layout and shows owner or non-owner actions, comparing the item's uid with the cached user
 * id. Each action row passes the item, or for share its id, photo and nickname, to the supplied
 * callback and then dismisses. The comment-permission row opens a second popup whose result is
 * written back into the same item object.
 */
package com.tv.detv.module_video.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.lxj.xpopup.core.AttachPopupView;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutDyPopupBinding;
import com.tv.detv.module_video.bean.EntityDynamicObj;
import com.tv.detv.widget.popup.DynamicCommonLimitPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PopDynamicWindow extends AttachPopupView {

    private Context mContext;
    private EntityDynamicObj dataBean;
    private DynamicCaoZuoInterface callback;
    /**
     * Only the value 1 makes the pin row visible for the owner.
     */
    private int type;
    private LayoutDyPopupBinding viewBinding;
    private boolean showMore;

    public PopDynamicWindow(Context context, DynamicCaoZuoInterface callback, EntityDynamicObj dataBean,int type) {
        super(context);
        this.mContext=context;
        this.callback=callback;
        this.dataBean=dataBean;
        this.type=type;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        initPopCurrentView();
    }

    private void initPopCurrentView() {
        viewBinding = LayoutDyPopupBinding.bind(getPopupImplView());

        // Owner branch: delete, privacy and comment-permission rows are shown and report is
        // hidden.
        if (TextUtils.equals(dataBean.getUid(), UserInfoCache.getUserId())){
            viewBinding.rlDel.setVisibility(View.VISIBLE);
            viewBinding.rlSetPrivate.setVisibility(View.VISIBLE);
            viewBinding.rlPlSet.setVisibility(View.VISIBLE);

            // Any circleRange other than 0 or 1 leaves the privacy label as the layout defines it.
            if (dataBean.getCircleRange() == 0){
                viewBinding.tvPrivate.setText(Utils.getApp().getResources().getString(R.string.str_dy_public));
            }else if (dataBean.getCircleRange() == 1){
                viewBinding.tvPrivate.setText(Utils.getApp().getResources().getString(R.string.str_dy_private));
            }
            viewBinding.tvReport.setVisibility(View.GONE);
            // The pin label switches between cancel and set, depending on whether isTop equals 1.
            if (type==1){
                viewBinding.rlTop.setVisibility(View.VISIBLE);
                if (dataBean.getIsTop()==1){
                    viewBinding.tvSetTop.setText(Utils.getApp().getResources().getString(R.string.str_set_top_cancel));
                }else {
                    viewBinding.tvSetTop.setText(Utils.getApp().getResources().getString(R.string.str_set_top));
                }
            }else {
                viewBinding.rlTop.setVisibility(View.GONE);
            }
        }else {
            // Non-owners get only the rlNoXq and report actions added. The owner rows keep their
            // layout visibility.
            viewBinding.rlNoXq.setVisibility(View.VISIBLE);
            viewBinding.tvReport.setVisibility(View.VISIBLE);
        }

        // Each handler below skips the callback when it is null but still dismisses the popup.
        viewBinding.rlTop.setOnClickListener(v -> {
            if (callback!=null){
                callback.setTop(dataBean);
            }
            dismiss();
        });

        viewBinding.rlDel.setOnClickListener(v -> {
            if (callback!=null){
                callback.delItem(dataBean);
            }
            dismiss();
        });

        viewBinding.rlSetPrivate.setOnClickListener(v -> {
            if (callback!=null){
                callback.setPrivate(dataBean);
            }
            dismiss();
        });
        viewBinding.tvReport.setOnClickListener(v -> {
            if (callback!=null){
                callback.reportItem(dataBean);
            }
            dismiss();
        });
        viewBinding.rlShare.setOnClickListener(v -> {
            if (callback!=null&&dataBean!=null){
                // Share always passes 0 as the source argument.
                callback.shareDynamic(dataBean.getId(),0,dataBean.getPhoto(),dataBean.getNickname());
            }
            dismiss();
        });

        viewBinding.rlNoXq.setOnClickListener(v -> {
            if (callback!=null&&dataBean!=null){
                callback.noXingQu(dataBean);
            }
            dismiss();
        });

        viewBinding.rlPlSet.setOnClickListener(v ->{
            // Opens the permission popup with source 0 and the item's current permission. The
            // chosen value updates dataBean in place, and this popup dismisses right away without
            // waiting for it.
            DynamicCommonLimitPopup.Companion.show(getContext(), 0, dataBean.getId(), dataBean.getCommentPerm(), new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer) {
                    // A null choice leaves commentPerm unchanged.
                    if (integer == null) return null;
                    dataBean.setCommentPerm(integer);
                    return null;
                }
            });
            dismiss();
        });
    }




    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dy_popup;
    }


    public interface DynamicCaoZuoInterface{
        void setTop(EntityDynamicObj dataBean);
        void delItem(EntityDynamicObj dataBean);
        void setPrivate(EntityDynamicObj dataBean);
        void reportItem(EntityDynamicObj dataBean);

        void shareDynamic(String dynamicId,int source,String headUrl,String nickName);

        void noXingQu(EntityDynamicObj dataBean);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The binding is dropped after dismissal. The click handlers read only dataBean and
        // callback, so they do not depend on it.
        if (viewBinding!=null){
            viewBinding=null;
        }
    }


}
