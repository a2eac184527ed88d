/*
 * Multi-type adapter for user search results. Type 0 rows show an avatar loaded from the avatar
 * URL and uid, the user name, and an action button. Type 1 rows use the no-data layout and bind
 * nothing. The button's text, selection and enabled state come from the friend and apply flags.
 */
package com.chat.uikit.search;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.glide.GlideUtils;
import com.chat.uikit.R;
import com.noober.background.view.BLTextView;

import java.util.List;

public class SearchUserAdapter extends BaseMultiItemQuickAdapter<KeySearchUserEntity, BaseViewHolder> {
    public SearchUserAdapter(List<KeySearchUserEntity> data) {
        super(data);
        // These type ids must match getItemType; KeySearchUserEntity always returns 0.
        addItemType(0, R.layout.item_search_user_layout);
        addItemType(1, R.layout.item_nodata_layout);
    }

    private Drawable selectedDrawable = null;

    @Override
    protected void convert(BaseViewHolder holder, KeySearchUserEntity keySearchUserEntity) {
        // Only type 0 rows are bound; the no-data layout stays static.
        if (keySearchUserEntity.getItemType() == 0) {
            ImageView imageView = holder.getView(R.id.avatarView);

            GlideUtils.getInstance().showAvatarImg(getContext(), keySearchUserEntity.getAvatar(), keySearchUserEntity.getUid(), imageView);
            holder.setText(R.id.nameTv, keySearchUserEntity.getUname());

            BLTextView blTextView = holder.getView(R.id.applyBtn);
            // Selected whenever the user is not a friend, so the button's background can show the
            // apply style.
            blTextView.setSelected(!keySearchUserEntity.isTfFriend());
            
            // A friend gets send_msg and an enabled button. A non-friend who already has the apply
            // flag gets applyed and a disabled button. Any other user gets apply and an enabled
            // button.
            if (keySearchUserEntity.isTfFriend()) {
                blTextView.setText(getContext().getString(R.string.send_msg));
                blTextView.setEnabled(true);
            } else {
                holder.setText(R.id.applyBtn,keySearchUserEntity.isApply()?getContext().getString(R.string.applyed):getContext().getString(R.string.apply));
                blTextView.setEnabled(!keySearchUserEntity.isApply());
            }
        }
    }
}
