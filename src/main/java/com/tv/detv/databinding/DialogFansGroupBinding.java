/*
 * Inflates dialog_fans_group and exposes its LinearLayout root plus two TextViews. The inflate
 * overloads build the view tree, and bind looks up both children before constructing the binding,
 * throwing if either is absent.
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

public final class DialogFansGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDfgIKnow;

  /**
   * Bound from R.id.tv_exit_desc, which is a different id from the tvExitDesc used by
   * DialogExitLiveBinding despite the same field name.
   */
  @NonNull
  public final TextView tvExitDesc;

  private DialogFansGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDfgIKnow,
      @NonNull TextView tvExitDesc) {
    this.rootView = rootView;
    this.tvDfgIKnow = tvDfgIKnow;
    this.tvExitDesc = tvExitDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fans_group, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // tv_dfg_iKnow is checked first, so if both views are absent the error names it.
      id = R.id.tv_dfg_iKnow;
      TextView tvDfgIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDfgIKnow == null) {
        break missingId;
      }

      id = R.id.tv_exit_desc;
      TextView tvExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExitDesc == null) {
        break missingId;
      }

      return new DialogFansGroupBinding((LinearLayout) rootView, tvDfgIKnow, tvExitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
