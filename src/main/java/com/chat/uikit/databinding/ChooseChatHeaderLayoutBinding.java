/*
 * Binds the choose_chat_header_layout resource, whose LinearLayout root holds one required
 * TextView, createTv. The inflate overloads build the tree and pass its root to bind. bind looks
 * up createTv and either builds the binding or throws a NullPointerException naming the missing
 * ID.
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

import com.chat.uikit.R;

public final class ChooseChatHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView createTv;

    /**
     * Only bind reaches this, after createTv has been found, so both fields hold non-null views.
     */
    private ChooseChatHeaderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView createTv) {
        this.rootView = rootView;
        this.createTv = createTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseChatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseChatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root even when a parent is given.
        // The parent only supplies layout params, and attaching happens in the next step, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.choose_chat_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseChatHeaderLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // A null result breaks out to the throw below with id still holding R.id.createTv.
        missingId: {
            id = R.id.createTv;
            TextView createTv = ViewBindings.findChildViewById(rootView, id);
            if (createTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a view that is not a LinearLayout throws
            // ClassCastException here.
            return new ChooseChatHeaderLayoutBinding((LinearLayout) rootView, createTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
