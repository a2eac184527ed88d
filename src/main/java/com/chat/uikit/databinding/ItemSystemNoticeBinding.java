/*
 * Binds item_system_notice, a ConstraintLayout entry with an icon, title, content, time, a detail
 * link text, a divider line, a BLView named viewPoint and a Barrier. bind checks eight child ids
 * one after another, in the order barrier, ivIcon, line, tvContent, tvLookDetail, tvTime, tvTitle,
 * viewPoint. It throws a NullPointerException naming the first id that is absent. The root is
 * exposed both through getRoot and as the public rootLayout, which is the same object. inflate
 * creates the tree, optionally attaches it, and delegates to bind.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.FilterImageView;
import com.chat.uikit.R;
import com.noober.background.view.BLView;

public final class ItemSystemNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper view that positions itself from the views it
     * references. It is still a child with an id, so it must be present like the others.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FilterImageView ivIcon;

    /**
     * Held as a plain View, so any view class declared for this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    /**
     * The same object as rootView. bind takes it by casting the root, not by searching, so it
     * cannot be missing.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLookDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BLView viewPoint;

    private ItemSystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull FilterImageView ivIcon, @NonNull View line, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvContent, @NonNull TextView tvLookDetail, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull BLView viewPoint) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivIcon = ivIcon;
        this.line = line;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
        this.tvLookDetail = tvLookDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater compute
        // ConstraintLayout-compatible layout params from it. The explicit addView below attaches
        // only on request, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_system_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSystemNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each step first sets id and then looks the view up. When a lookup returns null, the rest
        // of the chain is skipped and id is left on the missing view.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.ivIcon;
                FilterImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.line;
                    View line = ViewBindings.findChildViewById(rootView, id);
                    if (line != null) {
                        // The root is cast only after barrier, ivIcon and line are found. A root
                        // that is not a ConstraintLayout throws ClassCastException here, not the
                        // missing-view error.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.tvContent;
                        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                        if (tvContent != null) {
                            id = R.id.tvLookDetail;
                            TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
                            if (tvLookDetail != null) {
                                id = R.id.tvTime;
                                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvTime != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        id = R.id.viewPoint;
                                        BLView viewPoint = ViewBindings.findChildViewById(rootView, id);
                                        if (viewPoint != null) {
                                            // Only reachable once all eight lookups have returned
                                            // non-null. rootView and rootLayout receive the same
                                            // object through two casts.
                                            return new ItemSystemNoticeBinding((ConstraintLayout) rootView, barrier,
                                                    ivIcon, line, rootLayout, tvContent, tvLookDetail, tvTime,
                                                    tvTitle, viewPoint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Only a missing barrier jumps out here. Failures further down the chain reach the
                // throw by falling out of their nested ifs.
                break missingId;
            }
        }
        // Example: with everything up to tvTime found but tvTitle absent, id is R.id.tvTitle and
        // viewPoint is never searched for. The message then ends with tvTitle's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
