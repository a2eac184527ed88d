/*
 * Binds the item_search_msg_layout row, which holds an avatar, a content line and a name line.
 * inflate creates the tree and bind resolves the three child views in a fixed order: avatarView,
 * contentTv, then nameTv. It stops at the first one that is missing and throws a
 * NullPointerException naming that id. The binding keeps the LinearLayout root, and getRoot
 * returns that root.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;

public final class ItemSearchMsgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView nameTv;

    private ItemSearchMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
            @NonNull TextView contentTv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentTv = contentTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater apply layout params
        // from the parent. addView then attaches the root only when the caller asks for it.
        View root = inflater.inflate(R.layout.item_search_msg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMsgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sits inside the success branch of the one before it, so reaching the
        // constructor means all three views were found.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                id = R.id.contentTv;
                TextView contentTv = ViewBindings.findChildViewById(rootView, id);
                if (contentTv != null) {
                    id = R.id.nameTv;
                    TextView nameTv = ViewBindings.findChildViewById(rootView, id);
                    if (nameTv != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // throws ClassCastException here.
                        return new ItemSearchMsgLayoutBinding((LinearLayout) rootView, avatarView, contentTv, nameTv);
                    }
                }
            } else {
                break missingId;
            }
        }
        // id still names the lookup that failed. If contentTv is the one absent, nameTv is never
        // searched for, and the message names contentTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
