/*
 * Binds the dialog_zx_fk layout under a LinearLayout root: two edit fields of different classes, a
 * LinearLayout container, a BLTextView and three AppCompatTextViews. Callers create it with
 * inflate or bind. Both paths look up the seven children once, in a fixed order, and expose them
 * as final fields. A missing child stops construction with a NullPointerException that names its
 * resource, so a returned binding always has every field set.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class DialogZxFkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final BLEditText etPut;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvZxYy;

  /**
   * Reachable only from bind. etCode and etPut have different types, and so do llCode and
   * tvCancel, so mixing up those arguments fails to compile. Swapping any two of the three
   * AppCompatTextView arguments would still compile.
   */
  private DialogZxFkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etCode,
      @NonNull BLEditText etPut, @NonNull LinearLayout llCode, @NonNull BLTextView tvCancel,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvZxYy) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPut = etPut;
    this.llCode = llCode;
    this.tvCancel = tvCancel;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
    this.tvZxYy = tvZxYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZxFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZxFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into the given parent's layout params without attaching. addView attaches only when
    // asked, so the method always returns the layout root.
    View root = inflater.inflate(R.layout.dialog_zx_fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZxFkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id before it searches, so the break sends the id of the absent view to
    // the message after the block.
    missingId: {
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPut;
      BLEditText etPut = ViewBindings.findChildViewById(rootView, id);
      if (etPut == null) {
        break missingId;
      }

      id = R.id.llCode;
      // llCode is looked up and checked like any leaf view. If the container is absent, binding
      // fails even when the other six views are found.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvZxYy;
      AppCompatTextView tvZxYy = ViewBindings.findChildViewById(rootView, id);
      if (tvZxYy == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned views. The root is cast to LinearLayout,
      // which throws if bind got a different kind of view.
      return new DialogZxFkBinding((LinearLayout) rootView, etCode, etPut, llCode, tvCancel,
          tvGetCode, tvSubmit, tvZxYy);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
