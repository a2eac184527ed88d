/*
 * Lists single messages that match a key. Each row shows the message's display content with the
 * key highlighted, the sender's avatar, a formatted time and the sender's remark-or-name. The key
 * is passed to the constructor and can be replaced later through setSearchKey, which rebinds the
 * rows.
 */
package com.chat.uikit.search;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.Theme;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.StringUtils;
import com.chat.base.utils.WKTimeUtils;
import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.List;

public class SearchMsgResultAdapter extends BaseQuickAdapter<WKMsg, BaseViewHolder> {

    private String searchKey;

    public SearchMsgResultAdapter(String searchKey, List<WKMsg> data) {
        super(R.layout.item_search_msg_result_layout, data);
        this.searchKey = searchKey;
    }

    @Override
    protected void convert(BaseViewHolder holder, WKMsg wkMsg) {
        // Empty display content sets blank text, which clears any text left on a recycled row.
        if (!TextUtils.isEmpty(wkMsg.baseContentMsgModel.getDisplayContent()))
            holder.setText(R.id.contentTv, StringUtils.findSearch(Theme.colorAccount, wkMsg.baseContentMsgModel.getDisplayContent(), searchKey));
        else holder.setText(R.id.contentTv, "");
        AvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.showAvatar(wkMsg.getFrom());
        // The timestamp is scaled by 1000 before formatting, so 1700000000 becomes 1700000000000.
        // The L suffix keeps the product in long arithmetic.
        holder.setText(R.id.timeTv, WKTimeUtils.getInstance().getTimeString(wkMsg.timestamp * 1000L));
        holder.setText(R.id.fromNameTv, TextUtils.isEmpty(wkMsg.getFrom().channelRemark) ? wkMsg.getFrom().channelName : wkMsg.getFrom().channelRemark);
    }

    public void setSearchKey(String key) {
        searchKey = key;
        notifyItemRangeChanged(0, getItemCount());
    }
}
