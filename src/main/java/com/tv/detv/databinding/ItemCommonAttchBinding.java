/*
 * Inflates or wraps the item_common_attch layout, holding its ConstraintLayout root, a TextView
 * tvItem and a plain View viewLine. Both inflate methods end in bind, which finds the two children
 * in order and throws NullPointerException naming the first missing id.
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

import com.tv.detv.R;

public final class ItemCommonAttchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItem;

    /**
     * Declared as plain View, so any view class under the viewLine id is accepted; only its
     * absence makes bind fail.
     */
    @NonNull
    public final View viewLine;

    private ItemCommonAttchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItem,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvItem = tvItem;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonAttchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonAttchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attaching is done by addView below, which requires parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_attch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonAttchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvItem;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // Checked only after tvItem was found, so if both are missing the message names
            // tvItem.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a missing child is reported ahead of a wrong
            // root type.
            return new ItemCommonAttchBinding((ConstraintLayout) rootView, tvItem, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
