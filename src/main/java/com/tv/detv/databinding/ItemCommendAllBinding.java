/*
 * Inflates or wraps the item_commend_all layout and exposes its LinearLayoutCompat root and 18
 * child views as public final fields, each found by id. Both inflate methods create the view tree
 * and always hand it to bind. bind looks up every child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Callers then work with the fields
 * directly; the object holds no other state, and every field refers into one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;
import com.tv.detv.module_video.dialog.comment.ContentExpandTextView;

public final class ItemCommendAllBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat
     * rather than plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clBotMore;

    @NonNull
    public final AppCompatImageView firstImageLike;

    @NonNull
    public final CircleImageView firstImgAvatar;

    @NonNull
    public final AppCompatTextView firstIvLabelAuthor;

    @NonNull
    public final LinearLayoutCompat firstRlLike;

    @NonNull
    public final ConstraintLayout firstRoot;

    /**
     * Typed as ContentExpandTextView, so the view under this id in the layout must be that class
     * or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final ContentExpandTextView firstTvCommentContent;

    @NonNull
    public final AppCompatTextView firstTvCommentLike;

    @NonNull
    public final AppCompatTextView firstTvCommentNickname;

    @NonNull
    public final AppCompatTextView firstTvReply;

    @NonNull
    public final AppCompatTextView firstTvTime;

    @NonNull
    public final RecyclerView mMiddleLayout;

    @NonNull
    public final AppCompatImageView moreIvClose;

    @NonNull
    public final AppCompatImageView moreIvMore;

    @NonNull
    public final LinearLayoutCompat moreLayoutClose;

    @NonNull
    public final LinearLayoutCompat moreLayoutOpen;

    @NonNull
    public final AppCompatTextView moreTvClose;

    @NonNull
    public final AppCompatTextView moreTvMore;

    private ItemCommendAllBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clBotMore, @NonNull AppCompatImageView firstImageLike,
            @NonNull CircleImageView firstImgAvatar,
            @NonNull AppCompatTextView firstIvLabelAuthor,
            @NonNull LinearLayoutCompat firstRlLike, @NonNull ConstraintLayout firstRoot,
            @NonNull ContentExpandTextView firstTvCommentContent,
            @NonNull AppCompatTextView firstTvCommentLike,
            @NonNull AppCompatTextView firstTvCommentNickname,
            @NonNull AppCompatTextView firstTvReply, @NonNull AppCompatTextView firstTvTime,
            @NonNull RecyclerView mMiddleLayout, @NonNull AppCompatImageView moreIvClose,
            @NonNull AppCompatImageView moreIvMore,
            @NonNull LinearLayoutCompat moreLayoutClose,
            @NonNull LinearLayoutCompat moreLayoutOpen, @NonNull AppCompatTextView moreTvClose,
            @NonNull AppCompatTextView moreTvMore) {
        this.rootView = rootView;
        this.clBotMore = clBotMore;
        this.firstImageLike = firstImageLike;
        this.firstImgAvatar = firstImgAvatar;
        this.firstIvLabelAuthor = firstIvLabelAuthor;
        this.firstRlLike = firstRlLike;
        this.firstRoot = firstRoot;
        this.firstTvCommentContent = firstTvCommentContent;
        this.firstTvCommentLike = firstTvCommentLike;
        this.firstTvCommentNickname = firstTvCommentNickname;
        this.firstTvReply = firstTvReply;
        this.firstTvTime = firstTvTime;
        this.mMiddleLayout = mMiddleLayout;
        this.moreIvClose = moreIvClose;
        this.moreIvMore = moreIvMore;
        this.moreLayoutClose = moreLayoutClose;
        this.moreLayoutOpen = moreLayoutOpen;
        this.moreTvClose = moreTvClose;
        this.moreTvMore = moreTvMore;
    }

    /**
     * Returns the same object given to the constructor; the covariant return type saves callers a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is neither attached nor given layout params built from a
     * container.
     */
    @NonNull
    public static ItemCommendAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommendAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the root is added with
        // addView below, and passing parent still lets the inflater build layout params for the
        // root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_commend_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere as well as one from inflate. The only requirements are
     * that rootView is a LinearLayoutCompat and that every id below resolves to a view of the
     * declared type.
     */
    @NonNull
    public static ItemCommendAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, when a lookup returns null, the value left in
            // id is exactly the missing view's id for the error message after the block.
            id = R.id.clBotMore;
            // findChildViewById is generic, so the ConstraintLayout type comes from this variable;
            // a view of another class under this id throws ClassCastException rather than counting
            // as missing.
            ConstraintLayout clBotMore = ViewBindings.findChildViewById(rootView, id);
            if (clBotMore == null) {
                break missingId;
            }

            id = R.id.firstImageLike;
            AppCompatImageView firstImageLike = ViewBindings.findChildViewById(rootView, id);
            if (firstImageLike == null) {
                break missingId;
            }

            id = R.id.firstImgAvatar;
            CircleImageView firstImgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (firstImgAvatar == null) {
                break missingId;
            }

            id = R.id.firstIvLabelAuthor;
            AppCompatTextView firstIvLabelAuthor = ViewBindings.findChildViewById(rootView, id);
            if (firstIvLabelAuthor == null) {
                break missingId;
            }

            id = R.id.firstRlLike;
            LinearLayoutCompat firstRlLike = ViewBindings.findChildViewById(rootView, id);
            if (firstRlLike == null) {
                break missingId;
            }

            id = R.id.firstRoot;
            ConstraintLayout firstRoot = ViewBindings.findChildViewById(rootView, id);
            if (firstRoot == null) {
                break missingId;
            }

            id = R.id.firstTvCommentContent;
            ContentExpandTextView firstTvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (firstTvCommentContent == null) {
                break missingId;
            }

            id = R.id.firstTvCommentLike;
            AppCompatTextView firstTvCommentLike = ViewBindings.findChildViewById(rootView, id);
            if (firstTvCommentLike == null) {
                break missingId;
            }

            id = R.id.firstTvCommentNickname;
            AppCompatTextView firstTvCommentNickname = ViewBindings.findChildViewById(rootView, id);
            if (firstTvCommentNickname == null) {
                break missingId;
            }

            id = R.id.firstTvReply;
            AppCompatTextView firstTvReply = ViewBindings.findChildViewById(rootView, id);
            if (firstTvReply == null) {
                break missingId;
            }

            id = R.id.firstTvTime;
            AppCompatTextView firstTvTime = ViewBindings.findChildViewById(rootView, id);
            if (firstTvTime == null) {
                break missingId;
            }

            id = R.id.mMiddleLayout;
            RecyclerView mMiddleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMiddleLayout == null) {
                break missingId;
            }

            id = R.id.moreIvClose;
            AppCompatImageView moreIvClose = ViewBindings.findChildViewById(rootView, id);
            if (moreIvClose == null) {
                break missingId;
            }

            id = R.id.moreIvMore;
            AppCompatImageView moreIvMore = ViewBindings.findChildViewById(rootView, id);
            if (moreIvMore == null) {
                break missingId;
            }

            id = R.id.moreLayoutClose;
            LinearLayoutCompat moreLayoutClose = ViewBindings.findChildViewById(rootView, id);
            if (moreLayoutClose == null) {
                break missingId;
            }

            id = R.id.moreLayoutOpen;
            LinearLayoutCompat moreLayoutOpen = ViewBindings.findChildViewById(rootView, id);
            if (moreLayoutOpen == null) {
                break missingId;
            }

            id = R.id.moreTvClose;
            AppCompatTextView moreTvClose = ViewBindings.findChildViewById(rootView, id);
            if (moreTvClose == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return means all 18 children were found.
            id = R.id.moreTvMore;
            AppCompatTextView moreTvMore = ViewBindings.findChildViewById(rootView, id);
            if (moreTvMore == null) {
                break missingId;
            }

            // The root is cast only once all lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new ItemCommendAllBinding((LinearLayoutCompat) rootView, clBotMore,
                    firstImageLike, firstImgAvatar, firstIvLabelAuthor, firstRlLike, firstRoot,
                    firstTvCommentContent, firstTvCommentLike, firstTvCommentNickname, firstTvReply,
                    firstTvTime, mMiddleLayout, moreIvClose, moreIvMore, moreLayoutClose,
                    moreLayoutOpen, moreTvClose, moreTvMore);
        }
        // Worked case: if firstTvReply is absent, the block is left with id equal to
        // R.id.firstTvReply. getResourceName returns a string of the form package:id/firstTvReply,
        // and the message becomes "Missing required view with ID: " followed by it.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers of inflate and bind never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
