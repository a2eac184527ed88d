/*
 * Binds the ConstraintLayout root of ac_money_address to eleven child views, from blAddress
 * through vwLine, each fetched by id in bind. Both inflate forms inflate without attaching,
 * optionally add the root to the parent, then defer to bind, so lookup and failure handling live
 * in one place. The holder is built only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException whose message carries the resource name of the first id that came back
 * null.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.tv.detv.R;

/**
 * Binding class for layout ac_money_address.
 */
public final class AcMoneyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLRelativeLayout blAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCopyAddress;

  @NonNull
  public final AppCompatTextView tvNetDesc;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final AppCompatTextView tvSmContent;

  @NonNull
  public final AppCompatTextView tvSmDesc;

  @NonNull
  public final AppCompatTextView tvTokDesc;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View vwLine;

  private AcMoneyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLRelativeLayout blAddress, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCopyAddress, @NonNull AppCompatTextView tvNetDesc,
      @NonNull AppCompatTextView tvNetName, @NonNull AppCompatTextView tvSmContent,
      @NonNull AppCompatTextView tvSmDesc, @NonNull AppCompatTextView tvTokDesc,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.blAddress = blAddress;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvCopyAddress = tvCopyAddress;
    this.tvNetDesc = tvNetDesc;
    this.tvNetName = tvNetName;
    this.tvSmContent = tvSmContent;
    this.tvSmDesc = tvSmDesc;
    this.tvTokDesc = tvTokDesc;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMoneyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with no parent to resolve its XML layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMoneyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Passing false keeps the returned view the layout
    // root that bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.ac_money_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMoneyAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, and id still holds that view's id when the block is left. If
    // tvNetName and vwLine were both missing, id would be R.id.tvNetName and only that name would
    // appear in the message.
    missingId: {
      id = R.id.blAddress;
      // The result is cast to the declared type, so a view with this id but another class fails
      // with a ClassCastException rather than reaching the missing-id exception.
      BLRelativeLayout blAddress = ViewBindings.findChildViewById(rootView, id);
      if (blAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      AppCompatTextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvNetDesc;
      AppCompatTextView tvNetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDesc == null) {
        break missingId;
      }

      id = R.id.tvNetName;
      AppCompatTextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
        break missingId;
      }

      id = R.id.tvSmContent;
      AppCompatTextView tvSmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSmContent == null) {
        break missingId;
      }

      id = R.id.tvSmDesc;
      AppCompatTextView tvSmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmDesc == null) {
        break missingId;
      }

      id = R.id.tvTokDesc;
      AppCompatTextView tvTokDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTokDesc == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new AcMoneyAddressBinding((ConstraintLayout) rootView, blAddress, ivBack, rlTop,
          tvAddress, tvCopyAddress, tvNetDesc, tvNetName, tvSmContent, tvSmDesc, tvTokDesc, vwLine);
    }
    // The numeric id from the failed lookup is turned into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
