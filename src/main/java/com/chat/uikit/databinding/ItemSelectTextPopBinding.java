/*
 * Binds item_select_text_pop, an entry with an icon and a function label. bind looks up the icon
 * and then the text by id, and exposes the root LinearLayout twice: as the private root returned
 * by getRoot and as the public llPopItem. If either lookup fails, bind throws a
 * NullPointerException naming that id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class ItemSelectTextPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPopIcon;

    /**
     * Holds the same object as rootView; bind fills it from the root itself, not from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout llPopItem;

    @NonNull
    public final TextView tvPopFunc;

    private ItemSelectTextPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopIcon,
            @NonNull LinearLayout llPopItem, @NonNull TextView tvPopFunc) {
        this.rootView = rootView;
        this.ivPopIcon = ivPopIcon;
        this.llPopItem = llPopItem;
        this.tvPopFunc = tvPopFunc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation; the optional addView below does that, using
        // the layout params derived from parent.
        View root = inflater.inflate(R.layout.item_select_text_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTextPopBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so that the failure path can name it. R.id.iv_pop_icon
        // is checked first, then R.id.tv_pop_func.
        missingId: {
            id = R.id.iv_pop_icon;
            ImageView ivPopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPopIcon != null) {
                // findChildViewById searches only below the root, so the root's own view is taken
                // by casting. This cast runs only after ivPopIcon is found, and it throws
                // ClassCastException if the root is not a LinearLayout.
                LinearLayout llPopItem = (LinearLayout) rootView;
                id = R.id.tv_pop_func;
                TextView tvPopFunc = ViewBindings.findChildViewById(rootView, id);
                if (tvPopFunc != null) {
                    // The root is cast a second time here; both casts yield the same object, so
                    // llPopItem == getRoot().
                    return new ItemSelectTextPopBinding((LinearLayout) rootView, ivPopIcon, llPopItem, tvPopFunc);
                }
            } else {
                break missingId;
            }
        }
        // If tv_pop_func is missing, control falls out of the inner if with id set to
        // R.id.tv_pop_func. A missing icon jumps here by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
