/*
 * Inflates or wraps the fragment_other_p layout, whose root is a SmartRefreshLayout, and holds
 * sixteen public typed view references into it. Both inflate overloads end in bind. bind looks up
 * each required view by ID in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. The root is used twice: as the
 * private rootView returned by getRoot and as the public mSmartRefreshLayout field, so both refer
 * to the same object. All fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;
import com.tv.detv.module_person_home.view.OtherHomeView;

public final class FragmentOtherPBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached through getRoot; it is the same instance as
     * mSmartRefreshLayout.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final LinearLayout imLogicalLayout;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final AppCompatImageView ivFphBack;

    @NonNull
    public final RelativeLayout jbUser;

    @NonNull
    public final LinearLayout llTable;

    /**
     * Not found by ID; bind fills it with the root view itself after a cast.
     */
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final OtherHomeView mvInfo;

    @NonNull
    public final ConstraintLayout tabLayout3;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvImAddFriend;

    @NonNull
    public final AppCompatTextView tvImAttention;

    @NonNull
    public final AppCompatTextView tvImSayHello;

    @NonNull
    public final AppCompatTextView tvPhoto;

    @NonNull
    public final View vwLine3;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private FragmentOtherPBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout imLogicalLayout,
            @NonNull ImageView ivBg, @NonNull AppCompatImageView ivFphBack,
            @NonNull RelativeLayout jbUser, @NonNull LinearLayout llTable,
            @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull ViewPager2 mViewPager,
            @NonNull OtherHomeView mvInfo, @NonNull ConstraintLayout tabLayout3,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvImAddFriend,
            @NonNull AppCompatTextView tvImAttention, @NonNull AppCompatTextView tvImSayHello,
            @NonNull AppCompatTextView tvPhoto, @NonNull View vwLine3) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.imLogicalLayout = imLogicalLayout;
        this.ivBg = ivBg;
        this.ivFphBack = ivFphBack;
        this.jbUser = jbUser;
        this.llTable = llTable;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mViewPager = mViewPager;
        this.mvInfo = mvInfo;
        this.tabLayout3 = tabLayout3;
        this.toolbar = toolbar;
        this.tvImAddFriend = tvImAddFriend;
        this.tvImAttention = tvImAttention;
        this.tvImSayHello = tvImSayHello;
        this.tvPhoto = tvPhoto;
        this.vwLine3 = vwLine3;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static FragmentOtherPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherPBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply layout parameters for the root.
        // Attaching is left to the explicit addView below, so the inflated root itself is returned
        // either way.
        View root = inflater.inflate(R.layout.fragment_other_p, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherPBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; the return
        // is reached only when all fifteen child lookups succeed.
        missingId: {
            id = R.id.appbarlayout;
            // findChildViewById searches beneath rootView and returns null when no view has this
            // ID. The result is cast to the assignment's type, so a view of another class fails
            // with ClassCastException instead of the missing-view error.
            AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarlayout == null) {
                break missingId;
            }

            id = R.id.imLogicalLayout;
            LinearLayout imLogicalLayout = ViewBindings.findChildViewById(rootView, id);
            if (imLogicalLayout == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivFphBack;
            AppCompatImageView ivFphBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFphBack == null) {
                break missingId;
            }

            id = R.id.jbUser;
            RelativeLayout jbUser = ViewBindings.findChildViewById(rootView, id);
            if (jbUser == null) {
                break missingId;
            }

            id = R.id.llTable;
            LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
            if (llTable == null) {
                break missingId;
            }

            // The root is cast, not looked up; if rootView is not a SmartRefreshLayout this throws
            // ClassCastException before the remaining lookups run.
            SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.mvInfo;
            OtherHomeView mvInfo = ViewBindings.findChildViewById(rootView, id);
            if (mvInfo == null) {
                break missingId;
            }

            id = R.id.tabLayout3;
            ConstraintLayout tabLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvImAddFriend;
            AppCompatTextView tvImAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvImAddFriend == null) {
                break missingId;
            }

            id = R.id.tvImAttention;
            AppCompatTextView tvImAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvImAttention == null) {
                break missingId;
            }

            id = R.id.tvImSayHello;
            AppCompatTextView tvImSayHello = ViewBindings.findChildViewById(rootView, id);
            if (tvImSayHello == null) {
                break missingId;
            }

            id = R.id.tvPhoto;
            AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.vwLine3;
            View vwLine3 = ViewBindings.findChildViewById(rootView, id);
            if (vwLine3 == null) {
                break missingId;
            }

            // Reached only when every lookup is non-null; rootView goes in both as the root and,
            // through mSmartRefreshLayout, as a public field.
            return new FragmentOtherPBinding((SmartRefreshLayout) rootView, appbarlayout,
                    imLogicalLayout, ivBg, ivFphBack, jbUser, llTable, mSmartRefreshLayout,
                    mViewPager, mvInfo, tabLayout3, toolbar, tvImAddFriend, tvImAttention,
                    tvImSayHello, tvPhoto, vwLine3);
        }
        // Lookups run in the order written, so when several views are absent the first one checked
        // is reported. The name comes back in package:type/entry form, for example
        // com.tv.detv:id/ivBg when ivBg is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time rather than leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
