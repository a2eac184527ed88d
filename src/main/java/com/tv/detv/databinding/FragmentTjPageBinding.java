/*
 * Binds the fragment_tj_page layout, which holds two ImageViews, a LinearLayout, a nested
 * ConstraintLayout, a TabLayout and a ViewPager2 under a ConstraintLayout root. Either inflate
 * overload ends in bind, which checks six children in a fixed order and throws on the first one
 * absent. The returned object carries each view as a final public field, so callers reach tabs,
 * pager and images without further id lookups.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tv.detv.R;

public final class FragmentTjPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgNew;

    @NonNull
    public final LinearLayout llFNHSearch;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final ImageView ranking;

    /**
     * A ConstraintLayout found below the root, a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout rlTitle;

    private FragmentTjPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNew,
            @NonNull LinearLayout llFNHSearch, @NonNull TabLayout mTabLayout,
            @NonNull ViewPager2 mViewPager, @NonNull ImageView ranking,
            @NonNull ConstraintLayout rlTitle) {
        this.rootView = rootView;
        this.imgNew = imgNew;
        this.llFNHSearch = llFNHSearch;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
        this.ranking = ranking;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTjPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it
     * after inflation.
     */
    @NonNull
    public static FragmentTjPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tj_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTjPageBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups share one exit: if mTabLayout is absent, id is R.id.mTabLayout when the
        // break lands, and the img_new and llFNHSearch views already found are discarded.
        missingId: {
            // The layout uses the id img_new, bound here to the field imgNew.
            id = R.id.img_new;
            ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
            if (imgNew == null) {
                break missingId;
            }

            id = R.id.llFNHSearch;
            LinearLayout llFNHSearch = ViewBindings.findChildViewById(rootView, id);
            if (llFNHSearch == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.ranking;
            ImageView ranking = ViewBindings.findChildViewById(rootView, id);
            if (ranking == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // Reached only after all six checks pass, so no field of the new object is null.
            return new FragmentTjPageBinding((ConstraintLayout) rootView, imgNew, llFNHSearch,
                    mTabLayout, mViewPager, ranking, rlTitle);
        }
        // The message carries the resource name of the id set just before the failing check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
