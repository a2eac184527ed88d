/*
 * Shows an editable profile header with avatar, nickname, ID, follow, fan and like counts, an age
 * and gender badge, a signature and a voice signature entry. init inflates the layout and wires
 * most click handlers once. Those handlers read dataObj, which setData fills later, so their null
 * checks ignore taps before the first non-null setData. setData draws the fields and replaces the
 * ID copy listeners and the signature listener with ones bound to that call's data. The voice tap
 * and the address choice are handed to the host through MineInfoViewInterface.
 */
package com.tv.detv.module_person_home.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ralrotia.baselib.util.GlideEngineUtil;
import com.tv.detv.R;
import com.tv.detv.databinding.LayoutProfileHomeBinding;
import com.tv.detv.module_person_home.activity.EditDataActivity;
import com.tv.detv.module_person_home.activity.FollowFansActivity;
import com.tv.detv.module_person_home.activity.HeadBigImageActivity;
import com.tv.detv.module_person_home.activity.MyDataActivity;
import com.tv.detv.module_person_home.activity.MyTagsActivity;
import com.tv.detv.module_person_home.activity.SaveNickActivity;
import com.tv.detv.module_person_home.dialog.MyKnowDialog;
import com.tv.detv.module_person_home.module.PersonalInfoObj;
import com.tv.detv.module_video.view.ExpandTextView;
import com.tv.detv.util.AppFileUtil;
import com.tv.detv.util.LKAppUtil;
import com.tv.detv.util.NoFastClickUtils;

public class MineInfoView extends ConstraintLayout {
    /**
     * Inflated in init with attachToRoot true, so the layout's views become children of this view.
     */
    private LayoutProfileHomeBinding mBinding;
    /**
     * Set by the host. The voice and address handlers call it without a null check, so it must be
     * set before those views can be tapped.
     */
    private MineInfoViewInterface infoViewInterface;
    private Context context;
    /**
     * Profile currently shown. It stays null until the first setData with a non-null argument.
     */
    private PersonalInfoObj.DataDTO dataObj;
    public void setInfoViewInterface(MineInfoViewInterface interfaceonclick) {
        this.infoViewInterface = interfaceonclick;
    }
    public MineInfoView(Context context) {
        super(context);
        init(context);
    }

