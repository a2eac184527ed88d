/*
 * Binds each MyFriendEntity to a my_contact_rv_item row by setting the user name, loading the
 * avatar through GlideEngineUtil and widening the touch area of the more icon.
 */
package com.chat.uikit.contacts.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.utils.ViewUtils;
import com.chat.uikit.R;
import com.chat.uikit.contacts.entiy.MyFriendEntity;
import com.ralrotia.baselib.util.GlideEngineUtil;

import java.util.List;

public class MyFriendAdapter extends BaseQuickAdapter<MyFriendEntity,BaseViewHolder> {


    public MyFriendAdapter(List<MyFriendEntity> data) {
        super(R.layout.my_contact_rv_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyFriendEntity myFriendEntity) {
        holder.setText(R.id.userName,myFriendEntity.getUname());
        ImageView more = holder.getView(R.id.moreIv);
        // Uses an Android touch delegate so that taps around the small more icon still reach it;
        // 100 is passed straight to the helper.
        ViewUtils.setTouchDelegate(more,100);
        ImageView avatar = holder.getView(R.id.userAvatar);
        GlideEngineUtil.INSTANCE.loadAvatar(getContext(),myFriendEntity.getAvatar(),avatar);
    }
}
