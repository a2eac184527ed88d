/*
 * Binds the item_yong_jin_detail layout: a ConstraintLayout root with a plain View and four
 * AppCompatTextView fields. Instances are built only through the static bind, which both inflate
 * overloads call after inflating. bind finds each child in turn and throws NullPointerException
 * naming the first one it cannot find. It has the same shape as ItemWithdrawDetailBinding, with
 * tvDetailDesc taking the place of tvState.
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

public final class ItemYongJinDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineShow;

  @NonNull
  public final AppCompatTextView tvDetailDesc;

  @NonNull
  public final AppCompatTextView tvDetailTime;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvDetailValue;

  /**
   * Private and unchecked: bind ensures every argument is non-null before calling it.
   */
  private ItemYongJinDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View lineShow,
      @NonNull AppCompatTextView tvDetailDesc, @NonNull AppCompatTextView tvDetailTime,
      @NonNull AppCompatTextView tvDetailTitle, @NonNull AppCompatTextView tvDetailValue) {
    this.rootView = rootView;
    this.lineShow = lineShow;
    this.tvDetailDesc = tvDetailDesc;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailValue = tvDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so no parent layout params,
   * and nothing is attached.
   */
  @NonNull
  public static ItemYongJinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYongJinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps inflate returning the layout root instead of parent; the
    // attachToParent flag is honoured separately below.
    View root = inflater.inflate(R.layout.item_yong_jin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYongJinDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is lineShow, tvDetailDesc, tvDetailTime, tvDetailTitle, tvDetailValue; when two
    // are missing, only the earlier one is reported because the block is left at the first null.
    missingId: {
      id = R.id.lineShow;
      View lineShow = ViewBindings.findChildViewById(rootView, id);
      if (lineShow == null) {
        break missingId;
      }

      id = R.id.tvDetailDesc;
      AppCompatTextView tvDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDesc == null) {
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

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemYongJinDetailBinding((ConstraintLayout) rootView, lineShow, tvDetailDesc,
          tvDetailTime, tvDetailTitle, tvDetailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
