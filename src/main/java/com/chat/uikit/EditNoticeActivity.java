/*
 * Shows a group's announcement in a text field and, if the caller allows editing, sends a changed
 * announcement to the server. The base onCreate runs initPresenter before initView, so the intent
 * extras are already read when initView sets the title, the enabled state and the starting text. A
 * text watcher keeps the character counter current. The title bar's right action asks for
 * confirmation, then calls WhModel.updateChatGroup; on success the activity returns RESULT_OK and
 * closes.
 */
package com.chat.uikit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.databinding.ActSetGroupNoticeLayoutBinding;
import com.chat.uikit.wh.group.bean.UpdateGroupReqBean;
import com.chat.uikit.wh.group.model.WhModel;
import com.ralrotia.baselib.dialog.BaseDialogFragment;
import com.ralrotia.baselib.dialog.ConfirmDialogFragment;
import com.hjq.bar.TitleBar;

public class EditNoticeActivity extends WhBaseActivity<ActSetGroupNoticeLayoutBinding> {
    private String groupNo;

    /**
     * Maximum announcement length; it is passed to the length filter and shown as the counter's
     * upper bound.
     */
    private final int noticeUL = 200;

    private String channelName = null;
    private String oldNotice = null;
    private EditText noticeEt = null;

    /**
     * Defaults to false when the extra is absent. The field is then disabled, the counter and
     * submit text are hidden, and the right action does nothing.
     */
    private boolean isCanEdit = false;

    @Override
    protected ActSetGroupNoticeLayoutBinding getViewBinding() {
        return ActSetGroupNoticeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        groupNo = getIntent().getStringExtra("groupNo");
        channelName = getIntent().getStringExtra("channelName");
        oldNotice = getIntent().getStringExtra("oldNotice");
        isCanEdit = getIntent().getBooleanExtra("isCanEdit", false);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        if (!isCanEdit) return;
        if (noticeEt == null) return;
        // An empty field is never submitted, so this screen cannot clear an existing announcement.
        if (TextUtils.isEmpty(noticeEt.getText().toString())) {
            return;
        }
        ConfirmDialogFragment.newInstance(getString(R.string.update_group_notice), getString(R.string.sure_modify_group_announcement), getString(R.string.submit), getString(R.string.cancel), new BaseDialogFragment.OnClickListener() {
            @Override
            public void onConfirm() {
                // Sends only when there was no previous notice or the text differs from it.
                // Unchanged text dismisses the dialog but leaves the activity open.
                if (oldNotice == null || !oldNotice.contentEquals(noticeEt.getText())) {
                    UpdateGroupReqBean updateGroupReqBean = new UpdateGroupReqBean();
                    updateGroupReqBean.setGroupId(groupNo);
                    updateGroupReqBean.setNotice(String.valueOf(noticeEt.getText()));
                    WhModel.getInstance().updateChatGroup(updateGroupReqBean, (code, msg) -> {
                        // Only code 0 sets RESULT_OK and finishes; any other code leaves the
                        // screen open without a message.
                        if (code == 0) {
                            ToastUtils.showShort(R.string.modified_successfully);
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });

                }

            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), "EditNoticeDialog");
    }

    @Override
    protected void initView() {
        setTitleBar(wkVBinding.titleBar);
        wkVBinding.titleBar.setTitle(channelName);

        // Read-only viewers get an empty right title, which hides the submit action.
        wkVBinding.titleBar.setRightTitle(isCanEdit ? getString(R.string.submit_button) : "");
        noticeEt = wkVBinding.noticeContent;
        noticeEt.setEnabled(isCanEdit);
        // The filters are attached before setText below, so the starting text also passes through
        // them.
        noticeEt.setFilters(new InputFilter[]{StringUtils.getInputFilter(noticeUL), new InputFilterSpace()});
        if (!TextUtils.isEmpty(oldNotice)) {
            noticeEt.setText(oldNotice);
            noticeEt.setSelection(noticeEt.length());
        }
        wkVBinding.noticeLimit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        // The watcher is attached later in initListener, so the setText above does not update the
        // counter; the starting count comes from oldNotice here instead. For a 37-character notice
        // the counter is formatted with 37 and 200.
        int noticeLen = 0;
        if (!TextUtils.isEmpty(oldNotice)) {
            noticeLen = oldNotice.length();
        }
        wkVBinding.noticeLimit.setText(getString(R.string.content_upper_limit, noticeLen, noticeUL));
    }

    @Override
    protected void initListener() {
        wkVBinding.noticeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole field after every edit, so typing the 15th character shows 15
                // against the limit of 200.
                String content = s.toString();
                int len = content.length();
                wkVBinding.noticeLimit.setText(getString(R.string.content_upper_limit, len, noticeUL));
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Drops an insertion only when the whole inserted text is exactly one space or one newline.
     * Returning an empty string discards it and returning null keeps it unchanged, so a pasted "a
     * b" or two spaces still get through.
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
