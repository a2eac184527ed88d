/*
 * Binds the item_search_msg_result_layout row, whose views are an avatar and three text lines for
 * content, sender name and time. bind must find all four by id under the root before it builds the
 * binding. The first lookup that comes back null ends the search and turns into a
 * NullPointerException carrying that view's resource name. inflate is a front end that creates the
 * view tree, optionally attaches it, and then defers to bind.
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

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;

public final class ItemSearchMsgResultLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView fromNameTv;

    @NonNull
    public final TextView timeTv;

    private ItemSearchMsgResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
            @NonNull TextView contentTv, @NonNull TextView fromNameTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentTv = contentTv;
        this.fromNameTv = fromNameTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchMsgResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMsgResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in the inflater call. The root is added to the parent by
        // hand below, so it is never attached twice.
        View root = inflater.inflate(R.layout.item_search_msg_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMsgResultLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The label gives a single exit to the shared error path. Only the first failure breaks
        // out explicitly; a failure deeper in the chain just falls off the end of its if.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                id = R.id.contentTv;
                TextView contentTv = ViewBindings.findChildViewById(rootView, id);
                if (contentTv != null) {
                    id = R.id.fromNameTv;
                    TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
                    if (fromNameTv != null) {
                        id = R.id.timeTv;
                        TextView timeTv = ViewBindings.findChildViewById(rootView, id);
                        if (timeTv != null) {
                            // Reached only when all four lookups succeed. rootView must be a
                            // LinearLayout, or the cast throws.
                            return new ItemSearchMsgResultLayoutBinding((LinearLayout) rootView, avatarView, contentTv,
                                    fromNameTv, timeTv);
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // Example: if avatarView and contentTv are found but fromNameTv is not, id holds
        // R.id.fromNameTv and timeTv is never looked up. getResourceName turns that id into its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
