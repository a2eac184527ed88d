/*
 * Inflates or wraps the item_dapp_collect layout, keeping a ConstraintLayout root with a
 * CircleImageView ivAvatar and a TextView tvName. inflate creates the tree and hands it to bind.
 * bind looks up ivAvatar, then tvName, and either builds the binding through the private
 * constructor or throws naming the missing id.
 */
package com.tv.detv.databinding;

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
import com.tv.detv.R;

public final class ItemDappCollectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so every instance has passed bind's null checks.
     */
    private ItemDappCollectBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDappCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root is returned detached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDappCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dapp_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDappCollectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            // The lookup is generic, so a view under ivAvatar that is not a CircleImageView throws
            // ClassCastException instead of counting as missing.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemDappCollectBinding((ConstraintLayout) rootView, ivAvatar, tvName);
        }
        // getResourceName turns the int id into its resource name, so the message names tvName or
        // ivAvatar rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
