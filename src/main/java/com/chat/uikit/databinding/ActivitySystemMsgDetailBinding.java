/*
 * Gives typed access to the views of the activity_system_msg_detail layout: a circular logo image,
 * a title bar and four text views. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind. bind looks up
 * each required child by ID and builds the binding only when all six are found. The first missing
 * view aborts with a NullPointerException naming its ID.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.chat.uikit.R;
import com.hjq.bar.TitleBar;

public final class ActivitySystemMsgDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and it passes only views it has already checked for
     * null.
     */
    private ActivitySystemMsgDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivLogo,
            @NonNull TitleBar titleBar, @NonNull TextView tvAppName, @NonNull TextView tvContent,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        this.tvAppName = tvAppName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated view takes no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root itself rather than the
        // parent; the root is then added by hand. With attachToParent true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.activity_system_msg_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemMsgDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // failed. The lookup order (ivLogo, titleBar, tvAppName, tvContent, tvTime, tvTitle)
        // therefore decides which view is reported when several are missing.
        missingId: {
            id = R.id.ivLogo;
            CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivitySystemMsgDetailBinding((ConstraintLayout) rootView, ivLogo, titleBar, tvAppName,
                    tvContent, tvTime, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable "package:type/entry" name, so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
