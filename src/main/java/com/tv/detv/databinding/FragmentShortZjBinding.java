/*
 * Binds the fragment_short_zj layout, holding its RecyclerView and SmartRefreshLayout under a
 * ConstraintLayout root. Callers inflate through either overload or hand an existing root to bind;
 * both paths end in the same checks, and a view missing from the layout surfaces as a
 * NullPointerException naming its id rather than as a null field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class FragmentShortZjBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    private FragmentShortZjBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout mRefreshLayout) {
        this.rootView = rootView;
        this.mRecycleView = mRecycleView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortZjBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortZjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_short_zj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortZjBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; with mRecycleView absent, the break leaves id at
        // R.id.mRecycleView and mRefreshLayout is never searched.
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

            return new FragmentShortZjBinding((ConstraintLayout) rootView, mRecycleView,
                    mRefreshLayout);
        }
        // Resolves the id to its full resource name, in the form package:id/mRefreshLayout, to
        // make the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
