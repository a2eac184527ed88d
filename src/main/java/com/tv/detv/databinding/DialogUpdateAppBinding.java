/*
 * Binds the dialog_update_app layout to four text fields under a LinearLayout root: tvCancel and
 * tvUpdateInfo as plain TextViews, and tvOk and tvVersionName as BLTextView. inflate hands the new
 * tree to bind, which must find all four before the private constructor runs.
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

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as BLTextView, so the layout must use that class or a subclass here; a plain TextView at
   * this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final BLTextView tvVersionName;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull BLTextView tvOk, @NonNull TextView tvUpdateInfo,
      @NonNull BLTextView tvVersionName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id follows the lookup in progress, so a break reports the first missing id in the order
    // tvCancel, tvOk, tvUpdateInfo, tvVersionName. For example, if only tvVersionName is absent,
    // three lookups succeed and the message names tvVersionName.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BLTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfo;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      BLTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new DialogUpdateAppBinding((LinearLayout) rootView, tvCancel, tvOk, tvUpdateInfo,
          tvVersionName);
    }
    // Resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
