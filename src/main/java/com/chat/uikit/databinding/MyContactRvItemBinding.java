/*
 * Binds my_contact_rv_item, a RelativeLayout row with an avatar image, a name text, a second text
 * called trustMeTv and a more-options image. The root is exposed as the public layoutRoot and,
 * through getRoot, as the private rootView; both are the same view. bind casts the root first and
 * then resolves moreIv, trustMeTv, userAvatar and userName in that order. It throws a
 * NullPointerException naming the first id it cannot find. inflate creates the tree and hands it
 * to bind.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class MyContactRvItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView. It is captured by a cast in bind and never looked up by id.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ImageView moreIv;

    @NonNull
    public final TextView trustMeTv;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    private MyContactRvItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutRoot,
            @NonNull ImageView moreIv, @NonNull TextView trustMeTv, @NonNull ImageView userAvatar,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.moreIv = moreIv;
        this.trustMeTv = trustMeTv;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyContactRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyContactRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that the parent only shapes its layout params.
        // Attaching happens in the next statement, and only when requested.
        View root = inflater.inflate(R.layout.my_contact_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyContactRvItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other lookups, this cast runs before any id is checked. A root that is
            // not a RelativeLayout therefore throws ClassCastException before any missing view can
            // be reported.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            // From here id follows each lookup in turn, so when a lookup fails, id is left on that
            // view's id.
            id = R.id.moreIv;
            ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
            if (moreIv != null) {
                id = R.id.trustMeTv;
                TextView trustMeTv = ViewBindings.findChildViewById(rootView, id);
                if (trustMeTv != null) {
                    id = R.id.userAvatar;
                    ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
                    if (userAvatar != null) {
                        id = R.id.userName;
                        TextView userName = ViewBindings.findChildViewById(rootView, id);
                        if (userName != null) {
                            // Reached only after all four lookups succeed. rootView is cast again,
                            // so layoutRoot and getRoot() refer to one object.
                            return new MyContactRvItemBinding((RelativeLayout) rootView, layoutRoot, moreIv,
                                    trustMeTv, userAvatar, userName);
                        }
                    }
                }
            } else {
                break missingId;
            }
        }
        // A missing moreIv breaks out directly. The other three fall out of their nested ifs. For
        // example, if userAvatar is absent, userName is never searched for and the message names
        // userAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
