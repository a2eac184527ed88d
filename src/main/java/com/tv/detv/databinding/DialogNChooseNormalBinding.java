/*
 * Wraps the dialog_n_choose_normal layout: a LinearLayout root with three TextViews. inflate
 * produces the view tree and hands the root to bind. bind looks up tvCancel, tvTextBottom and
 * tvTextTop in that order and throws on the first one that is missing. The private constructor
 * runs only when all three are present.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogNChooseNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextBottom;

  @NonNull
  public final TextView tvTextTop;

  private DialogNChooseNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTextBottom, @NonNull TextView tvTextTop) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTextBottom = tvTextBottom;
    this.tvTextTop = tvTextTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNChooseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the return value the layout's own root even when a parent is given.
   * Attaching afterwards with addView leaves parent to serve only for layout parameters during
   * inflation.
   */
  @NonNull
  public static DialogNChooseNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_n_choose_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNChooseNormalBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it holding the ID that returned null.
    // For example, a missing tvTextBottom makes the message name tvTextBottom even if tvTextTop is
    // absent as well.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTextBottom;
      TextView tvTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBottom == null) {
        break missingId;
      }

      id = R.id.tvTextTop;
      TextView tvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails here with
      // ClassCastException.
      return new DialogNChooseNormalBinding((LinearLayout) rootView, tvCancel, tvTextBottom,
          tvTextTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
