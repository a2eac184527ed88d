/*
 * Binds a tab layout whose root is itself a TextView, so bind does no child lookups. It casts the
 * root and stores that same object as both rootView and titleTv; inflate only creates
 * interaction_tab_layout and passes its root to bind.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.R;

public final class InteractionTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Tab name
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Both parameters receive the same instance from bind, so text set on titleTv is what getRoot
   * displays.
   */
  private InteractionTabLayoutBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interaction_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionTabLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with the message "rootView", because no lookup would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView titleTv = (TextView) rootView;

    return new InteractionTabLayoutBinding((TextView) rootView, titleTv);
  }
}
