/*
 * Binds the views of the dialog_red_pack_home layout to typed final fields so callers reach them
 * without their own id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind searches for eight required children by id in a fixed order and constructs the
 * binding only when all of them are present. The instance keeps no other state, and getRoot hands
 * back the inflated LinearLayout for the caller to show or attach. The first lookup that returns
 * null stops the search and becomes an exception naming that id.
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

public final class DialogRedPackHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrpDou;

  @NonNull
  public final LinearLayout llDrpJiFen;

  @NonNull
  public final LinearLayout llDrpRecord;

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

  private DialogRedPackHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDrpDou,
      @NonNull LinearLayout llDrpJiFen, @NonNull LinearLayout llDrpRecord,
      @NonNull TextView tvDrpDou, @NonNull TextView tvDrpJiFen, @NonNull ViewPager vpDrpViewPager,
      @NonNull View vwDrpDouLine, @NonNull View vwDrpJiFenLine) {
    this.rootView = rootView;
    this.llDrpDou = llDrpDou;
    this.llDrpJiFen = llDrpJiFen;
    this.llDrpRecord = llDrpRecord;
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
  public static DialogRedPackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params for that
    // parent from the layout's attributes, and adding the view separately keeps bind working on
    // the layout root itself. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_red_pack_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw below, so that code runs only when a lookup
    // fails.
    missingId: {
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

      id = R.id.ll_drp_record;
      LinearLayout llDrpRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDrpRecord == null) {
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

      return new DialogRedPackHomeBinding((LinearLayout) rootView, llDrpDou, llDrpJiFen,
          llDrpRecord, tvDrpDou, tvDrpJiFen, vpDrpViewPager, vwDrpDouLine, vwDrpJiFenLine);
    }
    // id still holds the last id tried: if ll_drp_record is absent, the message names it and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
