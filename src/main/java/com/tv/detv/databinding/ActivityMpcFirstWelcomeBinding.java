/*
 * Binds the activity_mpc_first_welcome layout. bind resolves seven children by ID: a next-step
 * BLTextView, a check ImageView, a TitleBar and four TextViews. It passes them with the
 * ConstraintLayout root to the private constructor. inflate and bind are the only ways to get an
 * instance, and both end in bind, so every public field is non-null on any binding that exists.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class ActivityMpcFirstWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnNextStep;

  /**
   * Declared as ImageView, so a subclass such as AppCompatImageView under this ID also satisfies
   * the lookup.
   */
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreeMent;

  @NonNull
  public final TextView tvAgreeMentHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMpcFirstWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnNextStep, @NonNull ImageView ivChecked, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreeMent, @NonNull TextView tvAgreeMentHint, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivChecked = ivChecked;
    this.titleBar = titleBar;
    this.tvAgreeMent = tvAgreeMent;
    this.tvAgreeMentHint = tvAgreeMentHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpcFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent LayoutParams; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpcFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent is used only for LayoutParams, and the manual
    // addView below runs just when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mpc_first_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpcFirstWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If btnNextStep and ivChecked are found but titleBar is not,
    // id is R.id.titleBar after the break and the four TextViews are never searched.
    missingId: {
      id = R.id.btnNextStep;
      // Only null is checked; a view of the wrong class under this ID fails earlier, with
      // ClassCastException from the generic assignment.
      BLTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreeMent;
      TextView tvAgreeMent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeMent == null) {
        break missingId;
      }

      id = R.id.tvAgreeMentHint;
      TextView tvAgreeMentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeMentHint == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four TextView arguments sit side by side, so their order must track the constructor's or
      // the fields point at the wrong views without any compile error.
      return new ActivityMpcFirstWelcomeBinding((ConstraintLayout) rootView, btnNextStep, ivChecked,
          titleBar, tvAgreeMent, tvAgreeMentHint, tvSubTitle, tvTitle);
    }
    // id at this point is the first ID that was not found, converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
