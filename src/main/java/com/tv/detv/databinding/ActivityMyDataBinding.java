/*
 * Maps the activity_my_data layout to a RelativeLayout root and fifteen typed fields: a back
 * image, five LinearLayout rows, two RelativeLayouts and seven TextViews. inflate builds the tree
 * and forwards it to bind, which looks up fourteen of the ids under the root one by one and throws
 * on the first one absent. The fifteenth field, rlTopAll, is not searched for but taken from the
 * root itself, so it and getRoot return the same object. A returned binding therefore has every
 * field set.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ActivityMyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAmdBirthday;

  @NonNull
  public final LinearLayout llAmdGrJs;

  @NonNull
  public final LinearLayout llAmdHeight;

  @NonNull
  public final LinearLayout llAmdSex;

  @NonNull
  public final LinearLayout llAmdWeight;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Same object as rootView, set in bind from the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlTopAll;

  @NonNull
  public final TextView tvAmdBirthday;

  @NonNull
  public final TextView tvAmdGrjs;

  @NonNull
  public final TextView tvAmdHeight;

  @NonNull
  public final TextView tvAmdSex;

  @NonNull
  public final TextView tvAmdSgDw;

  @NonNull
  public final TextView tvAmdTzDw;

  @NonNull
  public final TextView tvAmdWeight;

  private ActivityMyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llAmdBirthday,
      @NonNull LinearLayout llAmdGrJs, @NonNull LinearLayout llAmdHeight,
      @NonNull LinearLayout llAmdSex, @NonNull LinearLayout llAmdWeight,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopAll,
      @NonNull TextView tvAmdBirthday, @NonNull TextView tvAmdGrjs, @NonNull TextView tvAmdHeight,
      @NonNull TextView tvAmdSex, @NonNull TextView tvAmdSgDw, @NonNull TextView tvAmdTzDw,
      @NonNull TextView tvAmdWeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAmdBirthday = llAmdBirthday;
    this.llAmdGrJs = llAmdGrJs;
    this.llAmdHeight = llAmdHeight;
    this.llAmdSex = llAmdSex;
    this.llAmdWeight = llAmdWeight;
    this.rlTop = rlTop;
    this.rlTopAll = rlTopAll;
    this.tvAmdBirthday = tvAmdBirthday;
    this.tvAmdGrjs = tvAmdGrjs;
    this.tvAmdHeight = tvAmdHeight;
    this.tvAmdSex = tvAmdSex;
    this.tvAmdSgDw = tvAmdSgDw;
    this.tvAmdTzDw = tvAmdTzDw;
    this.tvAmdWeight = tvAmdWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which also keeps the addView branch
    // from touching the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and adding happens in the next step. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the resource that failed. For example, if llAmdSex is absent, id is R.id.llAmdSex and the
    // later rows and TextViews are not searched.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAmdBirthday;
      LinearLayout llAmdBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llAmdBirthday == null) {
        break missingId;
      }

      id = R.id.llAmdGrJs;
      LinearLayout llAmdGrJs = ViewBindings.findChildViewById(rootView, id);
      if (llAmdGrJs == null) {
        break missingId;
      }

      id = R.id.llAmdHeight;
      LinearLayout llAmdHeight = ViewBindings.findChildViewById(rootView, id);
      if (llAmdHeight == null) {
        break missingId;
      }

      id = R.id.llAmdSex;
      LinearLayout llAmdSex = ViewBindings.findChildViewById(rootView, id);
      if (llAmdSex == null) {
        break missingId;
      }

      id = R.id.llAmdWeight;
      LinearLayout llAmdWeight = ViewBindings.findChildViewById(rootView, id);
      if (llAmdWeight == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // No lookup for rlTopAll: the root itself is taken as that view. id is not changed here and
      // this step can never break out, but a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      RelativeLayout rlTopAll = (RelativeLayout) rootView;

      id = R.id.tvAmdBirthday;
      TextView tvAmdBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdBirthday == null) {
        break missingId;
      }

      id = R.id.tvAmdGrjs;
      TextView tvAmdGrjs = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdGrjs == null) {
        break missingId;
      }

      id = R.id.tvAmdHeight;
      TextView tvAmdHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdHeight == null) {
        break missingId;
      }

      id = R.id.tvAmdSex;
      TextView tvAmdSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdSex == null) {
        break missingId;
      }

      id = R.id.tvAmdSgDw;
      TextView tvAmdSgDw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdSgDw == null) {
        break missingId;
      }

      id = R.id.tvAmdTzDw;
      TextView tvAmdTzDw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdTzDw == null) {
        break missingId;
      }

      id = R.id.tvAmdWeight;
      TextView tvAmdWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAmdWeight == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field; it is the same instance just
      // stored in rlTopAll.
      return new ActivityMyDataBinding((RelativeLayout) rootView, ivBack, llAmdBirthday, llAmdGrJs,
          llAmdHeight, llAmdSex, llAmdWeight, rlTop, rlTopAll, tvAmdBirthday, tvAmdGrjs,
          tvAmdHeight, tvAmdSex, tvAmdSgDw, tvAmdTzDw, tvAmdWeight);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
