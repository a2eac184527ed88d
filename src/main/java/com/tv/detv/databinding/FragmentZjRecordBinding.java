/*
 * Binds the fragment_zj_record layout, whose root is a ComboSwipeRefreshLayout wrapping a
 * RecyclerView and a RelativeLayout. The root serves both as the return of getRoot and as the
 * mSwipeRefresh field, so callers reach the refresh layout through either. bind searches for the
 * two children in order and throws on the first absent one.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.widget.ComboSwipeRefreshLayout;

public final class FragmentZjRecordBinding implements ViewBinding {
    @NonNull
    private final ComboSwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Same object as rootView; bind takes it from the root rather than looking it up.
     */
    @NonNull
    public final ComboSwipeRefreshLayout mSwipeRefresh;

    @NonNull
    public final RelativeLayout rlEmptyLayout;

    private FragmentZjRecordBinding(@NonNull ComboSwipeRefreshLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull ComboSwipeRefreshLayout mSwipeRefresh,
            @NonNull RelativeLayout rlEmptyLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mSwipeRefresh = mSwipeRefresh;
        this.rlEmptyLayout = rlEmptyLayout;
    }

    @Override
    @NonNull
    public ComboSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZjRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZjRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params; attaching is left to the check below.
        View root = inflater.inflate(R.layout.fragment_zj_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZjRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // Needs no null check: the root passed in is the refresh layout itself, and this cast
            // throws ClassCastException if the root is another type.
            ComboSwipeRefreshLayout mSwipeRefresh = (ComboSwipeRefreshLayout) rootView;

            // If only rlEmptyLayout is absent, id moves to R.id.rlEmptyLayout here, so the message
            // names it and not mRecyclerView.
            id = R.id.rlEmptyLayout;
            RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyLayout == null) {
                break missingId;
            }

            return new FragmentZjRecordBinding((ComboSwipeRefreshLayout) rootView, mRecyclerView,
                    mSwipeRefresh, rlEmptyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
