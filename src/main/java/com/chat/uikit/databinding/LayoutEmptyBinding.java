/*
 * Binds layout_empty, a LinearLayout that shows an icon above a content text. bind finds the icon,
 * captures the root, then finds the text, and throws a NullPointerException naming whichever id is
 * absent. Here the private field is called root and the public field rootView. Both hold the same
 * LinearLayout, so getRoot() and rootView can be used interchangeably.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class LayoutEmptyBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public rootView below.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView icEmptyIcon;

    /**
     * Public alias of the root, set by bind through a second cast of the same view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvEmptyContent;

    private LayoutEmptyBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icEmptyIcon,
            @NonNull LinearLayout rootView, @NonNull TextView tvEmptyContent) {
        this.root = root;
        this.icEmptyIcon = icEmptyIcon;
        this.rootView = rootView;
        this.tvEmptyContent = tvEmptyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached with params from parent and added below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, first R.id.icEmptyIcon and then R.id.tvEmptyContent, so
        // the error path can name it.
        missingId: {
            id = R.id.icEmptyIcon;
            AppCompatImageView icEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (icEmptyIcon != null) {
                // The trailing underscore keeps this local apart from the rootView parameter. It
                // needs the root to be a LinearLayout, or ClassCastException is thrown once the
                // icon has been found.
                LinearLayout rootView_ = (LinearLayout) rootView;
                id = R.id.tvEmptyContent;
                TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
                if (tvEmptyContent != null) {
                    return new LayoutEmptyBinding((LinearLayout) rootView, icEmptyIcon, rootView_, tvEmptyContent);
                }
            } else {
                break missingId;
            }
        }
        // A missing icon breaks out with id R.id.icEmptyIcon. A missing text falls out of the
        // inner if with id R.id.tvEmptyContent; the message names that id in full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
