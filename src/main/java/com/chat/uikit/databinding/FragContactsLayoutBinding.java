/*
 * Binds the frag_contacts_layout resource: a LinearLayout root with a sidebar tips view, a
 * sidebar, a RecyclerView, a SmartRefreshLayout, two AppCompatImageViews and a TextView. The
 * inflate overloads build the tree and pass its root to bind. bind looks up all seven children by
 * ID and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first one missing in lookup order.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.chat.uikit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragContactsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QuickSideBarTipsView quickSideBarTipsView;

    @NonNull
    public final QuickSideBarView quickSideBarView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatImageView rightIv;

    @NonNull
    public final AppCompatImageView searchIv;

    @NonNull
    public final TextView textView;

    /**
     * Only bind calls this, once all seven lookups have returned non-null views.
     */
    private FragContactsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull QuickSideBarTipsView quickSideBarTipsView,
            @NonNull QuickSideBarView quickSideBarView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView rightIv,
            @NonNull AppCompatImageView searchIv, @NonNull TextView textView) {
        this.rootView = rootView;
        this.quickSideBarTipsView = quickSideBarTipsView;
        this.quickSideBarView = quickSideBarView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightIv = rightIv;
        this.searchIv = searchIv;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent; the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the root itself, which bind then casts to
        // LinearLayout. Any parent given still provides layout params.
        View root = inflater.inflate(R.layout.frag_contacts_layout, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragContactsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Each lookup sets id before searching, so a break always leaves id pointing at the view
        // that was not found.
        missingId: {
            // Lookups run in this order. If, for example, rightIv and textView are both absent,
            // only rightIv is reported, because the break happens before textView is searched.
            id = R.id.quickSideBarTipsView;
            QuickSideBarTipsView quickSideBarTipsView = ViewBindings.findChildViewById(rootView, id);
            if (quickSideBarTipsView == null) {
                break missingId;
            }

            id = R.id.quickSideBarView;
            QuickSideBarView quickSideBarView = ViewBindings.findChildViewById(rootView, id);
            if (quickSideBarView == null) {
                break missingId;
            }

            // The R.id.recyclerView constant is shared with the conversation binding, but the
            // search is confined to this root's descendants, so the two layouts do not clash.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rightIv;
            AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.searchIv;
            AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragContactsLayoutBinding((LinearLayout) rootView, quickSideBarTipsView,
                    quickSideBarView, recyclerView, refreshLayout, rightIv, searchIv, textView);
        }
        // The message carries the full resource name of the missing ID, including its package and
        // "id" type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
