/*
 * Pressing search on the keyboard resets paging and asks SearchUserPresenter for page 1. Loading
 * more asks for the next page with the same key, and the presenter answers through setSearchUser.
 * The key and page fields are shared by both paths: setSearchUser replaces the list when page is 1
 * and appends otherwise. The apply button either opens a chat or sends one friend request for the
 * row, and marks the row once the server answers with code 0.
 */
package com.chat.uikit.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ActSearchUserLayoutBinding;
import com.chat.uikit.search.service.SearchContract;
import com.chat.uikit.search.service.SearchUserPresenter;

import com.lorvevan.wukongim.entity.WKChannelType;
import java.util.ArrayList;
import java.util.List;

/**
 * Add a friend: users found by name, number or id (a page at a time); a friend's row opens the chat, another's
 * sends a friend request.
 */
public class SearchUserActivity extends WhBaseActivity<ActSearchUserLayoutBinding> implements SearchContract.SearchUserView {
    private SearchUserPresenter presenter;
    private final SearchUserAdapter adapter = new SearchUserAdapter(new ArrayList<>());
    /**
     * The last key that was submitted. Load-more keeps using it even if the text in the box has
     * changed since.
     */
    private String key = "";
    /**
     * The page currently requested, starting at 1 and raised before each load-more request.
     */
    private int page = 1;

    @Override
    protected ActSearchUserLayoutBinding getViewBinding() {
        return ActSearchUserLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        presenter = new SearchUserPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleBar(mBinding.titleBar);
        // Only load-more is enabled; pull-to-refresh stays off.
        mBinding.refreshView.setEnableRefresh(false);
        // Pre-increments, so the first load-more after a search asks for page 2.
        mBinding.refreshView.setOnLoadMoreListener(layout -> presenter.searchUser(key, ++page));
        initAdapter(mBinding.searchRv, adapter);
        adapter.addChildClickViewIds(R.id.applyBtn);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            KeySearchUserEntity user = adapter.getItem(position);
            // Friends open the chat. For anyone else, a row already marked as applied does
            // nothing, so repeated taps send no second request.
            if (user.isTfFriend()) {
                WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(this, user.getUid(), WKChannelType.PERSONAL, 0, false));
            } else if (!user.isApply()) {
                FriendModel.getInstance().imFriendApply(user.getUid(), null, (code, msg) -> {
                    if (code == 0) {
                        // Marks the row as applied so that later taps on it are ignored.
                        user.setApply(true);
                        adapter.notifyItemChanged(position);
                        ToastUtils.showShort(R.string.str_add_friend_app_cg);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
        mBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            // The key is trimmed. A blank key still resets page to 1, but it sends no request and
            // leaves the list as it was.
            key = String.valueOf(mBinding.searchEt.getText()).trim();
            page = 1;
            if (!key.isEmpty()) presenter.searchUser(key, page);
            // Consumes only the search action; any other editor action returns false and is not
            // consumed.
            return true;
        });
        mBinding.cancel.setOnClickListener(v -> finish());
    }

    @Override
    public void setSearchUser(List<KeySearchUserEntity> items) {
        // Ends the load-more indicator for the first page and for later pages alike.
        mBinding.refreshView.finishLoadMore();
        if (page == 1) {
            adapter.setList(items);
            // The empty view reflects only the first page; an empty later page just adds nothing.
            mBinding.layoutEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            adapter.addData(items);
        }
    }
}
