/*
 * Binds the frag_my_contacts_layout resource: a LinearLayout root with three TextViews, an
 * ImageView, a RecyclerView and two nested LinearLayouts. Either inflate overload builds the tree
 * and passes the root to bind. bind looks up each of the seven children by ID, in a fixed order.
 * If all are found, bind hands them to the private constructor; otherwise it throws a
 * NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class FragMyContactsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView applyNumber;

    @NonNull
    public final ImageView friendApplyArrowIv;

    @NonNull
    public final RecyclerView friendRv;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView groupNameTv;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final TextView tvNewFriend;

    /**
     * Only bind calls this, after every lookup has succeeded, so all fields hold non-null views.
     */
    private FragMyContactsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView applyNumber, @NonNull ImageView friendApplyArrowIv,
            @NonNull RecyclerView friendRv, @NonNull LinearLayout groupLayout,
            @NonNull TextView groupNameTv, @NonNull LinearLayout numberLayout,
            @NonNull TextView tvNewFriend) {
        this.rootView = rootView;
        this.applyNumber = applyNumber;
        this.friendApplyArrowIv = friendApplyArrowIv;
        this.friendRv = friendRv;
        this.groupLayout = groupLayout;
        this.groupNameTv = groupNameTv;
        this.numberLayout = numberLayout;
        this.tvNewFriend = tvNewFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMyContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root, which bind can cast to
        // LinearLayout. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.frag_my_contacts_layout, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMyContactsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // A lookup that returns null breaks here with id holding that view's ID. If applyNumber
        // and tvNewFriend are both absent, the message names applyNumber, because it is searched
        // first.
        missingId: {
            id = R.id.applyNumber;
            TextView applyNumber = ViewBindings.findChildViewById(rootView, id);
            if (applyNumber == null) {
                break missingId;
            }

            // The resource ID uses the name friend_apply_arrow_iv, so a missing view is reported
            // under that name rather than under the field name friendApplyArrowIv.
            id = R.id.friend_apply_arrow_iv;
            ImageView friendApplyArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (friendApplyArrowIv == null) {
                break missingId;
            }

            id = R.id.friendRv;
            RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
            if (friendRv == null) {
                break missingId;
            }

            // groupLayout and numberLayout are found as descendants, separate from the
            // LinearLayout root returned by getRoot().
            id = R.id.groupLayout;
            LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.groupNameTv;
            TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (groupNameTv == null) {
                break missingId;
            }

            id = R.id.numberLayout;
            LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout == null) {
                break missingId;
            }

            id = R.id.tvNewFriend;
            TextView tvNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFriend == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragMyContactsLayoutBinding((LinearLayout) rootView, applyNumber,
                    friendApplyArrowIv, friendRv, groupLayout, groupNameTv, numberLayout,
                    tvNewFriend);
        }
        // getResourceName gives the package:type/entry form, so the message shows the full name of
        // the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
