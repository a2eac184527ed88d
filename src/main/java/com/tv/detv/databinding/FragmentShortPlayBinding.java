/*
 * Gives typed access to the views of the fragment_short_play layout: a RecyclerView, a
 * SmartRefreshLayout and a text view, under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also take a root that was inflated elsewhere. bind looks the children up one
 * by one and throws at the first absent one, so any instance it returns holds all three views.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class FragmentShortPlayBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind casts the given root to
     * ConstraintLayout, so the layout's top element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final AppCompatTextView myChannelTv;

    private FragmentShortPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout mRefreshLayout,
            @NonNull AppCompatTextView myChannelTv) {
        this.rootView = rootView;
        this.mRecycleView = mRecycleView;
        this.mRefreshLayout = mRefreshLayout;
        this.myChannelTv = myChannelTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the view is added below instead, while a non-null
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_short_play, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortPlayBinding bind(@NonNull View rootView) {
        int id;
        // id always names the most recent lookup, so a break out of this block reports the first
        // view that was not found.
        missingId: {
            id = R.id.mRecycleView;
            RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.myChannelTv;
            AppCompatTextView myChannelTv = ViewBindings.findChildViewById(rootView, id);
            if (myChannelTv == null) {
                break missingId;
            }

            return new FragmentShortPlayBinding((ConstraintLayout) rootView, mRecycleView,
                    mRefreshLayout, myChannelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
