/*
 * Binds the item_dynameic_me layout to typed fields: inflate builds the view tree and hands it to
 * bind, which finds seventeen child views by id and keeps them with the LinearLayout root in final
 * fields. Callers either inflate a new tree or pass an existing one to bind, then read the public
 * fields. An instance exists only when every child was found, so no field is ever null. A tree
 * missing any of them makes bind throw instead.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_video.view.ExpandTextView;
import com.tv.detv.module_video.view.MultiImageView;

public final class ItemDynameicMeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final CardView allvideo;

  @NonNull
  public final LinearLayout allvoic;

  /**
   * A view of type ExpandTextView, not an Android Context; code here that needs a Context can take
   * it from getRoot().getContext().
   */
  @NonNull
  public final ExpandTextView context;

  @NonNull
  public final AppCompatTextView huati;

  @NonNull
  public final AppCompatImageView ivMoreCz;

  @NonNull
  public final MultiImageView layoutNineGrid;

  @NonNull
  public final AppCompatTextView pinglunnum;

  @NonNull
  public final RelativeLayout rlContentBg;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeandjuli;

  @NonNull
  public final AppCompatTextView tvPushData;

  @NonNull
  public final AppCompatTextView tvTopState;

  @NonNull
  public final ImageView videoimg;

  /**
   * Typed as plain View, so only View methods work on it without a cast.
   */
  @NonNull
  public final View vwMineDt;

  @NonNull
  public final ImageView yuyin;

  @NonNull
  public final AppCompatTextView zannum;

  /**
   * Private, so bind is the only caller. Eight parameters are AppCompatTextView, so swapping, for
   * example, time and timeandjuli would still compile but would bind each field to the other's
   * view; bind passes them in field order.
   */
  private ItemDynameicMeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView address,
      @NonNull CardView allvideo, @NonNull LinearLayout allvoic, @NonNull ExpandTextView context,
      @NonNull AppCompatTextView huati, @NonNull AppCompatImageView ivMoreCz,
      @NonNull MultiImageView layoutNineGrid, @NonNull AppCompatTextView pinglunnum,
      @NonNull RelativeLayout rlContentBg, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView timeandjuli, @NonNull AppCompatTextView tvPushData,
      @NonNull AppCompatTextView tvTopState, @NonNull ImageView videoimg, @NonNull View vwMineDt,
      @NonNull ImageView yuyin, @NonNull AppCompatTextView zannum) {
    this.rootView = rootView;
    this.address = address;
    this.allvideo = allvideo;
    this.allvoic = allvoic;
    this.context = context;
    this.huati = huati;
    this.ivMoreCz = ivMoreCz;
    this.layoutNineGrid = layoutNineGrid;
    this.pinglunnum = pinglunnum;
    this.rlContentBg = rlContentBg;
    this.time = time;
    this.timeandjuli = timeandjuli;
    this.tvPushData = tvPushData;
    this.tvTopState = tvTopState;
    this.videoimg = videoimg;
    this.vwMineDt = vwMineDt;
    this.yuyin = yuyin;
    this.zannum = zannum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynameicMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's
    // layout_width and layout_height are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynameicMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only lets it build layout params for the root.
    // Attaching, when asked, is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dynameic_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails at inflation, not at
    // the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ItemDynameicMeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // break leaves this block with id still set to the lookup that failed. Falling through to the
    // return means all seventeen lookups succeeded.
    missingId: {
      // The order of these checks picks the reported id: with both huati and zannum absent, the
      // message names huati, whose check runs first.
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.allvideo;
      CardView allvideo = ViewBindings.findChildViewById(rootView, id);
      if (allvideo == null) {
        break missingId;
      }

      id = R.id.allvoic;
      LinearLayout allvoic = ViewBindings.findChildViewById(rootView, id);
      if (allvoic == null) {
        break missingId;
      }

      id = R.id.context;
      ExpandTextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.huati;
      AppCompatTextView huati = ViewBindings.findChildViewById(rootView, id);
      if (huati == null) {
        break missingId;
      }

      id = R.id.ivMoreCz;
      AppCompatImageView ivMoreCz = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCz == null) {
        break missingId;
      }

      id = R.id.layoutNineGrid;
      MultiImageView layoutNineGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutNineGrid == null) {
        break missingId;
      }

      id = R.id.pinglunnum;
      AppCompatTextView pinglunnum = ViewBindings.findChildViewById(rootView, id);
      if (pinglunnum == null) {
        break missingId;
      }

      id = R.id.rlContentBg;
      RelativeLayout rlContentBg = ViewBindings.findChildViewById(rootView, id);
      if (rlContentBg == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeandjuli;
      AppCompatTextView timeandjuli = ViewBindings.findChildViewById(rootView, id);
      if (timeandjuli == null) {
        break missingId;
      }

      id = R.id.tvPushData;
      AppCompatTextView tvPushData = ViewBindings.findChildViewById(rootView, id);
      if (tvPushData == null) {
        break missingId;
      }

      id = R.id.tvTopState;
      AppCompatTextView tvTopState = ViewBindings.findChildViewById(rootView, id);
      if (tvTopState == null) {
        break missingId;
      }

      id = R.id.videoimg;
      ImageView videoimg = ViewBindings.findChildViewById(rootView, id);
      if (videoimg == null) {
        break missingId;
      }

      id = R.id.vwMineDt;
      View vwMineDt = ViewBindings.findChildViewById(rootView, id);
      if (vwMineDt == null) {
        break missingId;
      }

      id = R.id.yuyin;
      ImageView yuyin = ViewBindings.findChildViewById(rootView, id);
      if (yuyin == null) {
        break missingId;
      }

      id = R.id.zannum;
      AppCompatTextView zannum = ViewBindings.findChildViewById(rootView, id);
      if (zannum == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a wrong root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemDynameicMeBinding((LinearLayout) rootView, address, allvideo, allvoic, context,
          huati, ivMoreCz, layoutNineGrid, pinglunnum, rlContentBg, time, timeandjuli, tvPushData,
          tvTopState, videoimg, vwMineDt, yuyin, zannum);
    }
    // getResourceName expands the int id to a package:id/entry name, so a missing address child
    // ends the message in :id/address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
