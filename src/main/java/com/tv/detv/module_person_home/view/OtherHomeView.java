/*
 * Shows a user's profile header and the actions on it: follow, add friend or open a chat, copy the
 * ID, view the avatar, and see the like count. setData stores the profile and a separate userId,
 * fills the views, then asks FollowExistImpl for the follow state. That query and the follow
 * button's FollowUserImpl both report back through setAttentionState, which sets the follow
 * button's label and selected state. The click handlers wired in init read dataObj, so they do
 * nothing until setData has received non-null data.
 */
package com.tv.detv.module_person_home.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.widget.CenterConfirmCommonPopup;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.ralrotia.baselib.constant.UserInfoCache;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutOtherHomeBinding;
import com.tv.detv.module_person_home.activity.FollowFansActivity;
import com.tv.detv.module_person_home.activity.HeadBigImageActivity;
import com.tv.detv.module_person_home.dialog.MyKnowDialog;
import com.tv.detv.module_person_home.impl.FollowExistImpl;
import com.tv.detv.module_person_home.impl.FollowUserImpl;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKAppUtil;

public class OtherHomeView extends ConstraintLayout {
    private LayoutOtherHomeBinding mBinding;
    /**
     * Context from the constructor. setData uses it for string resources and for the copy call.
     */
    private Context context;
    private PersonalInfoObj.DataDTO dataObj;
    /**
     * Id handed to the follow query and to the follow action. It comes from the setData argument,
     * not from dataObj's uid.
     */
    private String userId;
    public OtherHomeView(Context context) {
        super(context);
        init(context);
    }

    public OtherHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OtherHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 是否显示关于我
     */
    public void setInfoShow(boolean isShow){
        // GONE also removes llInfo's space from the layout, while VISIBLE restores it.
        if (isShow){
            mBinding.llInfo.setVisibility(VISIBLE);
        }else {
            mBinding.llInfo.setVisibility(GONE);
        }
    }

