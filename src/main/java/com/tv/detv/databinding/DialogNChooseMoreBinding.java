/*
 * Gives typed access to the views of the dialog_n_choose_more layout, so callers don't have to
 * look them up again. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID and stops at the first one that is absent. When every child is
 * found, the private constructor stores the root, cast to LinearLayout, along with the five child
 * references.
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

public final class DialogNChooseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvSetFM;

  @NonNull
  public final TextView tvTextTop;

  private DialogNChooseMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelf,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvDownLoad,
      @NonNull TextView tvSetFM, @NonNull TextView tvTextTop) {
    this.rootView = rootView;
    this.llSelf = llSelf;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDownLoad = tvDownLoad;
    this.tvSetFM = tvSetFM;
    this.tvTextTop = tvTextTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNChooseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent. The view is then added to parent by hand only when attachToParent is set. If the flag
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogNChooseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_n_choose_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNChooseMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path. id is reassigned before every
    // lookup, so it still names the view that came back null. For example, if tvDelete and tvSetFM
    // are both absent, the block exits at tvDelete and only that ID is reported.
    missingId: {
      id = R.id.llSelf;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvSetFM;
      TextView tvSetFM = ViewBindings.findChildViewById(rootView, id);
      if (tvSetFM == null) {
        break missingId;
      }

      id = R.id.tvTextTop;
      TextView tvTextTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogNChooseMoreBinding((LinearLayout) rootView, llSelf, tvCancel, tvDelete,
          tvDownLoad, tvSetFM, tvTextTop);
    }
    // getResourceName yields a full name of the form package:id/tvDelete, and that name becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
