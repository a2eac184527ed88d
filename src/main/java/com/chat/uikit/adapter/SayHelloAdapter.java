/*
 * Binds greeting entries into rows that show the sender's avatar, name, message text and a
 * formatted time. BaseQuickAdapter calls convert once for each bound item.
 */
package com.chat.uikit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.glide.GlideUtils;
import com.chat.base.utils.WKTimeUtils;
import com.chat.uikit.R;
import com.chat.uikit.wh.group.bean.SayHelloInfoWrap;

import java.util.List;

public class SayHelloAdapter extends BaseQuickAdapter<SayHelloInfoWrap.SayHelloInfo, BaseViewHolder> {
    public SayHelloAdapter(List<SayHelloInfoWrap.SayHelloInfo> data) {
        super(R.layout.item_interaction_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SayHelloInfoWrap.SayHelloInfo sayHelloInfo) {
        // The image load is skipped when the avatar URL is null or empty, so no request is made
        // for it.
        if (!TextUtils.isEmpty(sayHelloInfo.getFromAvatar())) {
            GlideUtils.getInstance().showImg(getContext(), sayHelloInfo.getFromAvatar(), holder.getView(R.id.userAvatarIv));
        }
        holder.setText(R.id.userNameTv, sayHelloInfo.getFromUname());
        holder.setText(R.id.interactionContentTv, sayHelloInfo.getMessageContent());
        // The raw timestamp is turned into display text by WKTimeUtils before it is set on the
        // time view.
        String time = WKTimeUtils.getInstance().getNewChatTime(sayHelloInfo.getTimestamp());
        holder.setText(R.id.interactionTimeTv, time);
    }
}
