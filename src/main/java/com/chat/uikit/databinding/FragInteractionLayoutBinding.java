/*
 * Binds the frag_interaction_layout resource, whose SmartRefreshLayout root holds a required
 * RecyclerView, mRv. inflate builds the tree and calls bind, which looks up mRv. bind stores the
 * root both as the private root and as the public refreshLayout field. Only a missing mRv makes
 * bind throw its NullPointerException.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragInteractionLayoutBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView mRv;

    /**
     * The same object as the root, so refreshing settings applied here act on getRoot() as well.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragInteractionLayoutBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView mRv, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mRv = mRv;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that bind gets the SmartRefreshLayout root rather than the parent.
        // The parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.frag_interaction_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragInteractionLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // The only lookup that can fail is mRv, so a thrown message always names that ID.
        missingId: {
            id = R.id.mRv;
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, so it cannot be null. The cast
            // throws ClassCastException if the root is not a SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragInteractionLayoutBinding((SmartRefreshLayout) rootView, mRv,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
