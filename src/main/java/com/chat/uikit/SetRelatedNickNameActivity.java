/*
 * Edits either a group's name or the current user's remark name in a group, chosen by the integer
 * updateType extra. Type 0 goes through WhModel.updateChatGroup; type 1 goes through
 * requestUpdateMemberRemark and then also updates the local channel member record. initPresenter
 * reads the extras before initView, which uses the type to pick the screen title and the dialog
 * title. The save action checks the field, asks for confirmation in a dialog and, on server code
 * 0, returns RESULT_OK and finishes.
 */
package com.chat.uikit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.config.WKConfig;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.databinding.ActSetGroupNameLayoutBinding;
import com.chat.uikit.wh.group.bean.UpdateGroupReqBean;
import com.chat.uikit.wh.group.model.WhModel;
import com.ralrotia.baselib.dialog.BaseDialogFragment;
import com.ralrotia.baselib.dialog.ConfirmDialogFragment;
import com.hjq.bar.TitleBar;
import com.lorvevan.wukongim.WKIM;

public class SetRelatedNickNameActivity extends WhBaseActivity<ActSetGroupNameLayoutBinding> {

    private String titleContent;

    private String groupNo;
    private String nickName;
    private EditText relatedNick;
    private String dialogTitle;
    /**
     * -1 when the extra is missing. Any value other than 0 or 1 leaves dialogTitle null, so the
     * save action returns at once.
     */
    private int mType = -1;
    /**
     * Maximum name length. It is used to truncate the starting text, by the input filter and as
     * the counter's bound.
     */
    private final int upperLimit = 24;

    @Override
    protected ActSetGroupNameLayoutBinding getViewBinding() {
        return ActSetGroupNameLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        nickName = getIntent().getStringExtra("nickName");
        groupNo = getIntent().getStringExtra("groupNo");
        mType = getIntent().getIntExtra("updateType", -1);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // initView sets dialogTitle only for types 0 and 1, so this check also stops an unknown
        // type.
        if (TextUtils.isEmpty(dialogTitle)) return;
        if (relatedNick == null) return;
        // The keyboard is hidden before any branch, so it closes even when the method returns
        // early below.
        SoftKeyboardUtils.getInstance().hideInput(SetRelatedNickNameActivity.this, wkVBinding.relatedNick);
        String content = relatedNick.getText().toString();
        // For the group name, an empty field shows a toast and keeps the screen open. For the
        // remark, an empty field closes the screen without sending anything.
        if (mType == 0) {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(getString(mType == 0 ? R.string.group_nickname_is_empty : R.string.user_nickname_is_empty));
                return;
            }
        } else {
            if (TextUtils.isEmpty(content)) {
                finish();
                return;
            }
        }
        String dialogContent = getString(mType == 0 ? R.string.sure_update_group_nickname : R.string.sure_update_user_nickname);
        showConfirmDialog(dialogTitle, dialogContent, () -> {
            // The comparison uses the untruncated nickName extra. A 30-character starting name
            // shown as its first 24 characters therefore counts as changed, and those 24
            // characters are sent even if nothing was edited. Unchanged text only dismisses the
            // dialog.
            if (nickName == null || !nickName.equals(relatedNick.getText().toString())) {
                if (mType == 0) {
                    updateChatGroup(content);
                } else if (mType == 1) {
                    updateMemberRemark(content);
                }
            }
        });
    }

    private void updateChatGroup(String content) {
        UpdateGroupReqBean updateGroupReqBean = new UpdateGroupReqBean();
        updateGroupReqBean.setGroupId(groupNo);
        updateGroupReqBean.setName(content);
        WhModel.getInstance().updateChatGroup(updateGroupReqBean, (code, msg) -> {
            if (code == 0) {
                ToastUtils.showShort(R.string.modified_successfully);
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void updateMemberRemark(String content) {
        // Only code 0 leads to the toast, the local update, RESULT_OK and finish; other codes
        // leave the screen open.
        WhModel.getInstance().requestUpdateMemberRemark(groupNo, content, (code, msg) -> {
            if (code == 0) {
                ToastUtils.showShort(R.string.modified_successfully);
                String uid = WKConfig.getInstance().getUid();
                // Without a stored uid the local remark is skipped, but RESULT_OK and finish still
                // follow.
                if (!TextUtils.isEmpty(uid)) {
                    // channel type 2: group channel
                    WKIM.getInstance().getChannelMembersManager().updateRemarkName(groupNo, (byte) 2, uid, content);
                }
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Callback run only when the user confirms; cancelling runs nothing.
     */
    private interface DialogCallback {
        void success();
    }

    private void showConfirmDialog(String title, String content, DialogCallback callback) {
        ConfirmDialogFragment.newInstance(title, content, getString(R.string.submit), getString(R.string.cancel), new BaseDialogFragment.OnClickListener() {
            @Override
            public void onConfirm() {
                // A null callback is skipped, so confirming then has no further effect.
                if (callback != null) callback.success();
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "NickNameDialog");
    }

    @Override
    protected void initView() {
        setTitleBar(wkVBinding.titleBar);
        // Type values other than 0 and 1 leave titleContent and dialogTitle null.
        if (mType == 0) {
            titleContent = getString(R.string.edit_group_name);
            dialogTitle = getString(R.string.update_group_nick_name);
        } else if (mType == 1) {
            titleContent = getString(R.string.edit_wo_group_nickname);
            dialogTitle = getString(R.string.update_group_user_name);
        }
        wkVBinding.titleBar.setTitle(titleContent);
        wkVBinding.titleBar.setRightTitle(R.string.save_button);
        relatedNick = wkVBinding.relatedNick;
        if (!TextUtils.isEmpty(nickName)) {
            // Truncated by hand because the filters are attached only after this text is set and
            // do not apply to it. A 30-character name shows its first 24 characters, and the
            // counter reads 24 of 24.
            if (nickName.length() > upperLimit) {
                relatedNick.setText(nickName.substring(0, upperLimit));
            } else {
                relatedNick.setText(nickName);
            }
            wkVBinding.nickUpperLen.setText(getString(R.string.name_length_upper_limit, relatedNick.getText().length(), upperLimit));
        } else {
            wkVBinding.nickUpperLen.setText(getString(R.string.name_length_upper_limit, 0, upperLimit));
        }
        // Set after the starting text, so these filters act only on later typing and pasting.
        relatedNick.setFilters(new InputFilter[]{StringUtils.getInputFilter(upperLimit), new InputFilterSpace()});

        relatedNick.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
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
                // The watcher is added after initView, so it reacts only to edits made after the
                // starting text is in place; initView sets the first counter value itself.
                String content = s.toString();
                int len = content.length();
                wkVBinding.nickUpperLen.setText(getString(R.string.name_length_upper_limit, len, upperLimit));
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Drops an insertion only when the whole inserted text is exactly one space or one newline. An
     * empty result discards it and null keeps it, so spaces inside longer pasted text remain.
     */
    private static final class InputFilterSpace implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                return "";
            }
            return null;
        }
    }

}
