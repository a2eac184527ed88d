/*
 * Binds the item_choose_area_child layout, a LinearLayout root with one text view, tvChildName.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemChooseAreaChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null in every instance, since bind throws before construction when this view is absent.
     */
    @NonNull
    public final AppCompatTextView tvChildName;

    private ItemChooseAreaChildBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvChildName) {
        this.rootView = rootView;
        this.tvChildName = tvChildName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseAreaChildBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a parent here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseAreaChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attaching, if requested, happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_choose_area_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseAreaChildBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: the one check throws directly, naming
        // tvChildName's resource in the message.
        int id = R.id.tvChildName;
        AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
        if (tvChildName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
        return new ItemChooseAreaChildBinding((LinearLayout) rootView, tvChildName);
    }
}
