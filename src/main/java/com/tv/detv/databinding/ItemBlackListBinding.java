/*
 * Binds the item_black_list layout: a CircleImageView, a text view and a BLTextView under a
 * ConstraintLayout root. Inflation through either overload and binding of an existing root both
 * pass through bind, which fetches the three children in order and stops at the first one absent
 * with a NullPointerException.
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

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvBName;

    /**
     * Held as BLTextView, a library text view type, so the layout's element with id tvBRemove must
     * be one.
     */
    @NonNull
    public final BLTextView tvBRemove;

    private ItemBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull AppCompatTextView tvBName,
            @NonNull BLTextView tvBRemove) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvBName = tvBName;
        this.tvBRemove = tvBRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; addView below attaches the view when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        int id;
        // When ivAvatar and tvBName exist but tvBRemove does not, id ends at R.id.tvBRemove and
        // that name appears in the message.
        missingId: {
            id = R.id.ivAvatar;
            // The generic lookup result is cast on assignment, so a view with this id of another
            // type throws ClassCastException rather than counting as missing.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvBName;
            AppCompatTextView tvBName = ViewBindings.findChildViewById(rootView, id);
            if (tvBName == null) {
                break missingId;
            }

            id = R.id.tvBRemove;
            BLTextView tvBRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvBRemove == null) {
                break missingId;
            }

            return new ItemBlackListBinding((ConstraintLayout) rootView, ivAvatar, tvBName,
                    tvBRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
