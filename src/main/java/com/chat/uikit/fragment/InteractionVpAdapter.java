/*
 * Fills each row of an interaction list from a ReviewCommonBean. BaseQuickAdapter calls convert
 * for every bound row: the sender's avatar is loaded through GlideUtils, the name, content and
 * time are set as text, and a background colour plus a marker view show whether the entry is
 * unread.
 */
package com.chat.uikit.fragment;

import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.glide.GlideUtils;
import com.chat.uikit.R;
import com.chat.uikit.wh.group.bean.ReviewCommonBean;

/**
 *  互动
 */
public class InteractionVpAdapter extends BaseQuickAdapter<ReviewCommonBean, BaseViewHolder> {
    public InteractionVpAdapter() {
        super(R.layout.item_interaction_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReviewCommonBean item) {
        /*
         *  用户头像"fromAvatar": ""
         * "fromUname": "",
         * "content": "",
         * "datetime": "",
         * "unRead": 1
         */
        GlideUtils.getInstance().showAvatarImg(getContext(), item.getFromAvatar(), null, (ImageView) holder.getView(R.id.userAvatarIv));

        // Appending "" turns a null field into the text "null" instead of passing null to setText.
        holder.setText(R.id.userNameTv, item.getFromUname() + "");
        holder.setText(R.id.interactionContentTv, item.getContent() + "");
        holder.setText(R.id.interactionTimeTv, item.getDatetime() + "");

        // 1 未读
        if (item.getUnRead() == 1){
            holder.setBackgroundColor(R.id.layoutRoot, ColorUtils.getColor(R.color.color_FFFFFFA0));
            holder.setVisible(R.id.viewUnReadTag, true);
        }else {
            holder.setBackgroundColor(R.id.layoutRoot, ColorUtils.getColor(R.color.white));
            // Both branches set the background and the marker because row views are recycled; a
            // row reused from an unread item would otherwise keep its tint and marker.
            holder.setGone(R.id.viewUnReadTag, true);
        }
    }
}
