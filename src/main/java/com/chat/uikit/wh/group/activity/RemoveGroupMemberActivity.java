/*
 * Shows the members of one group as a selectable, alphabetised list and asks the server to remove
 * the checked members. initPresenter reads the group id and a comma-separated list of hidden uids
 * from the Intent. initData fetches the members, drops hidden ones, builds pinyin keys and fills
 * allList and the adapter. Search text, the quick side bar and item clicks all work on the
 * adapter's current data, and the title bar's right action turns checked entries in allList into a
 * confirmed delete request. On success the screen returns RESULT_OK and closes.
 */
package com.chat.uikit.wh.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.common.WKCommonModel;
import com.chat.base.ui.Theme;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.views.sidebar.listener.OnQuickSideBarTouchListener;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.contacts.entiy.MyFriendEntity;
import com.chat.uikit.databinding.WhActChooseContactsLayoutBinding;
import com.chat.uikit.group.service.GroupModel;
import com.chat.uikit.utils.CharacterParser;
import com.chat.uikit.wh.group.adapter.ContactsGroupChatAdapter;
import com.chat.uikit.wh.group.bean.FriendEntityUi;
import com.chat.uikit.wh.group.model.WhModel;
import com.chat.uikit.wh.group.util.GroupChatPyingUtils;
import com.ralrotia.baselib.dialog.BaseDialogFragment;
import com.ralrotia.baselib.dialog.ConfirmDialogFragment;
import com.github.promeg.pinyinhelper.Pinyin;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RemoveGroupMemberActivity extends WhBaseActivity<WhActChooseContactsLayoutBinding> implements OnQuickSideBarTouchListener {
    /**
     * Read once from the Intent; when it is empty, initData returns before loading, so the list
     * stays empty.
     */
    private String groupId;
    /**
     * Full, sorted member list built in initData; it stays null until the member callback runs.
     * searchUser filters from it, and onRightClick reads check flags from it.
     */
    private List<FriendEntityUi> allList;
    /**
     * Comma-separated uids to leave out of the list, or null when the Intent has no such extra.
     */
    private String unVisibleUIDs;
    /**
     * Shows either all of allList or a search-filtered subset of the same entry objects, so a
     * check made in a filtered view is also seen in allList.
     */
    ContactsGroupChatAdapter contactsAdapter;
    @Override
    protected WhActChooseContactsLayoutBinding getViewBinding() {
        return WhActChooseContactsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void configStatusBar() {
        // Transparent status and navigation bars with dark status-bar icons; keyboardEnable lets
        // ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.transparent)
                .init();
    }

    @Override
    protected void initPresenter() {

        // Each extra is read only if present, so a missing key leaves the field null rather than
        // overwriting it.
        if (getIntent().hasExtra("groupId")) {
            groupId = getIntent().getStringExtra("groupId");
        }
        if (getIntent().hasExtra("unVisibleUIDs")) {
            unVisibleUIDs = getIntent().getStringExtra("unVisibleUIDs");
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Nothing happens until the member list has loaded and holds at least one entry.
        if(allList==null||allList.isEmpty())return;

        List<String> removeMemberUIDs;
        // Each checked entry gets its own one-uid list and its own confirmation dialog; unchecked
        // entries produce an empty list and are skipped.
        for(int i=0;i<allList.size();i++){
            removeMemberUIDs = new ArrayList<>();
            if(allList.get(i).getCheck()){
                removeMemberUIDs.add(allList.get(i).getFriendEntity().getUid());
            }
            // The list is copied to an effectively final local because the dialog's anonymous
            // listener captures it.
            List<String> ids = removeMemberUIDs;
            if(ids==null||ids.isEmpty()){
                continue;
            }
            ConfirmDialogFragment.newInstance(getString(R.string.delete_group_members), getString(R.string.confirm_delete_group_members),
                            getString(R.string.submit), getString(R.string.cancel),
                            new BaseDialogFragment.OnClickListener() {
                                @Override
                                public void onConfirm() {

                                    // Joins the uids with commas and no trailing comma, for
                                    // example ["a","b"] gives "a,b" and ["a"] gives "a".
                                    StringBuilder ids_str = new StringBuilder();
                                    for (int i1=0;i1<ids.size();i1++) {
                                        ids_str.append(ids.get(i1));
                                        if(i1!=ids.size()-1){
                                            ids_str.append(",");
                                        }
                                    }
                                    // Only code 0 counts as success: a toast is shown, RESULT_OK
                                    // goes back to the caller and the screen closes. Any other
                                    // code shows the server's message and keeps the screen open.
                                    WhModel.getInstance().requestDelMember(groupId, 2, ids_str.toString(), (code, msg) -> {
                                        if (code == 0) {
                                            ToastUtils.showToast(RemoveGroupMemberActivity.this, getString(R.string.deleted_user_successfully));
                                            Intent intent = new Intent();
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        } else {
                                            com.blankj.utilcode.util.ToastUtils.showShort(msg);
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).show(getSupportFragmentManager(),
                    "NickNameDialog");
        }

    }

    @Override
    protected void initView() {
        setTitleBar(wkVBinding.titleBar);
        // The right title is the only trigger for deletion, since the bottom submit button is
        // hidden at the end of initView.
        wkVBinding.titleBar.setTitle(R.string.delete_group_members);
        wkVBinding.titleBar.setRightTitle(R.string.delete);
        wkVBinding.quickSideBarView.setTextChooseColor(Theme.colorAccount);
        wkVBinding.quickSideBarTipsView.setBackgroundColor(Theme.colorAccount);
        contactsAdapter = new ContactsGroupChatAdapter();
        initAdapter(wkVBinding.recyclerView, contactsAdapter);
        EditText edSearch = wkVBinding.searchEt;
        edSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtils.getInstance().hideSoftKeyboard(this);
                return true;
            }
            return false;
        });

        edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, refilters the adapter straight away;
                // the search key only hides the keyboard.
                searchUser(s.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        wkVBinding.submitTv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        // The side bar shows the fixed letter list from CharacterParser; touches are handled by
        // onLetterChanged and onLetterTouching below.
        wkVBinding.quickSideBarView.setLetters(CharacterParser.getInstance().getList());
        wkVBinding.quickSideBarView.setOnQuickSideBarTouchListener(this);
        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                FriendEntityUi uiEntity = (FriendEntityUi) adapter.getItem(position);
                String uid = uiEntity.getFriendEntity().getUid();
                // Entries with a null or empty uid cannot be selected.
                if (uid == null || TextUtils.isEmpty(uid)) return;
                // Clicks act as single-choice selection. checkAlreadySelected clears the first
                // checked row. If that row was the one clicked, the click just unchecks it;
                // otherwise the clicked row is toggled. For example, with row 1 checked, clicking
                // row 3 unchecks 1 and checks 3, and clicking row 3 again unchecks it.
                int already = checkAlreadySelected();
                if (already == position) return;
                uiEntity.setCheck(!uiEntity.getCheck());
                adapter.notifyItemChanged(position);
            }
        });

    }
    /**
     * Scans only the adapter's current, possibly filtered, data. It unchecks and refreshes the
     * first checked row and returns its index, or -1 when none is checked.
     */
    private int checkAlreadySelected() {
        int endIndex = contactsAdapter.getData().size();
        for (int i = 0; i < endIndex; i++) {
            FriendEntityUi uiEntity = contactsAdapter.getData().get(i);
            if (uiEntity.getCheck()) {
                uiEntity.setCheck(false);
                contactsAdapter.notifyItemChanged(i);
                return i;
            }
        }
        return -1;
    }
    @Override
    protected void initData() {
        super.initData();
        if (TextUtils.isEmpty(groupId)) return;

        // Result callback of the member fetch; the two-argument onResult below is empty, so that
        // path leaves the list as it was.
        GroupModel.getInstance().getGroupMemberInfo(groupId, new WKCommonModel.IGetGroupMemberInfo() {
            @Override
            public void onResult(int code, String msg, List<GroupMemberInfo> members) {
                List<FriendEntityUi> contacts = new ArrayList<>();
                for (int i = 0, size = members.size(); i < size; i++) {
                    GroupMemberInfo groupEntity = members.get(i);
                    // Skips a member whose uid is one of the comma-separated entries in unVisibleUIDs.
                    if(!TextUtils.isEmpty(unVisibleUIDs)&&Arrays.asList(unVisibleUIDs.split(",")).contains(groupEntity.getUid())){
                        continue;
                    }
                    MyFriendEntity friendEntity = new MyFriendEntity();
                    friendEntity.setUid(groupEntity.getUid());
                    // The display name is taken from the member's remark, so search and pinyin
                    // keys are based on the remark.
                    friendEntity.setUname(groupEntity.getRemark());
                    friendEntity.setAvatar(groupEntity.getAvatar());
                    friendEntity.setRemark(groupEntity.getRemark());

                    FriendEntityUi uiEntity = new FriendEntityUi();
                    uiEntity.setFriendEntity(friendEntity);
                    uiEntity.setCheck(false);

                    contacts.add(uiEntity);
                }
                List<FriendEntityUi> LetterList = new ArrayList<>();
                List<FriendEntityUi> numberList = new ArrayList<>();
                List<FriendEntityUi> otherList = new ArrayList<>();
                for (int i = 0, size = contacts.size(); i < size; i++) {
                    FriendEntityUi uiEntity = contacts.get(i);
                    String uname = contacts.get(i).getFriendEntity().getUname();
                    // Key rules: an empty name or a name that starts with a number gets "#". Any
                    // other name gets its full pinyin with no separator, upper-cased.
                    String letter = "";
                    if (!TextUtils.isEmpty(uname)) {
                        boolean isStartNum = GroupChatPyingUtils.getInstance().isStartNum(uname);

                        if (isStartNum) {
                            letter = "#";
                        } else {
                            String pingyin = Pinyin.toPinyin(uname, "");
                            letter = pingyin.toUpperCase();
                        }
                    } else {
                        letter = "#";
                    }

                    uiEntity.setPying(letter);
                }
                // After sorting, the list is split into entries whose key starts with a letter,
                // then with a number, then everything else. Joining them in that order puts letter
                // groups first while keeping the sorted order inside each group.
                GroupChatPyingUtils.getInstance().sortListBasic(contacts);
                for (int i = 0; i < contacts.size(); i++) {
                    if (GroupChatPyingUtils.getInstance().isStartLetter(contacts.get(i).getPying())) {
                        LetterList.add(contacts.get(i));
                    } else if (GroupChatPyingUtils.getInstance().isStartNum(contacts.get(i).getPying())) {
                        numberList.add(contacts.get(i));
                    } else {
                        otherList.add(contacts.get(i));
                    }
                }
                allList = new ArrayList<>();
                allList.addAll(LetterList);
                allList.addAll(numberList);
                allList.addAll(otherList);
                // The adapter is handed allList itself, so checks made in the unfiltered view
                // change allList entries directly.
                contactsAdapter.setList(allList);
            }

            @Override
            public void onResult(int code, String msg) {

            }
        });
    }
    private void searchUser(String name) {
        // An empty query restores the full list; before data has loaded this passes a null
        // allList.
        if (TextUtils.isEmpty(name)) {
            contactsAdapter.setList(allList);
        } else {
            List<FriendEntityUi> list = new ArrayList<>();
            if (allList != null) {
                for (int i = 0, size = allList.size(); i < size; i++) {
                    FriendEntityUi uiEntity = allList.get(i);
                    String username = uiEntity.getFriendEntity().getUname();
                    // Plain substring match on the display name, so it is case-sensitive; entries
                    // with a null name never match.
                    if (username != null && username.contains(name)) {
                        list.add(uiEntity);
                    }
                }
            }
            contactsAdapter.setList(list);
        }
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        wkVBinding.quickSideBarTipsView.setText(letter, position, y);
        List<FriendEntityUi> items = contactsAdapter.getData();
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).getPying().startsWith(letter)) {
                wkVBinding.recyclerView.smoothScrollToPosition(i);
                break;
            }
        }

    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The letter bubble is only shown while the side bar is being touched.
        int visible = touching ? View.VISIBLE : View.INVISIBLE;
        wkVBinding.quickSideBarTipsView.setVisibility(visible);

    }
}
