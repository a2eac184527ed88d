/*
 * Shows a list of reminder entries as tappable tiles, each with a background drawable, an icon, a
 * title, a subtitle and an unread badge. The caller hands over the list through setData and a
 * click listener through setOnItemClickListener. onBindViewHolder reads entries by position from
 * that same list, and getItemCount reports its size, so the list must be set before the
 * RecyclerView asks for items. Each holder wraps a generated ItemChatFunBinding, so binding reads
 * its views without lookups.
 */
package com.chat.uikit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.databinding.ItemChatFunBinding;
import com.chat.uikit.enity.MessageRemindEntity;

import java.util.List;

public class MessageRvAdapter extends RecyclerView.Adapter<MessageRvAdapter.MessageRemindHolder> {

    private List<MessageRemindEntity> mReminds;
    public interface OnItemClickListener {
        void onClick(int position, MessageRemindEntity remindEntity);
    }

    private OnItemClickListener mItemListener;

    /**
     * Keeps the given list itself rather than a copy, so later edits to it are seen on the next
     * bind.
     */
    public void setData(List<MessageRemindEntity> reminds){
        mReminds = reminds;
    }

    public void setOnItemClickListener(OnItemClickListener mItemListener) {
        this.mItemListener = mItemListener;
    }



    public static class MessageRemindHolder extends RecyclerView.ViewHolder {

        private ItemChatFunBinding mBinding;

        public ItemChatFunBinding getMBinding() {
            return mBinding;
        }

        public MessageRemindHolder(ItemChatFunBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }


    @Override
    public MessageRemindHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageRemindHolder(ItemChatFunBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MessageRemindHolder holder, int position) {
         Context context = holder.itemView.getContext();
         MessageRemindEntity remindEntity = mReminds.get(position);
        // The tap reports the position this row was bound at, and the entry read from the list at
        // that position.
        holder.getMBinding().getRoot().setOnClickListener(v -> {
                mItemListener.onClick(position, mReminds.get(position));
        });
        ConstraintLayout bgView = holder.getMBinding().bgView;
        ImageView tabIcon = holder.getMBinding().tabIcon;
        TextView tabTitle = holder.getMBinding().tabTitle;
        TextView tabSubTitle = holder.getMBinding().tabSubTitle;
        TextView unReadTag = holder.getMBinding().tabUnReadTv;

        // Background and icon come from resource ids stored on the entity, and ResourcesCompat
        // resolves the drawable with no theme.
        bgView.setBackground(ResourcesCompat.getDrawable(context.getResources(), remindEntity.getBackgroundId(), null));
        tabIcon.setImageResource(remindEntity.getIcon());
        tabTitle.setText(remindEntity.getTitle());
        tabSubTitle.setText(remindEntity.getSubTitle());

        int unReadCount =  remindEntity.getNumber();

        // Badge rule: above 99 shows "99+", zero or negative hides the badge, and anything else
        // shows the number. So 150 gives "99+", 7 gives "7" and 0 hides it.
        if (unReadCount > 99) {
            unReadTag.setText("99+");
            unReadTag.setVisibility(View.VISIBLE);
        } else if (unReadCount <= 0) {
            unReadTag.setVisibility(View.GONE);
        } else {
            unReadTag.setText("" + unReadCount);
            unReadTag.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public int getItemCount() {
        return mReminds.size();
    }
}
