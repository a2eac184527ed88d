/*
 * Binds the activity_system_notice layout, which holds a ViewPager2, a DslTabLayout and a title
 * bar under a ConstraintLayout root. Both inflate overloads inflate without attaching, optionally
 * add the root to a parent, then call bind. bind resolves the three children by ID and throws as
 * soon as one is missing.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.chat.uikit.R;
import com.hjq.bar.TitleBar;

public final class ActivitySystemNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;

    @NonNull
    public final com.hjq.bar.TitleBar titleBar;

    /**
     * Only reachable from bind, so every field holds a non-null, already resolved view.
     */
    private ActivitySystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 mViewPager,
            @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.mViewPager = mViewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the layout's own top view. It is added to
        // parent only on request, and that request needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return with id set to the missing view's ID. Views are
        // checked as mViewPager, tabLayout, titleBar, so with two absent, the earlier one is
        // named.
        missingId: {
            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivitySystemNoticeBinding((ConstraintLayout) rootView, mViewPager, tabLayout, titleBar);
        }
        // Reached only through a break, so id is always the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
