/*
 * Binds a list of top-level video comments into rows, each holding a nested RecyclerView of that
 * comment's replies, which CommendVideoTwoAdapter draws. Every tap, long press and like in a row
 * is forwarded to one CommentAllListener as a (parentPos, childPos) pair, including those raised
 * by the nested adapter; childPos -1 means the top-level comment itself. Expanding and collapsing
 * replies are only reported through onLoadMoreListener and onLoadMoreHideListener, and the adapter
 * never edits its list. Avatar, nickname and author-badge taps open the commenter's profile
 * directly.
 */
package com.tv.detv.module_video.dialog.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tv.detv.R;
import com.tv.detv.databinding.ItemCommendAllBinding;
import com.tv.detv.module_person_home.activity.PersonHomeActivity;
import com.tv.detv.module_video.dialog.comment.ContentExpandTextView;
import com.tv.detv.module_video.dialog.comment.LinkMovementClickMethod;
import com.tv.detv.util.GlideUtil;
import com.tv.detv.util.LKScreenUtil;

import java.util.List;

public class CommendVideoOneAdapter extends RecyclerView.Adapter<CommendVideoOneAdapter.CommentAllViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference, not copied, so the owner's edits to this list appear once the owner calls
     * a notify method.
     */
    private final List<VideoCommentObj> mList;//一级评论

    /**
     * May be null; every handler checks it first, so a null listener makes those taps do nothing.
     */
    private CommentAllListener listener;
    /**
     * Measured once in the constructor. For example, if the screen is 1080 px wide and dp2px(90)
     * returns 270 px, content text is given 810 px.
     */
    private int contentWidth;//一级评论最大的宽度

    public CommendVideoOneAdapter(Context context, List<VideoCommentObj> datas, CommentAllListener listener) {
        this.mContext = context;
        this.mList = datas;
        this.listener = listener;
        contentWidth = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(90.0F);
    }

    @NonNull
    @Override
    public CommentAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, which needs to do
        // this itself.
        ItemCommendAllBinding itemBinding = ItemCommendAllBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new CommentAllViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAllViewHolder holder, int position) {
        VideoCommentObj entity = mList.get(position);
        GlideUtil.setHeadUrl(entity.getCommentAvatar(), holder.itemBinding.firstImgAvatar);//一级评论头像
        holder.itemBinding.firstTvCommentNickname.setText(entity.getCommentUname());//一级评论昵称
        // Only the comment flag "2" shows the author badge; any other value, null included, hides
        // it. Both branches are needed because a recycled holder may still show the badge from an
        // earlier comment.
        if (TextUtils.equals("2", entity.getCommentFlag())) {
            holder.itemBinding.firstIvLabelAuthor.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.firstIvLabelAuthor.setVisibility(View.GONE);
        }

        ContentExpandTextView firstTvCommentContent = holder.itemBinding.firstTvCommentContent;

        firstTvCommentContent.initWidth(contentWidth);
        //一级评论最多显示行数
        firstTvCommentContent.setMaxLines(3);
        firstTvCommentContent.setHasAnimation(true);

        // A null content is shown as an empty string.
        if (entity.getContent() != null) {
            firstTvCommentContent.setOriginalText(entity.getContent());
        } else {
            firstTvCommentContent.setOriginalText("");
        }
        // Link spans inside the comment text need this movement method to receive taps; each bind
        // installs a new instance.
        firstTvCommentContent.setMovementMethod(new LinkMovementClickMethod());
        // A tap on the text replies to the top-level comment, the same as a tap on the row root.
        firstTvCommentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickReplyListener(position, -1);
                }
            }
        });

        firstTvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.clickOnLongListener(position, -1);
                }
                // Returning true consumes the long press, so lifting the finger does not also
                // run the click listener.
                return true;
            }
        });

        holder.itemBinding.firstTvTime.setText(entity.getCreateTime());//一级评论发布时间
        holder.itemBinding.firstTvCommentLike.setText(String.valueOf(entity.getLikeNum()));//一级评论点赞数
        holder.itemBinding.firstImageLike.setSelected(entity.isLike());//一级评论点赞状态
        // May be null; the nested adapter then reports zero items.
        List<VideoCommentChildObj> childList = mList.get(position).getChildList();
        // A new layout manager and child adapter are built on every bind. The current position is
        // passed in as parentPos, so child callbacks name this row.
        holder.itemBinding.mMiddleLayout.setLayoutManager(new LinearLayoutManager(mContext));
        CommendVideoTwoAdapter childAdapter = new CommendVideoTwoAdapter(mContext, childList, position, new CommendVideoTwoAdapter.ChildZanListener() {
            @Override
            public void childZanCallback(int parentPos, int childPos) {//二级评论点赞回调
                if (listener != null) {
                    listener.clickZanListener(parentPos, childPos);
                }
            }

            @Override
            public void childReplyCallback(int parentPos, int childPos) {//二级评论回复回调
                if (listener != null) {
                    listener.clickReplyListener(parentPos, childPos);
                }
            }

            @Override
            public void childOnLongClickCallback(int parentPos, int childPos) {//二级评论长按回调
                if (listener != null) {
                    listener.clickOnLongListener(parentPos, childPos);
                }
            }
        });
        holder.itemBinding.mMiddleLayout.setAdapter(childAdapter);

        // The collapse control appears only when at least one child reply is in the list, whatever
        // replyNum says.
        if (childList != null && childList.size() > 0) {
            //初始化收起按钮
            holder.itemBinding.moreLayoutClose.setVisibility(View.VISIBLE);
            //收起功能
            holder.itemBinding.moreLayoutClose.setOnClickListener(view -> {
                if (listener != null) {//收起
                    listener.onLoadMoreHideListener(position);
                }
            });
        } else {
            //不显示收起按钮
            holder.itemBinding.moreLayoutClose.setVisibility(View.GONE);
        }

        // 是否显示展开回复按钮
        if (entity.getReplyNum() > 0) {
            // This shows whenever replyNum is positive, as the str_comment_reply_num count.
            holder.itemBinding.clBotMore.setVisibility(View.VISIBLE);
            //展开文字处理
            String str = Utils.getApp().getResources().getString(R.string.str_comment_reply_num, entity.getReplyNum());
            // The label always shows the full reply count, even after some replies are loaded into
            // childList.
            holder.itemBinding.moreTvMore.setText(str);
            //根据数据控制展开图标显示
            if (entity.isShowZkMore()) {
                holder.itemBinding.moreIvMore.setVisibility(View.VISIBLE);
            } else {
                holder.itemBinding.moreIvMore.setVisibility(View.GONE);
            }
            //展开功能
            holder.itemBinding.moreLayoutOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShowZkMore is read again at tap time from the bound entity, so when it is
                    // false the visible row ignores taps and no load is requested.
                    if (listener != null && entity.isShowZkMore()) {//展开
                        listener.onLoadMoreListener(position);
                    }
                }
            });
        } else {
            holder.itemBinding.clBotMore.setVisibility(View.GONE);
        }

        // The row root repeats the content text's tap and long-press handling, so the whole row
        // responds the same way.
        holder.itemBinding.firstRoot.setOnClickListener(view -> {//点击item回复评论
            if (listener != null) listener.clickReplyListener(position, -1);
        });
        holder.itemBinding.firstRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.clickOnLongListener(position, -1);
                }
                return true;
            }
        });
        // Only reports the like with childPos -1; the heart and count change only when the owner
        // updates the entity and the row is rebound.
        holder.itemBinding.firstRlLike.setOnClickListener(view -> {//点赞
            if (listener != null)
                listener.clickZanListener(position, -1);
        });

        holder.itemBinding.firstImgAvatar.setOnClickListener(view -> {//跳转个人资料
            // Opens the profile of the top-level commenter, found by commentUid.
            PersonHomeActivity.jumpPersonHomeActivity(mContext, entity.getCommentUid());
        });

        holder.itemBinding.firstTvCommentNickname.setOnClickListener(view -> {//跳转个人资料
            PersonHomeActivity.jumpPersonHomeActivity(mContext, entity.getCommentUid());
        });

        holder.itemBinding.firstIvLabelAuthor.setOnClickListener(view -> {//跳转个人资料
            PersonHomeActivity.jumpPersonHomeActivity(mContext, entity.getCommentUid());
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * dp转为px
     */
    private int dp2px(Context context, float dpVal) {
        // Rounds half away from zero. For example, at density 2.75, 10 dp gives 27.5 + 0.5 = 28
        // px, and -10 dp gives -28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpVal < 0 ? -(int) (-dpVal * scale + 0.5f) : (int) (dpVal * scale + 0.5f);
    }

    /**
     * Keeps the inflated binding so views are reached directly, without lookups by id.
     */
    static class CommentAllViewHolder extends RecyclerView.ViewHolder {
        private ItemCommendAllBinding itemBinding;

        public CommentAllViewHolder(ItemCommendAllBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    /**
     * parentPos is an index into the top-level list. childPos is an index into that comment's
     * childList, or -1 for the comment itself.
     */
    public interface CommentAllListener {
        void onLoadMoreListener(int position);

        void onLoadMoreHideListener(int position);

        void clickReplyListener(int parentPos, int childPos);

        void clickZanListener(int parentPos, int childPos);

        void clickOnLongListener(int parentPos, int childPos);
    }

}