    public MineInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this exactly once. The lambdas that start activities capture context1
     * directly rather than reading the field.
     */
    private void init(Context context1) {
        context = context1;
        mBinding = LayoutProfileHomeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The nickname text and the edit icon open the same nickname screen, passing the current
        // name as the nickName extra.
        mBinding.tvNickName.setOnClickListener(view -> {
            if ((dataObj==null)){
                return;
            }
            // NoFastClickUtils drops a tap it judges too close to the previous one.
            if (NoFastClickUtils.isFastDoubleClick()) return;
            Intent intent = new Intent(context1, SaveNickActivity.class);
            intent.putExtra("nickName", (dataObj.getUname()));
            context1.startActivity(intent);
        });
        mBinding.ivEditPic.setOnClickListener(view -> {
            if ((dataObj==null)){
                return;
            }
            if (NoFastClickUtils.isFastDoubleClick()) return;
            Intent intent = new Intent(context1, SaveNickActivity.class);
            intent.putExtra("nickName", (dataObj.getUname()));
            context1.startActivity(intent);
        });
        // The words beside the edit and copy icons do what their icons do.
        findViewById(R.id.tvEditName).setOnClickListener(view -> mBinding.ivEditPic.performClick());
        // ivCopyImg gets its listener only in setData, so before then this forwarded tap has no
        // effect.
        findViewById(R.id.tvCopyId).setOnClickListener(view -> mBinding.ivCopyImg.performClick());
        mBinding.btEditMe.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            Intent intent = new Intent(context1, MyDataActivity.class);
            context1.startActivity(intent);
        });
        // 标签
        findViewById(R.id.tvMyTags).setOnClickListener(view -> context1.startActivity(new Intent(context1, MyTagsActivity.class)));
        // 语音签名: 0 录制, 1 播放
        mBinding.llPop.setOnClickListener(view -> {
            if ((dataObj==null)){
                return;
            }
            // Passes 0 when the profile has no voice signature and 1 when it has one. Any further
            // action is up to the host.
            infoViewInterface.onVoiceClick(TextUtils.isEmpty(dataObj.getVoiceSignature()) ? 0 : 1);
        });
        // 地区
        mBinding.tvBotDesc.setOnClickListener(view -> infoViewInterface.jumpAddressChoose());
        mBinding.llFollow.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            if ((dataObj==null)){
                return;
            }
            // The third argument is 0 from the follow entry and 1 from the fans entry below.
            FollowFansActivity.jumpFollowFansActivity(context1,dataObj.getUid(),0);
        });
        mBinding.llFans.setOnClickListener(view -> {
            if (NoFastClickUtils.isFastDoubleClick()){
                return;
            }
            if ((dataObj==null)){
                return;
            }
            FollowFansActivity.jumpFollowFansActivity(context1,dataObj.getUid(),1);
        });
        mBinding.llLike.setOnClickListener(view -> {
            if ((dataObj==null)){
                return;
            }
            if (NoFastClickUtils.isFastDoubleClick()) return;
            // The like count goes to the dialog as a string; for example, 1200 becomes "1200".
            new MyKnowDialog(context1,dataObj.getLikeNum()+"").showDialog();
        });
        mBinding.civApHHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastDoubleClick()) return;
                if (MineInfoView.this.dataObj==null){
                    return;
                }
                // Sends the avatar URL, or an empty string when it is null, and showChangeHead
                // true to the large image screen.
                Intent intent = new Intent();
                intent.putExtra("headUrl", MineInfoView.this.dataObj.getAvatar()==null? "":MineInfoView.this.dataObj.getAvatar());
                intent.putExtra("showChangeHead", true);
                intent.setClass(context1, HeadBigImageActivity.class);
                context1.startActivity(intent);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A null argument is ignored and leaves the previous profile on screen. All three counts are
     * formatted through seeNum before display.
     */
    public void  setData(PersonalInfoObj.DataDTO dataObj){
        if (dataObj==null){
            return;
        }
        this.dataObj = dataObj;
        GlideEngineUtil.INSTANCE.loadAvatar(dataObj.getAvatar(),mBinding.civApHHead);
        mBinding.tvNickName.setText(dataObj.getUname());
        mBinding.tvID.setText(String.format(context.getResources().getString(R.string.mine_id), dataObj.getUno()));
        mBinding.tvFollowNum.setText( LKAppUtil.getInstance().seeNum(dataObj.getFollowNum()));
        mBinding.tvFansNum.setText(LKAppUtil.getInstance().seeNum(dataObj.getFansNum()));
        mBinding.tvLikesNum.setText(LKAppUtil.getInstance().seeNum(dataObj.getLikeNum()));
        // Badge rules: gender 0 with age 0 hides the badge. Gender 0 with an age shows the age
        // with icon_n_man_no. Any nonzero gender shows a gender icon, icon_n_man for 1 and
        // icon_n_waman for any other value, with the age text only when the age is nonzero.
        // Example: gender 2 and age 25 give the waman background and icon with the text 25.
        if (dataObj.getGender()==0&&dataObj.getAge()==0){
            mBinding.llAge.setVisibility(GONE);
        }else {
            mBinding.llAge.setVisibility(VISIBLE);
            if (dataObj.getGender()==0&&dataObj.getAge()!=0){
                mBinding.tvAge.setVisibility(VISIBLE);
                mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_waman_bg));
                mBinding.ivGender.setImageResource(R.drawable.icon_n_man_no);
                mBinding.tvAge.setText(dataObj.getAge()+"");
            }else if ((dataObj.getGender()!=0&&dataObj.getAge()==0)){
                mBinding.tvAge.setVisibility(GONE);
                if (dataObj.getGender()==1){
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_man_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_man);
                }else {
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_waman_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_waman);
                }
            }else {
                mBinding.tvAge.setVisibility(VISIBLE);
                if (dataObj.getGender()==1){
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_man_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_man);
                }else {
                    mBinding.llGenderBg.setBackground( Utils.getApp().getDrawable(R.drawable.shape_gen_waman_bg));
                    mBinding.ivGender.setImageResource(R.drawable.icon_n_waman);
                }
                mBinding.tvAge.setText(dataObj.getAge()+"");
            }
        }
        // Inside these listeners, dataObj is the setData parameter, so a copy uses the data of the
        // call that installed the listener. Each later call replaces the listener.
        mBinding.tvID.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the number only when it is non-empty, then confirms with a toast.
                if (!TextUtils.isEmpty(dataObj.getUno())){
                    AppFileUtil.copy(dataObj.getUno(), context);
                    ToastUtils.showShort(R.string.str_copy_success);
                }
            }
        });
        mBinding. ivCopyImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dataObj.getUno())){
                    AppFileUtil.copy(dataObj.getUno(), context);
                    ToastUtils.showShort(R.string.str_copy_success);
                }
            }
        });

        // An empty signature shows the mine_no_jianjie placeholder instead.
        mBinding.tvLhmVSign.setText(TextUtils.isEmpty(dataObj.getSignature())?context.getString(R.string.mine_no_jianjie):dataObj.getSignature());
        mBinding.tvLhmVSign.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
            @Override
            public void statusChange(boolean isExpand) { }

            @Override
            public void onClickContentText() {
                // The introduction extra is added only for a non-empty signature, so an empty one
                // opens the editor without it.
                String introduction = dataObj.getSignature();
                Intent intent = new Intent(context, EditDataActivity.class);
                if (!TextUtils.isEmpty(introduction)){
                    intent.putExtra("introduction", introduction);
                }
                context.startActivity(intent);
            }
        });

    }

    /**
     * Callbacks for the two actions this view leaves to its host.
     */
    public interface  MineInfoViewInterface {
        void jumpAddressChoose();
        /**
         * Receives 0 or 1 from the voice entry click.
         */
        void onVoiceClick(int voiceSec);
    }
}
