/*
 * Binds the replies of one top-level comment into the rows of a nested list. The parent row's
 * index is fixed when the adapter is built and is sent with the child's own position in every
 * ChildZanListener callback, so the receiver can locate the reply. Like, reply and long-press
 * actions are only reported to the callback. A tap on the avatar or nickname opens the replier's
 * profile directly.
 */
package com.tv.detv.module_video.dialog.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.detv.R;
import com.tv.detv.databinding.ItemCommentMiddleLayoutBinding;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_video.dialog.comment.ContentExpandTextView;
import com.tv.detv.module_video.dialog.comment.LinkMovementClickMethod;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKScreenUtil;

import java.util.List;

public class CommendVideoTwoAdapter extends RecyclerView.Adapter<CommendVideoTwoAdapter.CommentAllTwoViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final List<VideoCommentChildObj> mList;//二级评论
    /**
     * Fixed for this adapter's lifetime; the parent adapter builds a new instance on each bind, so
     * the value matches the current parent row.
     */
    private int parentPos;

    private ChildZanListener callback;
    /**
     * For example, a 1080 px screen with dp2px(170) at 510 px leaves 570 px, so reply text wraps
     * narrower than top-level text.
     */
    private int childContentWidth;

    public CommendVideoTwoAdapter(Context context, List<VideoCommentChildObj> data, int parentPos,
                                  ChildZanListener callback) {
        this.mContext = context;
        this.mList = data;
        this.parentPos = parentPos;
        this.callback = callback;
        childContentWidth = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(170.0F);
    }

    @NonNull
    @Override
    public CommentAllTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentMiddleLayoutBinding itemBinding = ItemCommentMiddleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new CommentAllTwoViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAllTwoViewHolder holder, int position) {
        VideoCommentChildObj obj = mList.get(position);
        GlideUtil.setHeadUrl(obj.getReplyAvatar(), holder.itemBinding.ivMidHead);//二级头像
        holder.itemBinding.tvMidName.setText(obj.getReplyUname());//二级昵称
        // Only the reply flag "2" shows the author badge; both branches reset it on recycled
        // holders.
        if (TextUtils.equals("2", obj.getReplyFlag())) {
            holder.itemBinding.tvMidAuthor.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.tvMidAuthor.setVisibility(View.GONE);
        }
        ContentExpandTextView tvMidContent = holder.itemBinding.tvMidContent;
        tvMidContent.initWidth(childContentWidth);

        tvMidContent.setMaxLines(3);
        tvMidContent.setHasAnimation(true);
        // A null reply content is shown as an empty string.
        if (obj.getContent() != null) {
            tvMidContent.setOriginalText(obj.getContent());
        } else {
            tvMidContent.setOriginalText("");
        }
        tvMidContent.setMovementMethod(new LinkMovementClickMethod());
        // A text tap reports a reply to this child, the same callback that llReportLayout sends.
        tvMidContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.childReplyCallback(parentPos, position);
                }
            }
        });

        tvMidContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.childOnLongClickCallback(parentPos, position);
                }
                // Returning true consumes the long press, so lifting the finger does not also
                // fire the click listener.
                return true;
            }
        });

        holder.itemBinding.tvMidTime.setText(obj.getCreateTime());//二级发布时间
        // The like state and count only show the object's values; the callback receiver must
        // update the object and rebind for them to change.
        holder.itemBinding.ivMidZan.setSelected(obj.isLike());//二级点赞状态
        holder.itemBinding.tvMidZanNum.setText(String.valueOf(obj.getLikeNum()));//二级点赞数

        holder.itemBinding.ivMidZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.childZanCallback(parentPos, position);//点赞
                }
            }
        });
        // Taps on tvMidLike are forwarded to ivMidZan's click handler, so both areas send the same
        // like callback.
        holder.itemView.findViewById(R.id.tvMidLike).setOnClickListener(v -> holder.itemBinding.ivMidZan.performClick());

        holder.itemBinding.llReportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.childReplyCallback(parentPos, position);//回复
                }
            }
        });

        // Returning true consumes the long press, so the reply tap handler on the same layout does
        // not also run.
        holder.itemBinding.llReportLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callback != null) {
                    callback.childOnLongClickCallback(parentPos, position);//长按
                }
                return true;
            }
        });

        // Both the avatar and the nickname area open the profile of the reply's author, found by
        // replyUid.
        holder.itemBinding.ivMidHead.setOnClickListener(view -> {//跳转个人资料
            PersonHomeActivity.jumpPersonHomeActivity(mContext, obj.getReplyUid());
        });

        holder.itemBinding.llNick.setOnClickListener(view -> {//跳转个人资料
            PersonHomeActivity.jumpPersonHomeActivity(mContext, obj.getReplyUid());
        });
    }

    /**
     * 子评论回调接口
     */
    public interface ChildZanListener {
        /**
         * parentPos is the top-level comment's index and childPos is this reply's position in the
         * nested list.
         */
        void childZanCallback(int parentPos, int childPos);

        void childReplyCallback(int parentPos, int childPos);

        void childOnLongClickCallback(int parentPos, int childPos);
    }

    @Override
    public int getItemCount() {
        // A null reply list counts as empty, giving a nested list with no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches child views without lookups by id.
     */
    static class CommentAllTwoViewHolder extends RecyclerView.ViewHolder {
        private ItemCommentMiddleLayoutBinding itemBinding;

        public CommentAllTwoViewHolder(ItemCommentMiddleLayoutBinding commentMiddleLayoutBinding) {
            super(commentMiddleLayoutBinding.getRoot());
            this.itemBinding = commentMiddleLayoutBinding;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
