/*
 * Ties the views of the item_search_channel_layout row to typed fields. inflate builds the view
 * tree and passes it to bind, which looks up the avatar and name views by id and keeps them, with
 * the LinearLayout root, in one object whose fields never change. A layout that lacks either view
 * is rejected with a NullPointerException naming the id that could not be found.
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

public final class ItemSearchChannelLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView nameTv;

    private ItemSearchChannelLayoutBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is left to the step below, so the root is added to the parent at most once.
        View root = inflater.inflate(R.layout.item_search_channel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchChannelLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set just before each lookup, so whichever lookup returns null leaves its own id
        // behind for the error message after the block.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                id = R.id.nameTv;
                TextView nameTv = ViewBindings.findChildViewById(rootView, id);
                if (nameTv != null) {
                    // rootView must be a LinearLayout; any other root makes this cast throw
                    // ClassCastException.
                    return new ItemSearchChannelLayoutBinding((LinearLayout) rootView, avatarView, nameTv);
                }
            } else {
                break missingId;
            }
        }
        // Reached when either lookup fails: a missing avatarView breaks out of the block, and a
        // missing nameTv just lets the block end. For example, with nameTv absent, id is
        // R.id.nameTv and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
