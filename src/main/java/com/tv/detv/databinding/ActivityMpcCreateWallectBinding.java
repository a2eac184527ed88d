/*
 * Binds the activity_mpc_create_wallect layout. bind finds eleven children by ID: a Barrier, a
 * BLTextView, a FrameLayout container, two BLView circles, a plain View line and five TextViews.
 * It stores them with the ConstraintLayout root. inflate feeds its freshly inflated root into
 * bind, which either returns a binding with every field set or throws naming the first absent ID.
 * Each field is final and public and is assigned once in the private constructor.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.tv.detv.R;

public final class ActivityMpcCreateWallectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, so bind finds and requires it like any visible
   * child; a layout without it makes bind throw.
   */
  @NonNull
  public final Barrier barrierHor;

  @NonNull
  public final BLTextView btnNextStep;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BLView step1CircleView;

  @NonNull
  public final BLView step2CircleView;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class holds this ID.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final TextView tvStep1Hint;

  @NonNull
  public final TextView tvStep1State;

  @NonNull
  public final TextView tvStep2Hint;

  @NonNull
  public final TextView tvStep2State;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters are TextView and two are BLView, so argument order is the only thing tying
   * each view to its field; the call in bind must list them in this same order.
   */
  private ActivityMpcCreateWallectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHor, @NonNull BLTextView btnNextStep,
      @NonNull FrameLayout fragmentContainer, @NonNull BLView step1CircleView,
      @NonNull BLView step2CircleView, @NonNull View stepLine, @NonNull TextView tvStep1Hint,
      @NonNull TextView tvStep1State, @NonNull TextView tvStep2Hint, @NonNull TextView tvStep2State,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierHor = barrierHor;
    this.btnNextStep = btnNextStep;
    this.fragmentContainer = fragmentContainer;
    this.step1CircleView = step1CircleView;
    this.step2CircleView = step2CircleView;
    this.stepLine = stepLine;
    this.tvStep1Hint = tvStep1Hint;
    this.tvStep1State = tvStep1State;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep2State = tvStep2State;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpcCreateWallectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpcCreateWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, and a null
    // parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_mpc_create_wallect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpcCreateWallectBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups, each required. If the first four succeed but step2CircleView is missing, id
    // equals R.id.step2CircleView at the break, the remaining six are skipped, and the message
    // names that view.
    missingId: {
      id = R.id.barrierHor;
      // The generic lookup casts on assignment, so another view type under this ID throws
      // ClassCastException rather than reaching the null check.
      Barrier barrierHor = ViewBindings.findChildViewById(rootView, id);
      if (barrierHor == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      BLTextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.step1CircleView;
      BLView step1CircleView = ViewBindings.findChildViewById(rootView, id);
      if (step1CircleView == null) {
        break missingId;
      }

      id = R.id.step2CircleView;
      BLView step2CircleView = ViewBindings.findChildViewById(rootView, id);
      if (step2CircleView == null) {
        break missingId;
      }

      id = R.id.stepLine;
      View stepLine = ViewBindings.findChildViewById(rootView, id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.tvStep1Hint;
      TextView tvStep1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Hint == null) {
        break missingId;
      }

      id = R.id.tvStep1State;
      TextView tvStep1State = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1State == null) {
        break missingId;
      }

      id = R.id.tvStep2Hint;
      TextView tvStep2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Hint == null) {
        break missingId;
      }

      id = R.id.tvStep2State;
      TextView tvStep2State = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2State == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMpcCreateWallectBinding((ConstraintLayout) rootView, barrierHor, btnNextStep,
          fragmentContainer, step1CircleView, step2CircleView, stepLine, tvStep1Hint, tvStep1State,
          tvStep2Hint, tvStep2State, tvTitle);
    }
    // Reached only through a break; id then holds the failing ID, and getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
