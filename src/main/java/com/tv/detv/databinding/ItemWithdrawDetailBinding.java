/*
 * Binds the item_withdraw_detail layout, a ConstraintLayout holding a plain View plus four
 * AppCompatTextView fields. The inflate overloads inflate that layout and delegate to bind. bind
 * fetches each child by id in a fixed order and throws on the first missing one; otherwise it
 * builds the binding with the root cast to ConstraintLayout. The fields are public and final, so
 * callers read the views straight from the binding.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ItemWithdrawDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View lineShow;

  @NonNull
  public final AppCompatTextView tvDetailTime;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvDetailValue;

  @NonNull
  public final AppCompatTextView tvState;

  private ItemWithdrawDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View lineShow,
      @NonNull AppCompatTextView tvDetailTime, @NonNull AppCompatTextView tvDetailTitle,
      @NonNull AppCompatTextView tvDetailValue, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.lineShow = lineShow;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailValue = tvDetailValue;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If lineShow, tvDetailTime and tvDetailTitle are found but tvDetailValue is not, id is left
    // at R.id.tvDetailValue, tvState is never looked up, and the exception names tvDetailValue.
    missingId: {
      id = R.id.lineShow;
      View lineShow = ViewBindings.findChildViewById(rootView, id);
      if (lineShow == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      AppCompatTextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDetailValue;
      AppCompatTextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailValue == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemWithdrawDetailBinding((ConstraintLayout) rootView, lineShow, tvDetailTime,
          tvDetailTitle, tvDetailValue, tvState);
    }
    // Reached only after a break, so id always holds the id of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
