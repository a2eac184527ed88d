/*
 * Holds direct references to the views of the chat_unread_layout resource so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds every required child by ID and passes them all to the private constructor. A
 * missing child aborts with a NullPointerException, so a partly filled binding is never returned.
 * The RelativeLayout root also serves as allUnreadView.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.CounterView;
import com.chat.uikit.R;

public final class ChatUnreadLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as the root view, because bind takes it from the cast root rather
     * than from a child lookup.
     */
    @NonNull
    public final RelativeLayout allUnreadView;

    @NonNull
    public final CounterView approveCountTv;

    @NonNull
    public final FrameLayout groupApproveLayout;

    @NonNull
    public final CounterView msgCountTv;

    @NonNull
    public final FrameLayout newMsgLayout;

    @NonNull
    public final CounterView remindCountTv;

    @NonNull
    public final FrameLayout remindLayout;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field holds a
     * non-null view.
     */
    private ChatUnreadLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allUnreadView,
            @NonNull CounterView approveCountTv,
            @NonNull FrameLayout groupApproveLayout, @NonNull CounterView msgCountTv,
            @NonNull FrameLayout newMsgLayout, @NonNull CounterView remindCountTv,
            @NonNull FrameLayout remindLayout) {
        this.rootView = rootView;
        this.allUnreadView = allUnreadView;
        this.approveCountTv = approveCountTv;
        this.groupApproveLayout = groupApproveLayout;
        this.msgCountTv = msgCountTv;
        this.newMsgLayout = newMsgLayout;
        this.remindCountTv = remindCountTv;
        this.remindLayout = remindLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is left unattached and has no parent layout params; the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent lets the inflater size the root from its layout attributes. Attaching is
        // left to the check below so that bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.chat_unread_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUnreadLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's ID,
        // so the code after the block can name it. A full run returns from inside the block and
        // never reaches the throw.
        missingId: {
            // The cast throws ClassCastException if the given view is not a RelativeLayout.
            RelativeLayout allUnreadView = (RelativeLayout) rootView;

            // Lookups search beneath the root in this fixed order, so only the first absent view
            // is reported. For example, if groupApproveLayout and remindLayout are both missing,
            // the message names groupApproveLayout.
            id = R.id.approveCountTv;
            CounterView approveCountTv = ViewBindings.findChildViewById(rootView, id);
            if (approveCountTv == null) {
                break missingId;
            }

            id = R.id.groupApproveLayout;
            FrameLayout groupApproveLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupApproveLayout == null) {
                break missingId;
            }

            id = R.id.msgCountTv;
            CounterView msgCountTv = ViewBindings.findChildViewById(rootView, id);
            if (msgCountTv == null) {
                break missingId;
            }

            id = R.id.newMsgLayout;
            FrameLayout newMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (newMsgLayout == null) {
                break missingId;
            }

            id = R.id.remindCountTv;
            CounterView remindCountTv = ViewBindings.findChildViewById(rootView, id);
            if (remindCountTv == null) {
                break missingId;
            }

            id = R.id.remindLayout;
            FrameLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
            if (remindLayout == null) {
                break missingId;
            }

            return new ChatUnreadLayoutBinding((RelativeLayout) rootView, allUnreadView,
                    approveCountTv, groupApproveLayout, msgCountTv, newMsgLayout, remindCountTv,
                    remindLayout);
        }
        // getResourceName returns the full package:type/entry form, so a missing msgCountTv is
        // reported with its package and "id" type in front of the entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
