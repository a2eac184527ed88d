/*
 * Binds each group member to a list row showing a name label, an avatar loaded from the member's
 * avatar value, and a role badge, and can highlight a search key inside the label. A caller sets
 * the key with setSearchKey, which rebinds every row so that convert redraws each label with or
 * without the highlight.
 */
package com.chat.uikit.group.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.ui.Theme;
import com.chat.base.ui.components.RoundTextView;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.R;
import com.ralrotia.baselib.util.GlideEngineUtil;

public class AllMembersAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    /**
     * Null or empty means no search is active, so convert shows the plain label.
     */
    private String searchKey;

    public AllMembersAdapter() {
        super(R.layout.item_all_members_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberInfo item) {
        String remark = item.getRemark();
        // For name "Ann" and remark "Boss" the label is "Ann(Boss)"; with an empty or null remark
        // it is just "Ann".
        String label = TextUtils.isEmpty(remark) ? item.getName() : item.getName() + "(" + remark + ")";
        if (!TextUtils.isEmpty(searchKey)) {
            // The label is "name(remark)", or just the name when there is no remark, and the
            // highlight runs over that whole string, so a key can also match inside the remark part.
            SpannableString spannableString = StringUtils.findSearch(Theme.colorAccount, label, searchKey);
            holder.setText(R.id.nameTv, spannableString);
        }else {
            holder.setText(R.id.nameTv, label);
        }
        ImageView ivAvatar = holder.getView(R.id.avatarView);
        GlideEngineUtil.INSTANCE.loadAvatar(getContext(), item.getAvatar(), ivAvatar);
        RoundTextView tvRole = holder.getView(R.id.roleTv);
        // Role 1 shows the owner badge and role 2 the manager badge, both on the same background
        // colour; any other role hides the badge with GONE, so a reused row does not keep an
        // earlier member's badge.
        if (item.getRole() == 1) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(R.string.group_owner);
            tvRole.setBackGroundColor(ContextCompat.getColor(getContext(), R.color.color_B553FE));
        } else if (item.getRole() == 2) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText(R.string.group_manager);
            tvRole.setBackGroundColor(ContextCompat.getColor(getContext(), R.color.color_B553FE));
        } else {
            tvRole.setVisibility(View.GONE);
        }
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // Every current row is rebound because any label may gain or lose a highlight when the key
        // changes.
        notifyItemRangeChanged(0, getItemCount());
    }
}
