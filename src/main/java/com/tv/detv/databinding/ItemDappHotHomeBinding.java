/*
 * Inflates or wraps the item_dapp_hot_home layout, whose root must be a BLConstraintLayout, and
 * exposes four children: a CircleImageView, an AppCompatImageView and two TextViews. Both inflate
 * methods delegate to bind, which finds ivAvatar, ivScState, tvDDesc and tvDTitle in that order
 * and throws on the first one missing. The binding keeps no state beyond these references.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class ItemDappHotHomeBinding implements ViewBinding {
    /**
     * Typed as BLConstraintLayout, and getRoot returns it with that type, so callers need no cast.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivScState;

    @NonNull
    public final TextView tvDDesc;

    @NonNull
    public final TextView tvDTitle;

    private ItemDappHotHomeBinding(@NonNull BLConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivScState,
            @NonNull TextView tvDDesc, @NonNull TextView tvDTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivScState = ivScState;
        this.tvDDesc = tvDDesc;
        this.tvDTitle = tvDTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDappHotHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDappHotHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true the root is added by
        // addView, and a null parent then fails.
        View root = inflater.inflate(R.layout.item_dapp_hot_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDappHotHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Each lookup first records its id, so a break leaves id naming the view that was not
            // found. With ivAvatar present and ivScState absent, the message names ivScState.
            id = R.id.ivScState;
            AppCompatImageView ivScState = ViewBindings.findChildViewById(rootView, id);
            if (ivScState == null) {
                break missingId;
            }

            id = R.id.tvDDesc;
            TextView tvDDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDDesc == null) {
                break missingId;
            }

            id = R.id.tvDTitle;
            TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDTitle == null) {
                break missingId;
            }

            // The root is cast to BLConstraintLayout only after all four children are found; a
            // root of another class throws ClassCastException here.
            return new ItemDappHotHomeBinding((BLConstraintLayout) rootView, ivAvatar, ivScState,
                    tvDDesc, tvDTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