    private void init(Context context1) {
        context = context1;
        mBinding = LayoutOtherHomeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Forwards to ivCopyImg, whose listener is set only in setData.
        findViewById(R.id.tvCopyId).setOnClickListener(view -> mBinding.ivCopyImg.performClick());
        mBinding.tvAddFriend.setOnClickListener(view -> {
            if (dataObj==null){
                return;
            }
            // When the two users are not yet friends, a confirm popup appears, and submitting it
            // sends a friend request for dataObj's uid. A result code of 0 shows the success
            // toast, and any other code shows the message returned with it.
            if (!dataObj.isTfFriend()){
                String alertMsg = String.format(Utils.getApp().getResources().getString(R.string.add_friends_hint), dataObj.getUname());
                CenterConfirmCommonPopup.Companion.show(getContext(),
                        Utils.getApp().getResources().getString(R.string.add_friends),
                        alertMsg,
                        Utils.getApp().getResources().getString(R.string.cancel)
                        , null, Utils.getApp().getResources().getString(R.string.submit), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                FriendModel.getInstance().imFriendApply(dataObj.getUid(), null, (code, msg) -> {
                                    if (code == 0) {
                                        ToastUtils.showShort(R.string.str_add_friend_app_cg);
                                    } else {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                            }
                        }, ContextCompat.getColor(getContext(), R.color.color_686872),
                        ContextCompat.getColor(getContext(), R.color.color_im_CA32F1),
                        false, true, true);
            }else {
                // When they are already friends, a personal chat opens with this uid. The top
                // activity is cast to ComponentActivity, so it must be one when this runs.
                ChatViewMenu chatViewMenu = new ChatViewMenu((ComponentActivity) ActivityUtils.getTopActivity(), dataObj.getUid(), WKChannelType.PERSONAL,0L,true);
                WKIMUtils.getInstance().startChatActivity(chatViewMenu);
            }


        });
        mBinding.llFollow.setOnClickListener(view -> {
            if (dataObj==null){
                return;
            }
            // The list opens only when the profile's uid equals the cached user id; for any other
            // profile the tap does nothing.
            if (TextUtils.equals(dataObj.getUid(), UserInfoCache.getUserId())){
                FollowFansActivity.jumpFollowFansActivity(context1,dataObj.getUid(),0);
            }
        });
        mBinding.llFans.setOnClickListener(view -> {
            if (dataObj==null){
                return;
            }
            if (TextUtils.equals(dataObj.getUid(), UserInfoCache.getUserId())){
                FollowFansActivity.jumpFollowFansActivity(context1,dataObj.getUid(),1);
            }

        });
        mBinding.llLike.setOnClickListener(view -> {
            if (dataObj==null){
                return;
            }
            // Shows the like count, as a string, in MyKnowDialog.
            new MyKnowDialog(context1,dataObj.getLikeNum()+"").showDialog();

        });
        mBinding.civApHHead.setOnClickListener(view -> {
            if (dataObj==null){
                return;
            }
            Intent intent = new Intent();
            // The avatar URL is passed exactly as returned, with no empty-string fallback and no
            // showChangeHead extra.
            intent.putExtra("headUrl", dataObj.getAvatar());
            intent.setClass(context1, HeadBigImageActivity.class);
            context1.startActivity(intent);
        });

        mBinding.tvFollowOther.setOnClickListener(view -> {
            if (dataObj==null){
                return;
            }
            // Constructing FollowUserImpl is the whole action, and its callback hands the
            // resulting state to setAttentionState. It uses the userId from setData.
            new FollowUserImpl(getContext(), attention -> {
                setAttentionState(attention);
            }, userId);
        });
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A null profile is ignored, which leaves userId and the previous data in place. Otherwise
     * both fields are replaced before any view is filled.
     */
    public void setData(PersonalInfoObj.DataDTO dataObj1,String userId){
        if (dataObj1==null){
            return;
        }
        this.userId = userId;
        this.dataObj =dataObj1;
        GlideUtil.setHeadUrl(dataObj1.getAvatar(),mBinding.civApHHead);
        mBinding. tvNickName.setText(dataObj1.getUname());
        mBinding.tvID.setText(String.format(context.getResources().getString(R.string.mine_id), dataObj1.getUno()));
        // Tints the copy icon with a fixed gray on every call.
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#686872"));
        mBinding.ivCopyImg.setImageTintList(colorStateList);
        mBinding.tvFollowNum.setText(LKAppUtil.getInstance().seeNum(dataObj1.getFollowNum()));
        mBinding.tvFansNum.setText(LKAppUtil.getInstance().seeNum(dataObj1.getFansNum()));
        mBinding.tvLikesNum.setText(LKAppUtil.getInstance().seeNum(dataObj1.getLikeNum()));
        // Same badge rules as the editable header: gender and age both 0 hide it. Gender 1 picks
        // the man drawables, and any other nonzero gender picks the waman ones. The age text shows
        // only when the age is nonzero. Example: gender 1 with age 0 hides the age and shows
        // icon_n_man.
        if (dataObj1.getGender()==0&&dataObj1.getAge()==0){
            mBinding.llAge.setVisibility(GONE);
        }else {
            mBinding.llAge.setVisibility(VISIBLE);
            if (dataObj1.getGender()==0&&dataObj1.getAge()!=0){
                mBinding.tvAge.setVisibility(VISIBLE);
                mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_waman_bg));
                mBinding.ivGender.setImageResource(R.drawable.icon_n_man_no);
                mBinding.tvAge.setText(dataObj1.getAge()+"");
            }else if ((dataObj1.getGender()!=0&&dataObj1.getAge()==0)){
                mBinding.tvAge.setVisibility(GONE);
                if (dataObj1.getGender()==1){
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_man_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_man);
                }else {
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_waman_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_waman);
                }
            }else {
                mBinding.tvAge.setVisibility(VISIBLE);
                if (dataObj1.getGender()==1){
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_man_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_man);
                }else {
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_waman_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_waman);
                }
                mBinding.tvAge.setText(dataObj1.getAge()+"");
            }
        }
        // Queries the follow state for userId. The boolean result reaches setAttentionState
        // through this callback.
        new FollowExistImpl(new FollowExistImpl.FollowExistInterface() {
            @Override
            public void attentionResult(boolean attention) {
                setAttentionState(attention);
            }
        }, userId);

        // The selected state and label match the branch the click handler takes: a friend request
        // when not friends, a private chat when friends.
        if (dataObj1.isTfFriend()) {
            mBinding.tvAddFriend.setSelected(true);
            mBinding.tvAddFriend.setText(Utils.getApp().getResources().getString(R.string.str_private_msg));
        } else {
            mBinding.tvAddFriend.setSelected(false);
            mBinding.tvAddFriend.setText(Utils.getApp().getResources().getString(R.string.im_add_friend));
        }


        // These listeners capture dataObj1 from this call, and each setData replaces them.
        mBinding.tvID.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataObj1.getUno())){
                    AppFileUtil.copy(dataObj1.getUno(), context);
                    ToastUtils.showShort(R.string.str_copy_success);
                }
            }
        });
        mBinding. ivCopyImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataObj1.getUno())){
                    AppFileUtil.copy(dataObj1.getUno(), context);
                    ToastUtils.showShort(R.string.str_copy_success);
                }
            }
        });
        // An empty signature shows mine_no_jianjie_no, and here the signature has no click action.
        mBinding.tvLhmVSign.setText(TextUtils.isEmpty(dataObj1.getSignature())?context.getString(R.string.mine_no_jianjie_no):dataObj1.getSignature());
    }
    /**
     * true selects the follow button and shows the followed label; false shows the follow label
     * and clears the selection.
     */
    private void setAttentionState(boolean attention){
        if (attention){
            mBinding.tvFollowOther.setSelected(true);
            mBinding.tvFollowOther.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention_yes));
        }else {
            mBinding.tvFollowOther.setText(Utils.getApp().getResources().getString(R.string.str_gz_attention));
            mBinding.tvFollowOther.setSelected(false);
        }
    }
}
