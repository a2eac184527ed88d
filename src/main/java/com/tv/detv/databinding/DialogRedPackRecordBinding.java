/*
 * Gives typed access to the views of the dialog_red_pack_record layout, which has the same ids as
 * the home binding plus ll_drp_back. Inflation runs through the three-argument inflate, which
 * inflates the layout and delegates to bind. bind collects the eight required children in a fixed
 * order and either returns a fully populated binding or throws for the first id it cannot find.
 * Fields are final and set once in the private constructor, so a binding never holds a missing
 * view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tv.detv.R;

public final class DialogRedPackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrpBack;

  @NonNull
  public final LinearLayout llDrpDou;

  @NonNull
  public final LinearLayout llDrpJiFen;

  @NonNull
  public final TextView tvDrpDou;

  @NonNull
  public final TextView tvDrpJiFen;

  @NonNull
  public final ViewPager vpDrpViewPager;

  @NonNull
  public final View vwDrpDouLine;

  @NonNull
  public final View vwDrpJiFenLine;

  private DialogRedPackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDrpBack, @NonNull LinearLayout llDrpDou,
      @NonNull LinearLayout llDrpJiFen, @NonNull TextView tvDrpDou, @NonNull TextView tvDrpJiFen,
      @NonNull ViewPager vpDrpViewPager, @NonNull View vwDrpDouLine, @NonNull View vwDrpJiFenLine) {
    this.rootView = rootView;
    this.llDrpBack = llDrpBack;
    this.llDrpDou = llDrpDou;
    this.llDrpJiFen = llDrpJiFen;
    this.tvDrpDou = tvDrpDou;
    this.tvDrpJiFen = tvDrpJiFen;
    this.vpDrpViewPager = vpDrpViewPager;
    this.vwDrpDouLine = vwDrpDouLine;
    this.vwDrpJiFenLine = vwDrpJiFenLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-specific layout params and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView so that the
    // returned binding wraps the layout root rather than the parent, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_red_pack_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break at any step skips the constructor call; reaching the return proves all eight lookups
    // found a view.
    missingId: {
      id = R.id.ll_drp_back;
      LinearLayout llDrpBack = ViewBindings.findChildViewById(rootView, id);
      if (llDrpBack == null) {
        break missingId;
      }

      id = R.id.ll_drp_dou;
      LinearLayout llDrpDou = ViewBindings.findChildViewById(rootView, id);
      if (llDrpDou == null) {
        break missingId;
      }

      id = R.id.ll_drp_jiFen;
      LinearLayout llDrpJiFen = ViewBindings.findChildViewById(rootView, id);
      if (llDrpJiFen == null) {
        break missingId;
      }

      id = R.id.tv_drp_dou;
      TextView tvDrpDou = ViewBindings.findChildViewById(rootView, id);
      if (tvDrpDou == null) {
        break missingId;
      }

      id = R.id.tv_drp_jiFen;
      TextView tvDrpJiFen = ViewBindings.findChildViewById(rootView, id);
      if (tvDrpJiFen == null) {
        break missingId;
      }

      id = R.id.vp_drp_viewPager;
      ViewPager vpDrpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpDrpViewPager == null) {
        break missingId;
      }

      id = R.id.vw_drp_douLine;
      View vwDrpDouLine = ViewBindings.findChildViewById(rootView, id);
      if (vwDrpDouLine == null) {
        break missingId;
      }

      id = R.id.vw_drp_jiFenLine;
      View vwDrpJiFenLine = ViewBindings.findChildViewById(rootView, id);
      if (vwDrpJiFenLine == null) {
        break missingId;
      }

      return new DialogRedPackRecordBinding((LinearLayout) rootView, llDrpBack, llDrpDou, llDrpJiFen,
          tvDrpDou, tvDrpJiFen, vpDrpViewPager, vwDrpDouLine, vwDrpJiFenLine);
    }
    // Example: with ll_drp_back present but ll_drp_dou absent, id is R.id.ll_drp_dou here and the
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
