/*
 * Renders channel search hits in one layout. Each row shows the channel's avatar and a name that
 * prefers channelRemark and falls back to channelName when the remark is empty. setSearchKey
 * stores a key and rebinds the rows.
 */
package com.chat.uikit.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKChannelSearchResult;

public class SearchChannelAdapter extends BaseQuickAdapter<WKChannelSearchResult, BaseViewHolder> {
    private String searchKey;
    public SearchChannelAdapter() {
        super(R.layout.item_search_channel_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, WKChannelSearchResult channelSearchResult) {
        AvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.showAvatar(channelSearchResult.wkChannel);
        // Both branches set the same remark-or-name text, so the stored key does not change what
        // the row shows.
        if(TextUtils.isEmpty(searchKey)){
            holder.setText(R.id.nameTv,TextUtils.isEmpty(channelSearchResult.wkChannel.channelRemark)? channelSearchResult.wkChannel.channelName :channelSearchResult.wkChannel.channelRemark);
        }else {
            String name = TextUtils.isEmpty(channelSearchResult.wkChannel.channelRemark) ? channelSearchResult.wkChannel.channelName : channelSearchResult.wkChannel.channelRemark;
            holder.setText(R.id.nameTv,name);
        }
    }

    public void setSearchKey(String key){
        searchKey = key;
        // Rebinds positions 0 to count-1 so rows already on screen run convert again; an empty
        // list gives an empty range.
        notifyItemRangeChanged(0,getItemCount());
    }
}
