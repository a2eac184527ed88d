/*
 * Inflates or wraps the item_comment_middle_layout layout, holding a LinearLayoutCompat root and
 * ten views as public final fields. inflate always passes the new tree to bind, which looks up
 * nine children by id in a fixed order and throws on the first one missing. llReportLayout is the
 * exception: it is not looked up but set to the root itself, so llReportLayout and getRoot()
 * return the same object.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;
import com.tv.detv.module_video.dialog.comment.ContentExpandTextView;

public final class ItemCommentMiddleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CircleImageView ivMidHead;

    @NonNull
    public final AppCompatImageView ivMidZan;

    @NonNull
    public final LinearLayoutCompat llNick;

    /**
     * This is the same object as rootView, so changing its visibility, padding or listeners
     * changes the whole item root.
     */
    @NonNull
    public final LinearLayoutCompat llReportLayout;

    @NonNull
    public final AppCompatTextView tvMidAuthor;

    @NonNull
    public final ContentExpandTextView tvMidContent;

    @NonNull
    public final AppCompatTextView tvMidName;

    @NonNull
    public final AppCompatTextView tvMidReply;

    @NonNull
    public final AppCompatTextView tvMidTime;

    @NonNull
    public final AppCompatTextView tvMidZanNum;

    /**
     * Receives the root twice, once as rootView and once as llReportLayout; both arguments are
     * casts of bind's input.
     */
    private ItemCommentMiddleLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CircleImageView ivMidHead, @NonNull AppCompatImageView ivMidZan,
            @NonNull LinearLayoutCompat llNick,
            @NonNull LinearLayoutCompat llReportLayout,
            @NonNull AppCompatTextView tvMidAuthor,
            @NonNull ContentExpandTextView tvMidContent, @NonNull AppCompatTextView tvMidName,
            @NonNull AppCompatTextView tvMidReply, @NonNull AppCompatTextView tvMidTime,
            @NonNull AppCompatTextView tvMidZanNum) {
        this.rootView = rootView;
        this.ivMidHead = ivMidHead;
        this.ivMidZan = ivMidZan;
        this.llNick = llNick;
        this.llReportLayout = llReportLayout;
        this.tvMidAuthor = tvMidAuthor;
        this.tvMidContent = tvMidContent;
        this.tvMidName = tvMidName;
        this.tvMidReply = tvMidReply;
        this.tvMidTime = tvMidTime;
        this.tvMidZanNum = tvMidZanNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent only supplies layout params, and addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment_middle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentMiddleLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivMidHead;
            CircleImageView ivMidHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMidHead == null) {
                break missingId;
            }

            id = R.id.ivMidZan;
            AppCompatImageView ivMidZan = ViewBindings.findChildViewById(rootView, id);
            if (ivMidZan == null) {
                break missingId;
            }

            id = R.id.llNick;
            LinearLayoutCompat llNick = ViewBindings.findChildViewById(rootView, id);
            if (llNick == null) {
                break missingId;
            }

            // There is no id lookup and no break here. The root is cast inside the block, so a
            // root that is not a LinearLayoutCompat throws ClassCastException before tvMidAuthor
            // and the later views are searched. A missing ivMidHead, ivMidZan or llNick is still
            // reported first.
            LinearLayoutCompat llReportLayout = (LinearLayoutCompat) rootView;

            // id is reassigned just before each lookup, so a break leaves the missing view's id
            // for the message below.
            id = R.id.tvMidAuthor;
            AppCompatTextView tvMidAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvMidAuthor == null) {
                break missingId;
            }

            id = R.id.tvMidContent;
            // The view under tvMidContent must be a ContentExpandTextView, because the generic
            // lookup casts to this variable's type.
            ContentExpandTextView tvMidContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMidContent == null) {
                break missingId;
            }

            id = R.id.tvMidName;
            AppCompatTextView tvMidName = ViewBindings.findChildViewById(rootView, id);
            if (tvMidName == null) {
                break missingId;
            }

            id = R.id.tvMidReply;
            AppCompatTextView tvMidReply = ViewBindings.findChildViewById(rootView, id);
            if (tvMidReply == null) {
                break missingId;
            }

            id = R.id.tvMidTime;
            AppCompatTextView tvMidTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMidTime == null) {
                break missingId;
            }

            id = R.id.tvMidZanNum;
            AppCompatTextView tvMidZanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMidZanNum == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; this cannot fail, because
            // the same cast already passed above.
            return new ItemCommentMiddleLayoutBinding((LinearLayoutCompat) rootView, ivMidHead,
                    ivMidZan, llNick, llReportLayout, tvMidAuthor, tvMidContent, tvMidName,
                    tvMidReply, tvMidTime, tvMidZanNum);
        }
        // For example, a layout without tvMidTime leaves id as R.id.tvMidTime, and the exception
        // text gives that id's resource entry name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
