/*
 * Binds the fragment_qb_dapp_home layout, rooted at a ConstraintLayout, holding eleven required
 * child views. They are a Banner, three AppCompatImageViews, a RecyclerView, a DslTabLayout, a
 * TitleBar, an AppCompatTextView, a BLTextView, a ViewPager and a plain View. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and pass it to bind.
 * bind looks the views up by ID in field order and returns a binding only when all eleven are
 * present. Otherwise it throws a NullPointerException naming the first ID it failed to find.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;
import com.youth.banner.Banner;

public final class FragmentQbDappHomeBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view to add to a hierarchy or hand back from a fragment.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner dAppBanner;

    @NonNull
    public final AppCompatImageView ivHotMore;

    @NonNull
    public final AppCompatImageView ivMpcBack;

    @NonNull
    public final AppCompatImageView ivMpcSc;

    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TitleBar tbTitle;

    @NonNull
    public final AppCompatTextView tvHotDApp;

    @NonNull
    public final BLTextView tvSearch;

    /**
     * This is the androidx ViewPager class, not ViewPager2, so adapters and listeners set on it
     * must use that class's API.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View vwHLine;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private FragmentQbDappHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner dAppBanner, @NonNull AppCompatImageView ivHotMore,
            @NonNull AppCompatImageView ivMpcBack, @NonNull AppCompatImageView ivMpcSc,
            @NonNull RecyclerView mRecycleView, @NonNull DslTabLayout tabLayout,
            @NonNull TitleBar tbTitle, @NonNull AppCompatTextView tvHotDApp,
            @NonNull BLTextView tvSearch, @NonNull ViewPager viewPager, @NonNull View vwHLine) {
        this.rootView = rootView;
        this.dAppBanner = dAppBanner;
        this.ivHotMore = ivHotMore;
        this.ivMpcBack = ivMpcBack;
        this.ivMpcSc = ivMpcSc;
        this.mRecycleView = mRecycleView;
        this.tabLayout = tabLayout;
        this.tbTitle = tbTitle;
        this.tvHotDApp = tvHotDApp;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
        this.vwHLine = vwHLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQbDappHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQbDappHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent only supplies layout parameters, and attaching
        // happens in the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_qb_dapp_home, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQbDappHomeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break carries the failing view's ID to the error
        // path.
        missingId: {
            id = R.id.dAppBanner;
            // The found view is cast to the declared type, so a view with this ID but another
            // class throws ClassCastException instead of the missing-view error.
            Banner dAppBanner = ViewBindings.findChildViewById(rootView, id);
            if (dAppBanner == null) {
                break missingId;
            }

            id = R.id.ivHotMore;
            AppCompatImageView ivHotMore = ViewBindings.findChildViewById(rootView, id);
            if (ivHotMore == null) {
                break missingId;
            }

            id = R.id.ivMpcBack;
            AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMpcBack == null) {
                break missingId;
            }

            id = R.id.ivMpcSc;
            AppCompatImageView ivMpcSc = ViewBindings.findChildViewById(rootView, id);
            if (ivMpcSc == null) {
                break missingId;
            }

            id = R.id.mRecycleView;
            RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tbTitle;
            TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.tvHotDApp;
            AppCompatTextView tvHotDApp = ViewBindings.findChildViewById(rootView, id);
            if (tvHotDApp == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            BLTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vwHLine;
            View vwHLine = ViewBindings.findChildViewById(rootView, id);
            if (vwHLine == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed; a root other than a
            // ConstraintLayout fails here with ClassCastException.
            return new FragmentQbDappHomeBinding((ConstraintLayout) rootView, dAppBanner, ivHotMore,
                    ivMpcBack, ivMpcSc, mRecycleView, tabLayout, tbTitle, tvHotDApp, tvSearch,
                    viewPager, vwHLine);
        }
        // When several views are missing, the order of lookups decides which one is reported. For
        // example, if dAppBanner and vwHLine are both absent, only dAppBanner is named, as
        // com.tv.detv:id/dAppBanner.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time rather than leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
