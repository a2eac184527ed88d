/*
 * Binds the layout_param_cz layout to typed fields. inflate builds the view tree from the
 * resource, optionally attaches it to a parent, and hands it to bind. bind finds the three text
 * views and the vwLine view and builds the holder. Only bind calls the private constructor, so
 * every instance has all four children set.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.tv.detv.R;

public final class LayoutParamCzBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvParamDel;

  @NonNull
  public final AppCompatTextView tvParamEdit;

  @NonNull
  public final View vwLine;

  private LayoutParamCzBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvParamDel,
      @NonNull AppCompatTextView tvParamEdit, @NonNull View vwLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvParamDel = tvParamDel;
    this.tvParamEdit = tvParamEdit;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParamCzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParamCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters without the view being
    // added twice.
    View root = inflater.inflate(R.layout.layout_param_cz, parent, false);
    // When this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParamCzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first one returning null leaves the block with id still
    // holding that view's id. For example, when only vwLine is absent, the message names vwLine.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvParamDel;
      AppCompatTextView tvParamDel = ViewBindings.findChildViewById(rootView, id);
      if (tvParamDel == null) {
        break missingId;
      }

      id = R.id.tvParamEdit;
      AppCompatTextView tvParamEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvParamEdit == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the root must also be a
      // BLLinearLayout for the cast to hold.
      return new LayoutParamCzBinding((BLLinearLayout) rootView, tvCancel, tvParamDel,
          tvParamEdit, vwLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
