/*
 * Binds new_img_layout: a LinearLayout root that contains a child LinearLayout, imageLayout, and
 * an AppCompatImageView, imageView. bind finds imageLayout and then imageView by id below the
 * root, and throws a NullPointerException naming the first one it cannot find. inflate creates the
 * tree, optionally attaches it, and passes it to bind.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class NewImgLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root, so it is a descendant of the root view, not the root itself.
     */
    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final AppCompatImageView imageView;

    private NewImgLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imageLayout,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here, and the root is added below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.new_img_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewImgLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the error path knows which view was missing.
        missingId: {
            id = R.id.imageLayout;
            LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout != null) {
                id = R.id.imageView;
                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The root must be a LinearLayout for this cast; otherwise ClassCastException
                    // is thrown even though both children were found.
                    return new NewImgLayoutBinding((LinearLayout) rootView, imageLayout, imageView);
                }
            } else {
                break missingId;
            }
        }
        // With imageLayout missing, control breaks here carrying R.id.imageLayout. With imageView
        // missing, it falls out of the inner if carrying R.id.imageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
