/*
 * Holds typed references to the views of the fragment_home_shop layout: an empty-state icon, an
 * empty-state text and the root LinearLayout. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or pass an already inflated root to bind
 * directly. bind resolves each required child by id and throws a NullPointerException naming the
 * first missing id. A returned instance therefore always has every field set.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class FragmentHomeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView icEmptyIcon;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private FragmentHomeShopBinding(@NonNull LinearLayout rootView_, @NonNull ImageView icEmptyIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvEmptyContent) {
    this.rootView_ = rootView_;
    this.icEmptyIcon = icEmptyIcon;
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by addView below, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icEmptyIcon;
      ImageView icEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyIcon == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new FragmentHomeShopBinding(rootLayout, icEmptyIcon,
          rootLayout, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
