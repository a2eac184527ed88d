/*
 * Binds the layout_pay_type_pop layout, whose BLLinearLayout root holds one required
 * RelativeLayout, rlPayXd. inflate turns the resource into views and passes them to bind. bind
 * finds rlPayXd below the root or throws naming its id, so a returned binding never holds a null
 * field.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.tv.detv.R;

public final class LayoutPayTypePopBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPayXd;

  private LayoutPayTypePopBinding(@NonNull BLLinearLayout rootView,
      @NonNull RelativeLayout rlPayXd) {
    this.rootView = rootView;
    this.rlPayXd = rlPayXd;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves attachment to the next step, where a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlPayXd;
      RelativeLayout rlPayXd = ViewBindings.findChildViewById(rootView, id);
      if (rlPayXd == null) {
        break missingId;
      }

      return new LayoutPayTypePopBinding((BLLinearLayout) rootView, rlPayXd);
    }
    // With a single lookup, id can only be rlPayXd's here; getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
