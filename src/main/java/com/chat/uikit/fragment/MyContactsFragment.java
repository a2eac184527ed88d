/*
 * Shows the user's friend list under a friend-request counter and a saved-groups entry. Each
 * onResume refreshes both the request count and the list from the server. synContacts replaces the
 * adapter data with the fetched list. It also reruns after a local delete and when a
 * "friendDeleted" command arrives through the listener added in initListener and removed in
 * onDestroyView. Tapping a row opens a chat, and the more button opens a menu for setting a remark
 * or deleting the friend.
 */
package com.chat.uikit.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.R;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.contacts.adapter.MyFriendAdapter;
import com.chat.uikit.contacts.entiy.FriendApplyEntity;
import com.chat.uikit.contacts.entiy.MyFriendEntity;
import com.chat.uikit.contacts.entiy.obj.CommonObj;
import com.chat.uikit.contacts.entiy.obj.MyFriendEntityObj;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.contacts.service.FriendService;
import com.chat.uikit.databinding.FragMyContactsLayoutBinding;
import com.chat.uikit.db.WKContactsDB;
import com.chat.uikit.itemDecoration.MessageDecoration;
import com.chat.uikit.model.interfaces.ICallBack;
import com.chat.uikit.ui.contact.FriendApplyActivity;
import com.chat.uikit.wh.group.MURemarkActivity;
import com.chat.uikit.wh.group.activity.SaveGroupListActivity;
import com.chat.uikit.wh.group.model.WhModel;
import com.chat.uikit.wh.group.service.WhService;
import com.ralrotia.baselib.constant.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyContactsFragment extends WKBaseFragment<FragMyContactsLayoutBinding> {

    /**
     * Created in initView; the network callbacks in synContacts and onUnfollow write to it, so
     * they rely on initView having run first.
     */
    private MyFriendAdapter mAdapter;
    /**
     * Handed to FriendApplyActivity as the "applyData" extra; it must stay an ArrayList for the
     * cast in initView.
     */
    private List<FriendApplyEntity> friendApplyData = new ArrayList<>();

    @Override
    protected FragMyContactsLayoutBinding getViewBinding() {

        return FragMyContactsLayoutBinding.inflate(requireActivity().getLayoutInflater());
    }

    private void onRemarks(MyFriendEntity item) {
        // The remark screen receives the friend's uid under the key "channelId".
        Intent intent = new Intent(requireActivity(), MURemarkActivity.class);
        intent.putExtra("channelId", item.getUid());
        startActivity(intent);
    }

    private void delFriend(String uid) {
        WhModel.getInstance().requestDelFriend(uid, "", (code, msg) -> {
            // A code of 0 means the server deleted the friend; any other code only shows the
            // returned message.
            if (code == 0) {

                // Local cleanup runs only after the server confirms: the personal conversation and
                // all its stored messages are removed.
                WKIM.getInstance().getConversationManager().deleteWitchChannel(uid, WKChannelType.PERSONAL);
                WKIM.getInstance().getMsgManager().clearWithChannel(uid, WKChannelType.PERSONAL);

                // 取消关注
                WKContactsDB.getInstance().updateFriendStatus(uid, 0);
                // The follow flag is also zeroed in the IM channel cache, so it agrees with the
                // contacts database updated just above.
                WKIM.getInstance().getChannelManager().updateFollow(uid, WKChannelType.PERSONAL, 0);

                // 通知退出聊天
                EndpointManager.getInstance().invokes("wk_exit_chat", new WKChannel(uid, WKChannelType.PERSONAL));


                // 重新加载好友列表数据
                synContacts();
            } else {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void onBlock(MyFriendEntity item) {

    }

    /**
     * Toggles the follow state of the row at position. It posts the uid to opsFollow, and on code
     * 0 it flips the row's follow value and redraws only that row.
     */
    private void onUnfollow(int position, int follow, String uid) {
        // An empty or null uid returns without sending any request.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("uid", uid);
        // 关注/取消关注 用户
        Observable<String> observable = HttpManager.get().getApiService(WhService.class).opsFollow(RequestUtil.getHeaders(), RequestUtil.getRequestBody(param));
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    CommonObj obj = new Gson().fromJson(json, CommonObj.class);
                    if (obj != null) {
                        if (obj.getCode() == 0) {
                            // The new value comes from the follow argument, not from the server: 0
                            // becomes 1, and any other value, e.g. 1 or 2, becomes 0.
                            mAdapter.getData().get(position).setFollow(follow == 0 ? 1 : 0);
                            mAdapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showShort(obj.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Parse errors, and an index that no longer exists in the adapter, are caught
                    // here and only printed.
                    e.printStackTrace();
                }
            }

            // Network failures leave the row unchanged and show nothing to the user.
            @Override
            public void onFailure(int code, String erro) {
            }
        });
    }

    /**
     * Builds a two-entry popup anchored at the tapped view. The second entry, labelled unfollow,
     * runs delFriend, which removes the friend entirely.
     */
    private void showDialog(View view, int i, MyFriendEntity item) {
        List<PopupMenuItem> menuList = new ArrayList<>();

        // 设置备注
        menuList.add(new PopupMenuItem(getContext().getString(R.string.set_remarks), R.mipmap.friend_apply_remark_edit, () -> {
            onRemarks(item);
        }));

        // 取消关注 删除好友
        menuList.add(new PopupMenuItem(getContext().getString(R.string.unfollow), R.mipmap.im_cancel_user_follow_icon, () -> {
            delFriend(item.getUid());
        }));

        WKDialogUtils.getInstance().showScreenPopup(view, menuList);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The request row opens the friend-request screen with the list held in friendApplyData.
        wkVBinding.numberLayout.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), FriendApplyActivity.class);
            intent.putParcelableArrayListExtra("applyData", (ArrayList<FriendApplyEntity>) friendApplyData);
            startActivity(intent);
        });
        wkVBinding.groupLayout.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), SaveGroupListActivity.class));
        });
        RecyclerView friendRv = wkVBinding.friendRv;
        friendRv.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        // Removing an existing decoration first keeps the spacing from doubling when initView runs
        // again on a recreated view.
        if (friendRv.getItemDecorationCount() > 0) {
            friendRv.removeItemDecorationAt(0);
        }
        friendRv.addItemDecoration(new MessageDecoration(requireContext(), 20));
        // Starts empty; the list only fills when synContacts succeeds.
        mAdapter = new MyFriendAdapter(new ArrayList<>());
        // M-联系人页面
        mAdapter.addChildClickViewIds(R.id.trustMeTv, R.id.moreIv, R.id.userAvatar);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            MyFriendEntity item = (MyFriendEntity) adapter.getItem(i);
            if (item != null) {
                // 更多操作
                if (view.getId() == R.id.moreIv) {
                    showDialog(view, i, item);
                }

                // The trust-me button opens a personal chat with the friend, the same action as
                // tapping the whole row.
                if (view.getId() == R.id.trustMeTv) {

                    WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(requireActivity(), item.getUid(), WKChannelType.PERSONAL, 0, true));
                } else if (view.getId() == R.id.userAvatar) {
                    // 跳转个人页
                    Intent intent = new Intent();
                    // The profile screen is addressed by a class-name string inside this app's
                    // package. If no such activity exists, startActivity throws
                    // ActivityNotFoundException.
                    intent.setClassName(getContext().getPackageName(), "com.tv.detv.module_person_home.activity.PersonHomeActivity");
                    intent.putExtra("INTENT_PUT_USER_ID", item.getUid());
                    getContext().startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MyFriendEntity item = (MyFriendEntity) adapter.getItem(i);
            WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(requireActivity(), item.getUid(), WKChannelType.PERSONAL, 0, true));
        });

        friendRv.setAdapter(mAdapter);
        // While the list is scrolled away from its top and can still scroll up, the parents are
        // asked not to intercept touches, so the list keeps the gesture. At the top, the parent
        // may take the gesture back.
        wkVBinding.friendRv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (wkVBinding.friendRv.computeVerticalScrollOffset() > 0 && wkVBinding.friendRv.canScrollVertically(-1)) {
                    //通知父布局不拦截本次事件
                    wkVBinding.friendRv.requestDisallowInterceptTouchEvent(true);
                } else {
                    wkVBinding.friendRv.requestDisallowInterceptTouchEvent(false);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // The key "contacts_cmd" must match the one used in onDestroyView. Only the cmdKey
        // "friendDeleted" reloads the list; every other command is ignored.
        WKIM.getInstance().getCMDManager().addCmdListener("contacts_cmd", cmd -> {
            String action = cmd.cmdKey;
            if (!TextUtils.isEmpty(action) && action.equals("friendDeleted")) {
                synContacts();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(MyContactsFragment.class.getName(), "OnResume");
        // Both requests run on every resume, so returning from the request or remark screens shows
        // fresh data.
        getFriendApplyCount();

        // 同步好友
        synContacts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops commands from reloading the list after the view is gone.
        WKIM.getInstance().getCMDManager().removeCmdListener("contacts_cmd");
    }

    /**
     * 同步联系人
     */
    private void synContacts() {
        // Fetches the full friend list. Only code 0 with non-null data changes the screen; another
        // code, null data, a network failure or a parse error leaves the current list as it was.
        Observable<String> observable = HttpManager.get().getApiService(FriendService.class).getFriendList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    MyFriendEntityObj obj = new Gson().fromJson(json, MyFriendEntityObj.class);
                    if (obj != null) {
                        if (obj.getCode() == 0) {
                            List<MyFriendEntity> data = obj.getData();
                            if (data != null) {

                                // setList replaces the whole list rather than appending, so
                                // friends deleted on the server disappear.
                                mAdapter.setList(data);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String erro) {
            }
        });
    }

    private void getFriendApplyCount() {
        // 好友申请
        FriendModel.getInstance().getApplyFriendCount(new ICallBack() {
            @Override
            public void onSuccess(Object object) {
                // Only an Integer above zero shows the badge. For example, 3 shows "3" and hides
                // the arrow; 0, a negative number or a non-Integer result hides the badge and
                // shows the arrow.
                if (object instanceof Integer && Integer.parseInt(object.toString()) > 0) {
                    wkVBinding.applyNumber.setVisibility(View.VISIBLE);
                    wkVBinding.applyNumber.setText(object.toString());
                    wkVBinding.friendApplyArrowIv.setVisibility(View.GONE);
                } else {
                    wkVBinding.applyNumber.setVisibility(View.GONE);
                    wkVBinding.friendApplyArrowIv.setVisibility(View.VISIBLE);
                }
            }

            // A failed count request leaves the badge and the arrow as they were.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }
}
