/*
 * Each change in the search box runs search on the trimmed text. search queries the IM SDK's
 * channel and message stores directly and fills three adapters. A section hides when its list is
 * empty, and the whole result view hides for an empty key. Personal channels are kept only when
 * the contacts database counts them as friends, and a click on any row opens that row's channel
 * through WKIMUtils.
 */
package com.chat.uikit.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.chat.manager.WKIMUtils;
import com.chat.uikit.databinding.ActSearchAllLayoutBinding;
import com.chat.uikit.db.WKContactsDB;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelSearchResult;
import com.lorvevan.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * Search of the Message tab: friends, groups and messages on this device whose name, remark or text holds the key.
 * A result opens its chat.
 */
public class SearchAllActivity extends WhBaseActivity<ActSearchAllLayoutBinding> {
    private final SearchChannelAdapter friendAdapter = new SearchChannelAdapter();
    private final SearchChannelAdapter groupAdapter = new SearchChannelAdapter();
    private final SearchMsgAdapter msgAdapter = new SearchMsgAdapter();

    @Override
    protected ActSearchAllLayoutBinding getViewBinding() {
        return ActSearchAllLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Gives the search layout this transition name so a shared-element transition with the
        // same name can target it.
        ViewCompat.setTransitionName(mBinding.searchLayout, "searchView");
        initAdapter(mBinding.friendRecyclerView, friendAdapter);
        initAdapter(mBinding.groupRecyclerView, groupAdapter);
        initAdapter(mBinding.msgRecyclerView, msgAdapter);
        // Results of all three kinds carry their channel, so every click goes through openChat.
        friendAdapter.setOnItemClickListener((a, v, position) -> openChat(friendAdapter.getItem(position).wkChannel));
        groupAdapter.setOnItemClickListener((a, v, position) -> openChat(groupAdapter.getItem(position).wkChannel));
        msgAdapter.setOnItemClickListener((a, v, position) -> openChat(msgAdapter.getItem(position).wkChannel));
        mBinding.cancelTv.setOnClickListener(v -> finish());
        mBinding.backTv.setOnClickListener(v -> finish());
        // Starts hidden so that nothing shows before the first key.
        mBinding.resultView.setVisibility(View.GONE);
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, with no delay, so each keystroke queries the local stores
                // again on the UI thread.
                search(s.toString().trim());
            }
        });
    }

    private void search(String key) {
        // An empty or whitespace-only box hides the results and returns before any query, leaving
        // the old lists in the adapters.
        mBinding.resultView.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
        if (key.isEmpty()) return;
        List<WKChannelSearchResult> friends = new ArrayList<>();
        // The channel search also matches people who are not friends. Only channels that
        // WKContactsDB counts as friends go into the friend section.
        for (WKChannelSearchResult result : WKIM.getInstance().getChannelManager().search(key, WKChannelType.PERSONAL)) {
            if (WKContactsDB.getInstance().isFriend(result.wkChannel.channelID)) friends.add(result);
        }
        // Each adapter gets the key before its list, so the new rows bind with the current key.
        friendAdapter.setSearchKey(key);
        friendAdapter.setList(friends);
        groupAdapter.setSearchKey(key);
        groupAdapter.setList(WKIM.getInstance().getChannelManager().search(key, (byte) 2));
        msgAdapter.setSearchKey(key);
        msgAdapter.setList(WKIM.getInstance().getMsgManager().search(key));
        // Visibility is read from each adapter's data after setList, so a section with no hits
        // hides while the others stay.
        mBinding.friendLayout.setVisibility(friendAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.groupLayout.setVisibility(groupAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.msgLayout.setVisibility(msgAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void openChat(WKChannel channel) {
        // The same call serves friends, groups and messages; the channel type comes from the
        // result's own channel.
        WKIMUtils.getInstance().startChatActivity(new ChatViewMenu(this, channel.channelID, channel.channelType, 0, false));
    }
}
