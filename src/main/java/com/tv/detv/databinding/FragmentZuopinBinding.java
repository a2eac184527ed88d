/*
 * Binds the fragment_zuopin layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Callers inflate through either overload or bind an existing root; bind looks
 * up both children in order and throws for the first one absent, so a returned object has both.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class FragmentZuopinBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout; bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentZuopinBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZuopinBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form: inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZuopinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zuopin, parent, false);
        // Adding happens after inflation, so the parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZuopinBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerView is present but refreshLayout is not, the break happens with id at
        // R.id.refreshLayout, and the message reports refreshLayout.
        missingId: {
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

            return new FragmentZuopinBinding((RelativeLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // getResourceName expands the int id into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
