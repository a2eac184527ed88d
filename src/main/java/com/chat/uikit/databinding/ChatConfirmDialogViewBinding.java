/*
 * Binds the chat_confirm_dialog_view layout, whose LinearLayout root holds an avatar, a name and a
 * content text, an image and a RecyclerView. The inflate overloads inflate the layout unattached,
 * add it to a parent if asked, and hand the root to bind. bind finds the five children by ID and
 * builds the binding only when all five exist; otherwise it throws with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;

public final class ChatConfirmDialogViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private ChatConfirmDialogViewBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
            @NonNull TextView contentTv, @NonNull AppCompatImageView imageView, @NonNull TextView nameTv,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentTv = contentTv;
        this.imageView = imageView;
        this.nameTv = nameTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatConfirmDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatConfirmDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so inflate returns the inflated root, not parent. A
        // true attachToParent then adds it with addView, which fails on a null parent.
        View root = inflater.inflate(R.layout.chat_confirm_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatConfirmDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each null lookup skip straight to the error path with id naming
        // the failed view. Lookups run avatarView, contentTv, imageView, nameTv, recyclerView; the
        // first absent one in that order is reported.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, matching getRoot's return type; any other type
            // throws ClassCastException.
            return new ChatConfirmDialogViewBinding((LinearLayout) rootView, avatarView, contentTv, imageView, nameTv,
                    recyclerView);
        }
        // Converts the failing numeric ID to its resource name so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
