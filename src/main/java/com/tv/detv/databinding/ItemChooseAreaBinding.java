/*
 * Binds the item_choose_area layout, a LinearLayout root with two text views and a plain View.
 * Callers inflate it through either overload or bind an existing root, and bind returns an object
 * only after all three children are found, otherwise throwing a NullPointerException that names
 * the first absent id.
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

public final class ItemChooseAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAreaFirst;

    @NonNull
    public final AppCompatTextView tvAreaName;

    /**
     * Plain View type, so the lookup accepts whatever element carries the vwLine id.
     */
    @NonNull
    public final View vwLine;

    private ItemChooseAreaBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvAreaFirst, @NonNull AppCompatTextView tvAreaName,
            @NonNull View vwLine) {
        this.rootView = rootView;
        this.tvAreaFirst = tvAreaFirst;
        this.tvAreaName = tvAreaName;
        this.vwLine = vwLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent-derived layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choose_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseAreaBinding bind(@NonNull View rootView) {
        int id;
        // Checks run tvAreaFirst, tvAreaName, vwLine; only the id of the first failure reaches the
        // message, because the break skips the rest.
        missingId: {
            id = R.id.tvAreaFirst;
            AppCompatTextView tvAreaFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaFirst == null) {
                break missingId;
            }

            id = R.id.tvAreaName;
            AppCompatTextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaName == null) {
                break missingId;
            }

            id = R.id.vwLine;
            View vwLine = ViewBindings.findChildViewById(rootView, id);
            if (vwLine == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ItemChooseAreaBinding((LinearLayout) rootView, tvAreaFirst, tvAreaName,
                    vwLine);
        }
        // Converts the int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
