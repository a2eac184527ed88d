/*
 * Binds the item_search_user_layout row: an image view for the avatar, a name text and a
 * BLTextView held as applyBtn. Here avatarView is an AppCompatImageView rather than the AvatarView
 * used by the other search rows. bind resolves applyBtn, avatarView and nameTv in that order, and
 * throws a NullPointerException naming the first id it cannot find. inflate builds the tree and
 * hands it to bind.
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
import com.noober.background.view.BLTextView;

public final class ItemSearchUserLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLTextView applyBtn;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final TextView nameTv;

    private ItemSearchUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull BLTextView applyBtn,
            @NonNull AppCompatImageView avatarView, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.avatarView = avatarView;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the root stays unattached. When attachToParent
        // is true, the root is added below with a plain addView, appended after the parent's
        // existing children.
        View root = inflater.inflate(R.layout.item_search_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On success the chain runs all three lookups in order. When one returns null, the later
        // ones are skipped.
        missingId: {
            id = R.id.applyBtn;
            BLTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn != null) {
                id = R.id.avatarView;
                AppCompatImageView avatarView = ViewBindings.findChildViewById(rootView, id);
                if (avatarView != null) {
                    id = R.id.nameTv;
                    TextView nameTv = ViewBindings.findChildViewById(rootView, id);
                    if (nameTv != null) {
                        // The cast to LinearLayout requires that kind of root; otherwise a
                        // ClassCastException is thrown instead of the missing-view error.
                        return new ItemSearchUserLayoutBinding((LinearLayout) rootView, applyBtn, avatarView, nameTv);
                    }
                }
            } else {
                break missingId;
            }
        }
        // With applyBtn missing, the break comes straight here and id is R.id.applyBtn. A missing
        // avatarView or nameTv arrives by falling out of the nested ifs instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
