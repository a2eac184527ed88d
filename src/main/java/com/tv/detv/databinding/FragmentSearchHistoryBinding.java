/*
 * Binds the fragment_search_history layout: a ConstraintLayout root holding a Barrier, an
 * ImageView, a SearchHistoryLineTextView and a TextView. The inflate overloads inflate without
 * attaching, add the root to parent only on request, and pass it to bind. bind finds the four
 * views by ID in field order and either builds the binding or throws, naming the first missing ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.view.SearchHistoryLineTextView;

public final class FragmentSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Although a Barrier is a layout helper, bind treats it as required like the other views, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrierHistory;

    @NonNull
    public final ImageView ivDelAllHistory;

    /**
     * The view found under this ID must be a SearchHistoryLineTextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SearchHistoryLineTextView tvGsvLayout;

    @NonNull
    public final TextView tvHistoryTitle;

    private FragmentSearchHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierHistory, @NonNull ImageView ivDelAllHistory,
            @NonNull SearchHistoryLineTextView tvGsvLayout, @NonNull TextView tvHistoryTitle) {
        this.rootView = rootView;
        this.barrierHistory = barrierHistory;
        this.ivDelAllHistory = ivDelAllHistory;
        this.tvGsvLayout = tvGsvLayout;
        this.tvHistoryTitle = tvHistoryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only contributes layout parameters and the
        // inflated root itself is returned.
        View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still holding that view's ID, which the error path
        // turns into a resource name.
        missingId: {
            id = R.id.barrierHistory;
            Barrier barrierHistory = ViewBindings.findChildViewById(rootView, id);
            if (barrierHistory == null) {
                break missingId;
            }

            id = R.id.ivDelAllHistory;
            ImageView ivDelAllHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivDelAllHistory == null) {
                break missingId;
            }

            id = R.id.tvGsvLayout;
            SearchHistoryLineTextView tvGsvLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvGsvLayout == null) {
                break missingId;
            }

            id = R.id.tvHistoryTitle;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTitle == null) {
                break missingId;
            }

            // Reached only if all four lookups succeeded; the root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentSearchHistoryBinding((ConstraintLayout) rootView, barrierHistory,
                    ivDelAllHistory, tvGsvLayout, tvHistoryTitle);
        }
        // For example, a layout lacking tvGsvLayout yields a message ending in
        // com.tv.detv:id/tvGsvLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
