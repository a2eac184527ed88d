/*
 * Inflates or wraps the fragment_program layout, rooted at a ConstraintLayout, and exposes four of
 * its children as typed fields. Both inflate overloads inflate without attaching, add the root to
 * the parent only when asked, then hand it to bind. bind finds blSearch, mRefreshLayout,
 * recyclerView and titleBar by ID in that order. It builds the binding only if all four exist;
 * otherwise it throws, naming the first missing ID.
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

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class FragmentProgramBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView blSearch;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private FragmentProgramBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView blSearch, @NonNull SmartRefreshLayout mRefreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.blSearch = blSearch;
        this.mRefreshLayout = mRefreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout parameters and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_program, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgramBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path with id still set to that view's ID.
        missingId: {
            id = R.id.blSearch;
            BLTextView blSearch = ViewBindings.findChildViewById(rootView, id);
            if (blSearch == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view error.
            return new FragmentProgramBinding((ConstraintLayout) rootView, blSearch,
                    mRefreshLayout, recyclerView, titleBar);
        }
        // For example, a layout without titleBar yields a message ending in
        // com.tv.detv:id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
