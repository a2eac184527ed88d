package com.chat.uikit.contacts.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.contacts.entiy.FriendApplyEntity;
import com.ralrotia.baselib.util.GlideEngineUtil;

import java.util.List;

/**
 * Binds friend-application rows: name, shortened time and avatar.
 */
public class FriendApplyAdapter extends BaseQuickAdapter<FriendApplyEntity,BaseViewHolder> {
    public FriendApplyAdapter(List<FriendApplyEntity> data) {
        super(R.layout.friend_apply_rv_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendApplyEntity item) {
        holder.setText(R.id.userName,item.getUname());
        // Only the text before the first space is shown, e.g. "a b" becomes "a". With no space,
        // the whole value is shown.
        String[] split = item.getCreateTime().split(" ");
        holder.setText(R.id.applyTime,split.length > 0 ? split[0] : "");
        ImageView avatar = holder.getView(R.id.userAvatar);
        GlideEngineUtil.INSTANCE.loadAvatar(getContext(),item.getAvatar(),avatar);
    }


}
