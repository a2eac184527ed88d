/*
 * Inflates dialog_match_condition and exposes its ConstraintLayout root together with a SeekBar,
 * two RecyclerViews and nine TextViews as public final fields. The two inflate overloads create
 * the tree and hand it to bind, which resolves all twelve children one by one before the private
 * constructor runs. A missing child stops the lookup at once and surfaces as a
 * NullPointerException carrying that child's resource name, so no partly filled binding is ever
 * returned.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

/**
 * 匹配条件Dialog
 */
public final class DialogMatchConditionBinding implements ViewBinding {
  /**
   * getRoot is narrowed to return ConstraintLayout, so callers can use that type on the root
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; this class sets no range, progress or listener on the SeekBar.
   */
  @NonNull
  public final SeekBar ageSeekBar;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView currentAgeTv;

  @NonNull
  public final TextView endAgeTv;

  /**
   * This class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView genderTagsRv;

  @NonNull
  public final TextView genderTagsTv;

  @NonNull
  public final RecyclerView interestTagsRv;

  @NonNull
  public final TextView interestTagsTv;

  @NonNull
  public final TextView startAgeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so bind is the only way in, and every argument has already passed
   * its null check.
   */
  private DialogMatchConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar ageSeekBar, @NonNull TextView ageTv, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView currentAgeTv, @NonNull TextView endAgeTv,
      @NonNull RecyclerView genderTagsRv, @NonNull TextView genderTagsTv,
      @NonNull RecyclerView interestTagsRv, @NonNull TextView interestTagsTv,
      @NonNull TextView startAgeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.ageTv = ageTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.currentAgeTv = currentAgeTv;
    this.endAgeTv = endAgeTv;
    this.genderTagsRv = genderTagsRv;
    this.genderTagsTv = genderTagsTv;
    this.interestTagsRv = interestTagsRv;
    this.interestTagsTv = interestTagsTv;
    this.startAgeTv = startAgeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, which bind needs; attaching through addView
    // afterwards still lets parent supply layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_match_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order below. For example, if only gender_tags_tv were missing, the first
    // seven lookups succeed, the eighth breaks out with id set to R.id.gender_tags_tv, and the
    // message ends in com.tv.detv:id/gender_tags_tv.
    missingId: {
      id = R.id.ageSeekBar;
      SeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The ids mix styles: snake_case ids such as current_age_tv map to camelCase fields, while
      // ageTv and others keep the id spelling, so search the layout by id, not by field name.
      id = R.id.current_age_tv;
      TextView currentAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentAgeTv == null) {
        break missingId;
      }

      id = R.id.end_age_tv;
      TextView endAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (endAgeTv == null) {
        break missingId;
      }

      id = R.id.genderTagsRv;
      RecyclerView genderTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (genderTagsRv == null) {
        break missingId;
      }

      id = R.id.gender_tags_tv;
      TextView genderTagsTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTagsTv == null) {
        break missingId;
      }

      id = R.id.interestTagsRv;
      RecyclerView interestTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (interestTagsRv == null) {
        break missingId;
      }

      id = R.id.interest_tags_tv;
      TextView interestTagsTv = ViewBindings.findChildViewById(rootView, id);
      if (interestTagsTv == null) {
        break missingId;
      }

      id = R.id.start_age_tv;
      TextView startAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (startAgeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new DialogMatchConditionBinding((ConstraintLayout) rootView, ageSeekBar, ageTv,
          cancelTv, confirmTv, currentAgeTv, endAgeTv, genderTagsRv, genderTagsTv, interestTagsRv,
          interestTagsTv, startAgeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
