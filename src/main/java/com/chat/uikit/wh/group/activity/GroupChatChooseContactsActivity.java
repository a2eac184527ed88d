/*
 * Lets the user pick people from a sorted, searchable list and then acts on the picks according to
 * the mode read from the intent in initPresenter. Mode 0 starts a direct chat or creates a group,
 * mode 1 adds members to groupId, and mode 2 submits a group manager. initData fills allList with
 * either the friend list or the group's members whose role is 0. That list is shared by the
 * adapter, the search filter and both submit paths. Item clicks toggle each entry's check flag and
 * keep selectCount in step, and selectCount drives the limit and the submit button's visibility.
 */
package com.chat.uikit.wh.group.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.common.WKCommonModel;
import com.chat.base.config.WKConfig;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.net.ICommonListener;
import com.chat.base.ui.Theme;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.UserUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.base.views.sidebar.listener.OnQuickSideBarTouchListener;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.contacts.entiy.MyFriendEntity;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.contacts.entiy.obj.MyFriendEntityObj;
import com.chat.uikit.contacts.service.FriendService;
import com.chat.uikit.databinding.WhActChooseContactsLayoutBinding;
import com.chat.uikit.group.service.GroupModel;
import com.chat.uikit.group.service.GroupService;
import com.chat.uikit.utils.CharacterParser;
import com.chat.uikit.wh.group.adapter.ContactsGroupChatAdapter;
import com.chat.uikit.wh.group.bean.FriendEntityUi;
import com.chat.uikit.wh.group.bean.GroupInfo;
import com.chat.uikit.wh.group.bean.GroupInfoWrap;
import com.chat.uikit.wh.group.service.WhService;
import com.chat.uikit.wh.group.util.GroupChatPyingUtils;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.ralrotia.baselib.constant.RequestUtil;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.manager.ChannelManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the side-bar listener so that onLetterChanged and onLetterTouching receive touches
 * from quickSideBarView, which is registered in initListener.
 */
public class GroupChatChooseContactsActivity extends WhBaseActivity<WhActChooseContactsLayoutBinding> implements OnQuickSideBarTouchListener {

    ContactsGroupChatAdapter contactsAdapter;
    /**
     * Full sorted list built by the load callback. It stays null until that callback succeeds;
     * searchUser, onRightClick and the submit handler all read it.
     */
    private List<FriendEntityUi> allList;
    /**
     * -1 means no limit. With 3, once three items are checked a fourth unchecked item is refused,
     * but a checked one can still be unchecked.
     */
    private int maxSelectCount = -1;
    /**
     * Only together with chooseBack does a click return at once with the uid; either flag alone
     * keeps the normal toggle behaviour.
     */
    private boolean singleChoose;
    private boolean chooseBack;
    /**
     * Comma-separated uids to leave out; null or empty hides none. Entries are compared exactly,
     * so "a, b" hides "a" and " b" but not "b".
     */
    private String unVisibleUIDs;
    /**
     * Group used by modes 1 and 2 and by the blacklist check on click. It stays null when the
     * intent has no groupId.
     */
    private String groupId;
    private int type = 0; // 0 创建群聊  1 添加群成员 2 设置群管理员
    /**
     * Number of checked entries, changed by one per toggle. Checks live on the shared entries, so
     * filtering by search does not change it.
     */
    private int selectCount = 0;

