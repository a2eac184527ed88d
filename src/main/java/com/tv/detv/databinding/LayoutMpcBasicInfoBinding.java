/*
 * Holds references to the basic info layout: a ConstraintLayout root, one AppCompatImageView and
 * eight AppCompatTextViews. The text views form four name pairs, Title/Value for HeY, QuK and Zl,
 * and Name/Value for Project. Inflating goes through bind, which resolves the nine IDs in field
 * order and stops at the first missing one with a NullPointerException naming it. Only when all
 * nine are found is the holder built, and callers then read its public final fields directly.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutMpcBasicInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image view in this binding and the first one bind looks up.
   */
  @NonNull
  public final AppCompatImageView ivQkCopy;

  /**
   * All fields from here on are AppCompatTextViews, listed in the same order bind resolves them
   * and the constructor takes them.
   */
  @NonNull
  public final AppCompatTextView tvHeYTitle;

  @NonNull
  public final AppCompatTextView tvHeYValue;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvProjectValue;

  @NonNull
  public final AppCompatTextView tvQuKTitle;

  @NonNull
  public final AppCompatTextView tvQuKValue;

  @NonNull
  public final AppCompatTextView tvZlTitle;

  @NonNull
  public final AppCompatTextView tvZlValue;

  /**
   * Parameter order must match the call in bind. Eight of the nine children share the
   * AppCompatTextView type, so swapping two of those arguments would compile and put views in the
   * wrong fields.
   */
  private LayoutMpcBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivQkCopy, @NonNull AppCompatTextView tvHeYTitle,
      @NonNull AppCompatTextView tvHeYValue, @NonNull AppCompatTextView tvProjectName,
      @NonNull AppCompatTextView tvProjectValue, @NonNull AppCompatTextView tvQuKTitle,
      @NonNull AppCompatTextView tvQuKValue, @NonNull AppCompatTextView tvZlTitle,
      @NonNull AppCompatTextView tvZlValue) {
    this.rootView = rootView;
    this.ivQkCopy = ivQkCopy;
    this.tvHeYTitle = tvHeYTitle;
    this.tvHeYValue = tvHeYValue;
    this.tvProjectName = tvProjectName;
    this.tvProjectValue = tvProjectValue;
    this.tvQuKTitle = tvQuKTitle;
    this.tvQuKValue = tvQuKValue;
    this.tvZlTitle = tvZlTitle;
    this.tvZlValue = tvZlValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMpcBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMpcBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_mpc_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMpcBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that a null result
      // leaves id pointing at the view that is missing.
      id = R.id.ivQkCopy;
      AppCompatImageView ivQkCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivQkCopy == null) {
        break missingId;
      }

      id = R.id.tvHeYTitle;
      AppCompatTextView tvHeYTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeYTitle == null) {
        break missingId;
      }

      id = R.id.tvHeYValue;
      AppCompatTextView tvHeYValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeYValue == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectValue;
      AppCompatTextView tvProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectValue == null) {
        break missingId;
      }

      id = R.id.tvQuKTitle;
      AppCompatTextView tvQuKTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuKTitle == null) {
        break missingId;
      }

      id = R.id.tvQuKValue;
      AppCompatTextView tvQuKValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuKValue == null) {
        break missingId;
      }

      id = R.id.tvZlTitle;
      AppCompatTextView tvZlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZlTitle == null) {
        break missingId;
      }

      id = R.id.tvZlValue;
      AppCompatTextView tvZlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZlValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new LayoutMpcBasicInfoBinding((ConstraintLayout) rootView, ivQkCopy, tvHeYTitle,
          tvHeYValue, tvProjectName, tvProjectValue, tvQuKTitle, tvQuKValue, tvZlTitle, tvZlValue);
    }
    // For example, if tvQuKValue is absent, the six earlier lookups succeed, id is
    // R.id.tvQuKValue, and tvZlTitle and tvZlValue are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
