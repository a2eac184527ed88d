/*
 * Inflates or wraps the item_dynameic_detail layout, keeping its LinearLayout root and one child,
 * img, typed as LDCircleImageView. inflate always hands the new tree to bind, which builds the
 * binding only if img is found.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_video.view.LDCircleImageView;

public final class ItemDynameicDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view under the img id must be an LDCircleImageView, because the generic lookup in bind
     * casts to that type.
     */
    @NonNull
    public final LDCircleImageView img;

    private ItemDynameicDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LDCircleImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynameicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynameicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params and attaching happens through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dynameic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynameicDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img;
            LDCircleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            return new ItemDynameicDetailBinding((LinearLayout) rootView, img);
        }
        // Reached only when img is absent, so the message always names the img id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