    @Override
    protected WhActChooseContactsLayoutBinding getViewBinding() {
        return WhActChooseContactsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getRightTvText(TextView textView) {
        // Only manager mode puts a submit label in the title bar; the other modes use the bottom
        // submitTv instead.
        if (type == 2) return getString(R.string.submit);
        return super.getRightTvText(textView);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Before the load finishes allList is null, so a tap does nothing beyond the superclass
        // handling.
        if (type == 2 && allList != null) {
            showLoading();
            List<String> uids = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                if (allList.get(i).getCheck()) {
                    uids.add(allList.get(i).getFriendEntity().getUid());
                }
            }
            if (uids.isEmpty()) {
                dismissLoading();
                return;
            }
            // Only the first checked uid in list order is sent, so checking A then B sends
            // whichever comes first in allList. Code 0 returns RESULT_OK with onRefresh=true; any
            // other code only dismisses the loading view.
            GroupModel.getInstance().requestSetGroupManager(groupId, uids.get(0), new ICommonListener() {
                @Override
                public void onResult(int code, String msg) {
                    dismissLoading();
                    if (code == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("onRefresh", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void initPresenter() {
        if (getIntent().hasExtra("groupId")) {
            groupId = getIntent().getStringExtra("groupId");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        // Mode 2 also gets the add-members text here, but its submitTv is hidden in initView.
        wkVBinding.submitTv.setText(type == 0 ? R.string.create_group_chat : R.string.add_group_members);
        if (getIntent().hasExtra("singleChoose"))
            singleChoose = getIntent().getBooleanExtra("singleChoose", false);
        if (getIntent().hasExtra("chooseBack"))
            chooseBack = getIntent().getBooleanExtra("chooseBack", false);
        if (getIntent().hasExtra("maxSelectCount"))
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", -1);
        if (getIntent().hasExtra("unVisibleUIDs"))
            unVisibleUIDs = getIntent().getStringExtra("unVisibleUIDs");
    }

    @Override
    protected void initView() {
        setTitleBar(mBinding.titleBar);
        if (type != 2) {
            mBinding.titleBar.setTitle(R.string.choose_contacts);
            wkVBinding.submitTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.titleBar.setTitle(R.string.add);
            mBinding.titleBar.setRightTitle(getRightTvText(mBinding.titleBar.getRightView()));
            wkVBinding.submitTv.setVisibility(View.GONE);
        }
        wkVBinding.quickSideBarView.setTextChooseColor(Theme.colorAccount);
        wkVBinding.quickSideBarTipsView.setBackgroundColor(Theme.colorAccount);
        contactsAdapter = new ContactsGroupChatAdapter();
        initAdapter(wkVBinding.recyclerView, contactsAdapter);

        EditText searchEt = wkVBinding.searchEt;
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key on the keyboard only hides the keyboard, because filtering already runs
        // on every text change.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtils.getInstance().hideSoftKeyboard(GroupChatChooseContactsActivity.this);
                return true;
            }
            return false;
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit, including deletion back to empty, which restores the
                // full list.
                searchUser(s.toString());
            }
        });

        // Hides submitTv in every mode, overriding the VISIBLE set above. In modes 0 and 1 it only
        // reappears once a click makes selectCount positive.
        wkVBinding.submitTv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        wkVBinding.quickSideBarView.setLetters(CharacterParser.getInstance().getList());
        wkVBinding.quickSideBarView.setOnQuickSideBarTouchListener(this);
        contactsAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendEntityUi friendEntityUi = contactsAdapter.getItem(position);
            String uid = friendEntityUi.getFriendEntity().getUid();
            // Entries without a uid cannot be picked or returned.
            if (uid == null || TextUtils.isEmpty(uid)) return;
            if (!TextUtils.isEmpty(groupId)) {
                // When a group is known, people on that group's blacklist are refused before any
                // other rule applies.
                if (UserUtils.getInstance().checkGroupBlacklist(groupId, uid)) {
                    ToastUtils.showShort(getString(R.string.no_group_blacklist_noselect));
                    return;
                }
            }
            // The !getCheck() test lets the user uncheck an item while at the limit.
            if (maxSelectCount != -1 && selectCount >= maxSelectCount && !friendEntityUi.getCheck()) {
                ToastUtils.showShort(getString(R.string.max_select_count, maxSelectCount));
                return;
            }
            if (singleChoose && chooseBack) {
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                friendEntityUi.setCheck(!friendEntityUi.getCheck());
                contactsAdapter.notifyItemChanged(position);
                // Runs after the toggle, so a newly checked item adds 1. For example, unchecking
                // when the count is 2 leaves 1.
                selectCount += !friendEntityUi.getCheck() ? -1 : 1;
                // Mode 2 never shows the bottom button because its submit lives in the title bar.
                wkVBinding.submitTv.setVisibility(selectCount <= 0 || type == 2 ? View.GONE : View.VISIBLE);
                SoftKeyboardUtils.getInstance().hideSoftKeyboard(GroupChatChooseContactsActivity.this);
            }
        });

        // Clicks within 1000 ms of each other count once, which guards against duplicate create or
        // add requests.
        SingleClickUtil.onSingleClick(wkVBinding.submitTv, 1000, view -> {
            // Manager mode has no branch here; its submit goes through onRightClick.
            if (type == 0 || type == 1) {
                List<String> uids = new ArrayList<>();
                // Reads allList rather than the adapter's current data, so picks hidden by an
                // active search filter are still included.
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).getCheck()) {
                        uids.add(allList.get(i).getFriendEntity().getUid());
                    }
                }
                if (type == 0) {
                    // Exactly one pick opens a personal chat instead of creating a group; any
                    // other count posts the uid list.
                    if (uids.size() == 1) {
                        WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(this, uids.get(0), WKChannelType.PERSONAL, 0L, true, null));
                        finish();
                    } else {
                        showLoading();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("uids", uids);
                        // The body is JSON of the form {"uids":[...]}.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

                        Observable<String> observable = HttpManager.get().getApiService(GroupService.class).createChatGroup(RequestUtil.getHeaders(), body);

                        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    GroupInfoWrap respp = new Gson().fromJson(s, GroupInfoWrap.class);
                                    // On code 0 the returned group number is opened as a channel
                                    // of type 2, the same type used for the groupId lookups below.
                                    // Other codes only dismiss loading, with no message.
                                    if (respp != null && respp.getCode() == 0) {
                                        GroupInfo groupInfo = respp.getData();
                                        WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(GroupChatChooseContactsActivity.this, groupInfo.getGroupNo(), (byte) 2, 0L, true, null));
                                        dismissLoading();
                                        finish();
                                    } else {
                                        dismissLoading();
                                    }
                                } catch (Exception e) {
                                    // A response that fails to parse only dismisses loading and
                                    // leaves the screen open.
                                    e.printStackTrace();
                                    dismissLoading();
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                dismissLoading();
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                } else {
                    ChannelManager channelManager = WKIM.getInstance().getChannelManager();
                    WKChannel channel = channelManager.getChannel(groupId, (byte) 2);
                    // 开启邀请确认时，普通成员不能直接添加
                    int addMode = 2;
                    if (channel != null && channel.invite == 1) {
                        WKChannelMember member = WKIM.getInstance().getChannelMembersManager().getMember(groupId, (byte) 2, WKConfig.getInstance().getUid());
                        // If the current user is not a live member of the group, the click ends
                        // silently.
                        if (member == null || member.isDeleted == 1) {
                            return;
                        }
                        if (member.role != 0) {
                            addMode = 1;
                        }
                    } else {
                        addMode = 1;
                    }
                    if (addMode == 1) {
                        // Joins the uids with commas, e.g. [a, b, c] becomes "a,b,c".
                        StringBuilder toUids = new StringBuilder();
                        for (int i = 0; i < uids.size(); i++) {
                            toUids.append(uids.get(i));
                            if (i != uids.size() - 1)
                                toUids.append(',');
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("groupId", groupId);
                        map.put("toUid", toUids.toString());
                        map.put("reqType", "1");
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                        Observable<String> observable = HttpManager.get().getApiService(WhService.class).addMember(RequestUtil.getHeaders(), body);
                        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                                try {
                                    CommonObj respp = new Gson().fromJson(s, CommonObj.class);
                                    // On success a toast is shown and the screen closes. A nonzero
                                    // code, or a body that fails to parse, leaves the screen open
                                    // with no message.
                                    if (respp != null && respp.getCode() == 0) {
                                        ToastUtils.showShort(getString(R.string.add_group_member_success));
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Only network or server failures show their message here.
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // Manager mode lists the group's members; the other modes list friends.
        if (type == 2) {
            requestMemberData();
        } else {
            requestFriendData();
        }
        // Makes the status and navigation bars transparent with light status icons, and lets the
        // bar library resize the layout around the soft keyboard.
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(android.R.color.transparent)
                .init();
    }

    /**
     * Loads the friend list, removes hidden uids, gives each entry a pinyin sort key, and
     * publishes the result as allList. If the request fails, allList keeps its previous value.
     */
    private void requestFriendData() {
        Observable<String> observable = HttpManager.get().getApiService(FriendService.class).getFriendList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    MyFriendEntityObj respp = new Gson().fromJson(s, MyFriendEntityObj.class);
                    if (respp.getCode() == 0) {
                        List<MyFriendEntity> records = respp.getData();
                        if (records != null) {
                            List<FriendEntityUi> list = new ArrayList<>();
                            for (MyFriendEntity item : records) {
                                // Skips a friend whose uid is one of the comma-separated entries in
                                // unVisibleUIDs.
                                if (!TextUtils.isEmpty(unVisibleUIDs) && Arrays.asList(unVisibleUIDs.split(",")).contains(item.getUid())) {
                                    continue;
                                }
                                FriendEntityUi friendEntityUi = new FriendEntityUi();
                                friendEntityUi.setFriendEntity(item);
                                friendEntityUi.setCheck(false);
                                list.add(friendEntityUi);
                            }
                            // 排序list
                            List<FriendEntityUi> startLetterList = new ArrayList<>();
                            List<FriendEntityUi> startNumList = new ArrayList<>();
                            List<FriendEntityUi> otherList = new ArrayList<>();
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                FriendEntityUi friendEntity = list.get(i);
                                String name = list.get(i).getFriendEntity().getUname();
                                if (!TextUtils.isEmpty(name)) {
                                    // A name starting with a digit is keyed "#". Other names use
                                    // their whole pinyin uppercased, joined without separators.
                                    // Empty names are also keyed "#".
                                    if (GroupChatPyingUtils.getInstance().isStartNum(name)) {
                                        friendEntity.setPying("#");
                                    } else {
                                        String str = Pinyin.toPinyin(name, "");
                                        friendEntity.setPying(str.toUpperCase());
                                    }
                                } else {
                                    friendEntity.setPying("#");
                                }
                            }
                            // Sorting runs before bucketing, and bucketing keeps order, so each
                            // bucket stays sorted.
                            GroupChatPyingUtils.getInstance().sortListBasic(list);

                            // Puts keys that start with a letter first, then those that start with
                            // a digit, then everything else.
                            for (int i = 0; i < list.size(); i++) {
                                if (GroupChatPyingUtils.getInstance().isStartLetter(list.get(i).getPying())) {
                                    startLetterList.add(list.get(i));
                                } else if (GroupChatPyingUtils.getInstance().isStartNum(list.get(i).getPying())) {
                                    startNumList.add(list.get(i));
                                } else {
                                    otherList.add(list.get(i));
                                }
                            }
                            // A new list replaces allList and is given to the adapter, so the
                            // adapter, search and submit all work on the same entry objects.
                            allList = new ArrayList<>();
                            allList.addAll(startLetterList);
                            allList.addAll(startNumList);
                            allList.addAll(otherList);
                            contactsAdapter.setList(allList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Builds the same list shape as requestFriendData, but from the group's members with role 0.
     * The result becomes allList for manager mode.
     */
    private void requestMemberData() {
        GroupModel.getInstance().getGroupMemberInfo(groupId, new WKCommonModel.IGetGroupMemberInfo() {
            @Override
            public void onResult(int code, String msg, List<GroupMemberInfo> list) {
                // Keeps only members whose role is 0.
                List<GroupMemberInfo> ownerList = list.stream().filter(info -> info.getRole() == 0).collect(Collectors.toList());
                if (ownerList != null) {
                    List<FriendEntityUi> fris = new ArrayList<>();
                    int count = ownerList.size();
                    for (int i = 0; i < count; i++) {
                        GroupMemberInfo item = ownerList.get(i);
                        // Each member is wrapped in a MyFriendEntity so that the same adapter,
                        // sort keys and search apply. The member's name becomes uname.
                        MyFriendEntity mfe = new MyFriendEntity();
                        mfe.setAvatar(item.getAvatar());
                        mfe.setUname(item.getName());
                        mfe.setRemark(item.getRemark());
                        mfe.setUid(item.getUid());

                        // Hidden uids are skipped with the same entry test used for friends.
                        if (!TextUtils.isEmpty(unVisibleUIDs) && Arrays.asList(unVisibleUIDs.split(",")).contains(mfe.getUid())) {
                            continue;
                        }
                        FriendEntityUi friendEntityUi = new FriendEntityUi();
                        friendEntityUi.setFriendEntity(mfe);
                        friendEntityUi.setCheck(false);
                        fris.add(friendEntityUi);
                    }

                    // Uses the same key assignment, sort and three-bucket order as the friend
                    // list.
                    List<FriendEntityUi> startLetterList = new ArrayList<>();
                    List<FriendEntityUi> startNumList = new ArrayList<>();
                    List<FriendEntityUi> otherList = new ArrayList<>();
                    int size = fris.size();
                    for (int i = 0; i < size; i++) {
                        FriendEntityUi friendEntity = fris.get(i);
                        String name = fris.get(i).getFriendEntity().getUname();
                        if (!TextUtils.isEmpty(name)) {
                            if (GroupChatPyingUtils.getInstance().isStartNum(name)) {
                                friendEntity.setPying("#");
                            } else {
                                String str = Pinyin.toPinyin(name, "");
                                friendEntity.setPying(str.toUpperCase());
                            }
                        } else {
                            friendEntity.setPying("#");
                        }
                    }
                    GroupChatPyingUtils.getInstance().sortListBasic(fris);

                    for (int i = 0; i < fris.size(); i++) {
                        if (GroupChatPyingUtils.getInstance().isStartLetter(fris.get(i).getPying())) {
                            startLetterList.add(fris.get(i));
                        } else if (GroupChatPyingUtils.getInstance().isStartNum(fris.get(i).getPying())) {
                            startNumList.add(fris.get(i));
                        } else {
                            otherList.add(fris.get(i));
                        }
                    }
                    allList = new ArrayList<>();
                    allList.addAll(startLetterList);
                    allList.addAll(startNumList);
                    allList.addAll(otherList);
                    contactsAdapter.setList(allList);
                }
            }

            // The overload without a list is ignored here, so the list stays unchanged.
            @Override
            public void onResult(int code, String msg) {

            }
        });
    }

    /**
     * An empty key restores allList, which may still be null before loading finishes. Otherwise it
     * keeps entries whose uname contains the key as a case-sensitive substring, so "an" matches
     * "Jan" but not "JAN". Entries with no uname never match.
     */
    private void searchUser(String key) {
        if (TextUtils.isEmpty(key)) {
            contactsAdapter.setList(allList);
            return;
        }
        if (allList == null) return;
        List<FriendEntityUi> list = new ArrayList<>();
        for (int i = 0; i < allList.size(); i++) {
            FriendEntityUi mainEntity = allList.get(i);
            String name = mainEntity.getFriendEntity().getUname();
            if (name != null && name.contains(key)) {
                list.add(mainEntity);
            }
        }
        contactsAdapter.setList(list);
    }


    @Override
    public void onLetterChanged(String letter, int position, float y) {
        wkVBinding.quickSideBarTipsView.setText(letter, position, y);

        List<FriendEntityUi> list = contactsAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            FriendEntityUi friendEntityUi = list.get(i);
            if (friendEntityUi.getPying().startsWith(letter)) {
                wkVBinding.recyclerView.smoothScrollToPosition(i);
                break;
            }
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // INVISIBLE rather than GONE keeps the tips view's space in the layout while it is hidden.
        wkVBinding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }
}
