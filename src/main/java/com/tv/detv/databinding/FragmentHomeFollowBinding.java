/*
 * Binds fragment_home_follow, a RelativeLayout root holding a FrameLayout fragmentContainer, a
 * LinearLayoutCompat llChange and an AppCompatTextView tvChange. Either inflate overload builds
 * the tree and calls bind, and bind can also wrap a view inflated elsewhere. bind looks up the
 * three children by id in a fixed order and constructs the binding only after all succeed;
 * otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class FragmentHomeFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayoutCompat llChange;

  @NonNull
  public final AppCompatTextView tvChange;

  private FragmentHomeFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayoutCompat llChange,
      @NonNull AppCompatTextView tvChange) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llChange = llChange;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true triggers addView below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order fragmentContainer, llChange, tvChange, and id holds the one
      // being tried. With llChange and tvChange both missing, the message names llChange.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayoutCompat llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentHomeFollowBinding((RelativeLayout) rootView, fragmentContainer, llChange,
          tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
