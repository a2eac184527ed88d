/*
 * Edits the remark the user keeps for one personal-chat contact, whose id comes from the
 * "channelId" intent extra. Opening the screen requests that channel's info. The refresh listener
 * then sets oldRemark to the channel's remark, or to its name if there is no remark, and shows it
 * unless the user has already typed something else. Saving goes through a confirm dialog and then
 * FriendModel. A zero code returns RESULT_OK and closes the screen, and finish() unregisters the
 * listener.
 */
package com.chat.uikit.wh.group;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ActSetGroupNameLayoutBinding;
import com.ralrotia.baselib.dialog.BaseDialogFragment;
import com.ralrotia.baselib.dialog.ConfirmDialogFragment;
import com.hjq.bar.TitleBar;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelType;

public class MURemarkActivity extends WhBaseActivity<ActSetGroupNameLayoutBinding> {

    /**
     * A limit of 12 goes both to the length filter and to the counter text, so the two always
     * agree.
     */
    private final int LenUppLimit = 12;
    private EditText remarkEt;
    //  修改前的备注
    private String oldRemark;
    private String mChannelId;
    /**
     * This is the title bar's right view, captured by getRightTvText. The refresh listener toggles
     * it the same way the text watcher toggles the right view.
     */
    private TextView saveTv;

    @Override
    protected ActSetGroupNameLayoutBinding getViewBinding() {
        return ActSetGroupNameLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // onRightClick and the refresh listener both return early when this id is empty.
        mChannelId = getIntent().getStringExtra("channelId");
        // channel type 1: personal chat
        WKIM.getInstance().getChannelManager().fetchChannelInfo(mChannelId, WKChannelType.PERSONAL);
    }

    @Override
    protected void initView() {
        setTitleBar(mBinding.titleBar);
        mBinding.titleBar.setTitle(R.string.set_remarks);
        mBinding.titleBar.setRightTitle(getRightTvText(mBinding.titleBar.getRightView()));
        remarkEt = wkVBinding.relatedNick;

        // The filters run in order: first the shared length filter built from LenUppLimit, then
        // InputFilterSpace.
        remarkEt.setFilters(new InputFilter[]{StringUtils.getInputFilter(LenUppLimit), new InputFilterSpace()});
    }

    @Override
    protected String getRightTvText(TextView textView) {
        saveTv = textView;
        return getString(R.string.save_button);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if (remarkEt == null || TextUtils.isEmpty(mChannelId)) return;
        SoftKeyboardUtils.getInstance().hideInput(this, wkVBinding.relatedNick);
        // The text is read before the dialog opens, and onConfirm passes this snapshot to
        // updateFriendRemark for its comparison.
        final String remarkContent = remarkEt.getText().toString();

        ConfirmDialogFragment.newInstance(
                        getString(R.string.update_user_remark),
                        getString(R.string.modify_user_notes_content),
                        getString(R.string.submit),
                        getString(R.string.cancel),
                        new BaseDialogFragment.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                updateFriendRemark(remarkContent);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show(this.getSupportFragmentManager(), "NickNameDialog");
    }

    /**
     * 设置好友标注
     *
     * @param remarks 标注
     */
    public void updateFriendRemark(String remarks) {
        // The request is skipped when the text equals the last loaded remark. While oldRemark is
        // still null, every value is sent.
        if(oldRemark == null || !oldRemark.equals(remarks)){
            FriendModel.getInstance().updateFriendRemark(mChannelId,remarkEt.getText()+ "", (code, msg) -> {
                // Only code 0 shows the toast and closes with RESULT_OK. Any other code leaves the
                // screen open and shows no message.
                if(code == 0){

                    ToastUtils.showShort(R.string.remark_modified_successfully);
                    setResult(RESULT_OK,new Intent());
                    finish();
                }
            });
        }

    }


    @Override
    protected void initListener() {
        wkVBinding.relatedNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final int len = s.toString().length();
                // An empty field hides the save button, so an empty remark can't be submitted. For
                // example, 3 typed characters show 3 against the limit of 12.
                mBinding.titleBar.getRightView().setVisibility(len > 0 ? View.VISIBLE : View.GONE);
                wkVBinding.nickUpperLen.setText(getString(R.string.name_length_upper_limit,len,LenUppLimit));
            }
        });

        // The listener is registered under "update_friend_remark", and finish() removes it by the
        // same key, so the two strings must match.
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("update_friend_remark", (channel, isEnd) -> {
            if (channel == null || TextUtils.isEmpty(mChannelId)) return;
            if(channel.channelID.equals(mChannelId) && channel.channelType == WKChannelType.PERSONAL){
                String shown = remarkEt.getText().toString();
                // This is computed before oldRemark is overwritten. If oldRemark is "Amy" and
                // "Amy" is shown, the field counts as unedited and a new remark "Bo" replaces it.
                // If the user typed "Ann", that text stays.
                boolean unedited = shown.isEmpty() || shown.equals(oldRemark);

                oldRemark = TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark;
                if(unedited && !TextUtils.isEmpty(oldRemark)){
                    remarkEt.setText(oldRemark);
                }
            }
            // These two lines run on every refresh, including refreshes for other channels, so the
            // button and the counter always match the field.
            saveTv.setVisibility(remarkEt.length() > 0 ? View.VISIBLE : View.GONE);
            wkVBinding.nickUpperLen.setText(getString(R.string.name_length_upper_limit,remarkEt.length(),LenUppLimit));
        });

    }

    @Override
    public void finish() {
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("update_friend_remark");
        super.finish();
    }

    private static final class InputFilterSpace implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only an insertion that is exactly one space or one newline is dropped. Returning
            // null keeps any other input, so pasted text that contains spaces still passes.
            if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                return "";
            }
            return null;
        }
    }
}
