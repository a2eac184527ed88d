/*
 * Renders message search hits, one row per result with its channel's avatar and remark-or-name.
 * The content line shows either a total count or the single matched word with the key highlighted.
 * setSearchKey replaces the key and rebinds the visible rows so the highlight follows it.
 */
package com.chat.uikit.search;

import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKMessageSearchResult;

public class SearchMsgAdapter extends BaseQuickAdapter<WKMessageSearchResult, BaseViewHolder> {
    private String  searchKey;
    public SearchMsgAdapter() {
        super(R.layout.item_search_msg_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, WKMessageSearchResult messageSearchResult) {
        AvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.showAvatar(messageSearchResult.wkChannel);
        holder.setText(R.id.nameTv,TextUtils.isEmpty(messageSearchResult.wkChannel.channelRemark)? messageSearchResult.wkChannel.channelName :messageSearchResult.wkChannel.channelRemark);

        // For a count above 1 the row shows a summary. For example, a messageCount of 3 fills the
        // placeholder in total_search_msg_count with 3. A count of 1 or less shows the matched
        // text instead.
        if(messageSearchResult.messageCount>1){
            holder.setText(R.id.contentTv,String.format(getContext().getString(R.string.total_search_msg_count), messageSearchResult.messageCount));
            // The color is set on both branches because rows are recycled; otherwise a reused row
            // would keep the other branch's color.
            holder.setTextColor(R.id.contentTv,getContext().getColor(R.color.color_im_E7166B));
        }else {
            holder.setTextColor(R.id.contentTv,getContext().getColor(R.color.color_686872));
            // findSearch takes the highlight color, the text and the key, and returns a
            // SpannableString with the key marked.
            SpannableString spannableString = StringUtils.findSearch(getContext().getColor(R.color.color_im_E7166B), messageSearchResult.searchableWord, searchKey);
            holder.setText(R.id.contentTv,spannableString);
        }
    }

    public void setSearchKey(String key){
        searchKey = key;
        notifyItemRangeChanged(0,getItemCount());
    }
}
