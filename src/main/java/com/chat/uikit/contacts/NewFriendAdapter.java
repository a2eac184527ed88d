/*
 * Binds each NewFriendEntity to a friend-request row showing the name, remark and avatar, plus
 * either the agree button or the status text. A long press on the content layout opens a delete
 * popup. That popup passes the item to the IDelete callback given to the constructor, so the
 * caller does the actual removal.
 */
package com.chat.uikit.contacts;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.ui.Theme;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<NewFriendEntity, BaseViewHolder> {

    IDelete iDelete;

    NewFriendAdapter(List<NewFriendEntity> items, IDelete iDelete) {
        super(R.layout.item_new_friend_layout, items);
        this.iDelete = iDelete;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, NewFriendEntity item) {
        viewHolder.setText(R.id.nameTv, item.apply_name);
        // A null or empty remark falls back to the request_add_frined string.
        viewHolder.setText(R.id.remarkTv, !TextUtils.isEmpty(item.remark) ? item.remark : getContext().getString(R.string.request_add_frined));
        // Status 0 shows only the agree button and status 1 shows only the status text; any other
        // value shows both.
        viewHolder.setGone(R.id.statusTv, item.status == 0);
        viewHolder.setGone(R.id.agreeBtn, item.status == 1);
        // This runs on every bind, so the popup of a recycled view always targets the item it now
        // shows.
        showDialog(viewHolder.getView(R.id.contentLayout), item);
        AvatarView avatarView = viewHolder.getView(R.id.avatarView);
        avatarView.showAvatar(item.apply_uid, WKChannelType.PERSONAL);

        ((Button) viewHolder.getView(R.id.agreeBtn)).getBackground().setTint(Theme.colorAccount);

    }

    private void showDialog(View view, NewFriendEntity item) {
        List<PopupMenuItem> list = new ArrayList<>();
        list.add(new PopupMenuItem(getContext().getString(R.string.base_delete), R.mipmap.msg_delete, () -> {
            iDelete.onDelete(item);
        }));
        WKDialogUtils.getInstance().setViewLongClickPopup(view, list);
    }

    interface IDelete {
        void onDelete(NewFriendEntity item);
    }
}
