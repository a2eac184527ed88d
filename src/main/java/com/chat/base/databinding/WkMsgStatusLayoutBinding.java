/*
 * Gives typed access to the inflated message status layout, whose root is a LinearLayout; no child
 * views are bound. inflate never lets the inflater attach the view and attaches it by hand when
 * asked. Both inflate paths end in bind, which casts the given view.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.base.R;

/**
 * Views of R.layout.wk_msg_status_layout, the time and state line of a message.
 */
public final class WkMsgStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WkMsgStatusLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WkMsgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WkMsgStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself rather than the parent,
    // and the cast in bind depends on that.
    View root = inflater.inflate(R.layout.wk_msg_status_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WkMsgStatusLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout fails here with a ClassCastException.
    return new WkMsgStatusLayoutBinding((LinearLayout) rootView);
  }
}
