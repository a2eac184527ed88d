/*
 * Binds the item_bill_detail layout, a ConstraintLayout root with three text views and a plain
 * View. Each inflate call builds a fresh view tree and binding, and bind can wrap a tree inflated
 * elsewhere. bind checks four children in a fixed order and throws for the first absent one, so
 * the returned object never holds a null view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemBillDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view type with this id passes the lookup.
     */
    @NonNull
    public final View lineShow;

    @NonNull
    public final AppCompatTextView tvDetailTime;

    @NonNull
    public final AppCompatTextView tvDetailTitle;

    @NonNull
    public final AppCompatTextView tvDetailValue;

    private ItemBillDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View lineShow,
            @NonNull AppCompatTextView tvDetailTime, @NonNull AppCompatTextView tvDetailTitle,
            @NonNull AppCompatTextView tvDetailValue) {
        this.rootView = rootView;
        this.lineShow = lineShow;
        this.tvDetailTime = tvDetailTime;
        this.tvDetailTitle = tvDetailTitle;
        this.tvDetailValue = tvDetailValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attaching are split: false here, then addView below only when asked, while
        // a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_bill_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each check sets id before its lookup; for example, when tvDetailTitle is absent, id
        // equals R.id.tvDetailTitle at the break and tvDetailValue is never looked up.
        missingId: {
            id = R.id.lineShow;
            View lineShow = ViewBindings.findChildViewById(rootView, id);
            if (lineShow == null) {
                break missingId;
            }

            id = R.id.tvDetailTime;
            AppCompatTextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTime == null) {
                break missingId;
            }

            id = R.id.tvDetailTitle;
            AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            id = R.id.tvDetailValue;
            AppCompatTextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailValue == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new ItemBillDetailBinding((ConstraintLayout) rootView, lineShow, tvDetailTime,
                    tvDetailTitle, tvDetailValue);
        }
        // The message shows the resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
