/*
 * Binds the activity_mpc_create_step_intro layout. bind finds seven children by ID: a next-step
 * BLTextView, a plain View named line, a TitleBar, two more BLTextViews and two TextViews. It
 * stores them with the ConstraintLayout root in public final fields. inflate only produces the
 * root and delegates to bind, so either path yields a fully populated binding or an exception
 * naming the missing ID.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class ActivityMpcCreateStepIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnNextStep;

  /**
   * Declared as a plain View, so any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BLTextView tvFirst;

  @NonNull
  public final BLTextView tvSecond;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMpcCreateStepIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnNextStep, @NonNull View line, @NonNull TitleBar titleBar,
      @NonNull BLTextView tvFirst, @NonNull BLTextView tvSecond, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.line = line;
    this.titleBar = titleBar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpcCreateStepIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpcCreateStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the optional addView below does that, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mpc_create_step_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpcCreateStepIntroBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order of the fields. If btnNextStep, line and titleBar are found
    // but tvFirst is missing, id holds R.id.tvFirst at the break and the last three are never
    // searched.
    missingId: {
      id = R.id.btnNextStep;
      // findChildViewById is generic, so this assignment casts. A view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      BLTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      BLTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      BLTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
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

      // Arguments match constructor parameters by position only. Several share BLTextView or
      // TextView, so swapping two would still compile but bind the wrong views.
      return new ActivityMpcCreateStepIntroBinding((ConstraintLayout) rootView, btnNextStep, line,
          titleBar, tvFirst, tvSecond, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
