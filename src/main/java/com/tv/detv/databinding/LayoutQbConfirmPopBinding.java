/*
 * Holds typed references to the twenty-three child views of the layout_qb_confirm_pop layout and
 * to its BLConstraintLayout root, so callers use fields instead of repeated ID lookups. Both
 * inflate overloads build the view tree from that layout and hand the new root to bind. bind looks
 * up every child by ID and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find. A caller that inflated the layout some other way can call bind
 * directly on that root. The fields are final, so a binding always points at the views found when
 * it was made.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Instances come only from bind, because the constructor is private; once bind returns, every
 * field refers to a view that was present under the root.
 */
public final class LayoutQbConfirmPopBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to BLConstraintLayout; bind casts it only after all child
   * lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blMiddleY;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivJyType;

  @NonNull
  public final RelativeLayout rlTitTop;

  @NonNull
  public final TextView tvAddValue;

  @NonNull
  public final AppCompatTextView tvAddressTo;

  @NonNull
  public final BLTextView tvBlCancel;

  @NonNull
  public final BLTextView tvBlConfirm;

  @NonNull
  public final AppCompatTextView tvHeYeDizhi;

  @NonNull
  public final AppCompatTextView tvHeYueValue;

  @NonNull
  public final AppCompatTextView tvJyHx;

  @NonNull
  public final AppCompatTextView tvJyHxValue;

  @NonNull
  public final AppCompatTextView tvJyType;

  @NonNull
  public final AppCompatTextView tvKGFPJValue;

  @NonNull
  public final AppCompatTextView tvKGFTit;

  @NonNull
  public final AppCompatTextView tvKGFTitPJ;

  @NonNull
  public final AppCompatTextView tvKGFValue;

  @NonNull
  public final AppCompatTextView tvSkAddress;

  @NonNull
  public final AppCompatImageView tvSkCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvZhOrJsValue;

  @NonNull
  public final View vwLine;

  @NonNull
  public final View vwLine2;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * already checked here.
   */
  private LayoutQbConfirmPopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout blMiddleY, @NonNull AppCompatImageView ivFinish,
      @NonNull AppCompatImageView ivJyType, @NonNull RelativeLayout rlTitTop,
      @NonNull TextView tvAddValue, @NonNull AppCompatTextView tvAddressTo,
      @NonNull BLTextView tvBlCancel, @NonNull BLTextView tvBlConfirm,
      @NonNull AppCompatTextView tvHeYeDizhi, @NonNull AppCompatTextView tvHeYueValue,
      @NonNull AppCompatTextView tvJyHx, @NonNull AppCompatTextView tvJyHxValue,
      @NonNull AppCompatTextView tvJyType, @NonNull AppCompatTextView tvKGFPJValue,
      @NonNull AppCompatTextView tvKGFTit, @NonNull AppCompatTextView tvKGFTitPJ,
      @NonNull AppCompatTextView tvKGFValue, @NonNull AppCompatTextView tvSkAddress,
      @NonNull AppCompatImageView tvSkCopy, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvZhOrJsValue, @NonNull View vwLine, @NonNull View vwLine2) {
    this.rootView = rootView;
    this.blMiddleY = blMiddleY;
    this.ivFinish = ivFinish;
    this.ivJyType = ivJyType;
    this.rlTitTop = rlTitTop;
    this.tvAddValue = tvAddValue;
    this.tvAddressTo = tvAddressTo;
    this.tvBlCancel = tvBlCancel;
    this.tvBlConfirm = tvBlConfirm;
    this.tvHeYeDizhi = tvHeYeDizhi;
    this.tvHeYueValue = tvHeYueValue;
    this.tvJyHx = tvJyHx;
    this.tvJyHxValue = tvJyHxValue;
    this.tvJyType = tvJyType;
    this.tvKGFPJValue = tvKGFPJValue;
    this.tvKGFTit = tvKGFTit;
    this.tvKGFTitPJ = tvKGFTitPJ;
    this.tvKGFValue = tvKGFValue;
    this.tvSkAddress = tvSkAddress;
    this.tvSkCopy = tvSkCopy;
    this.tvTitle = tvTitle;
    this.tvZhOrJsValue = tvZhOrJsValue;
    this.vwLine = vwLine;
    this.vwLine2 = vwLine2;
  }

  /**
   * Returns the very view given to bind, typed as BLConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has no container to
   * build layout params from, so the root's layout attributes from the XML are dropped, and
   * nothing is attached.
   */
  @NonNull
  public static LayoutQbConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, while attaching is left to the explicit addView below; bind then gets the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_qb_confirm_pop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and stops at the first missing one, so at most one
   * missing ID is ever reported even if several views are absent.
   */
  @NonNull
  public static LayoutQbConfirmPopBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id on
    // the missing view; for example, if tvJyHx is absent, the lookups from blMiddleY through
    // tvHeYueValue succeed and the break leaves id equal to R.id.tvJyHx.
    missingId: {
      id = R.id.blMiddleY;
      BLConstraintLayout blMiddleY = ViewBindings.findChildViewById(rootView, id);
      if (blMiddleY == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivJyType;
      AppCompatImageView ivJyType = ViewBindings.findChildViewById(rootView, id);
      if (ivJyType == null) {
        break missingId;
      }

      id = R.id.rlTitTop;
      RelativeLayout rlTitTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTitTop == null) {
        break missingId;
      }

      id = R.id.tvAddValue;
      TextView tvAddValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddValue == null) {
        break missingId;
      }

      id = R.id.tvAddressTo;
      AppCompatTextView tvAddressTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTo == null) {
        break missingId;
      }

      id = R.id.tvBlCancel;
      BLTextView tvBlCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBlCancel == null) {
        break missingId;
      }

      id = R.id.tvBlConfirm;
      BLTextView tvBlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBlConfirm == null) {
        break missingId;
      }

      id = R.id.tvHeYeDizhi;
      AppCompatTextView tvHeYeDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvHeYeDizhi == null) {
        break missingId;
      }

      id = R.id.tvHeYueValue;
      AppCompatTextView tvHeYueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeYueValue == null) {
        break missingId;
      }

      id = R.id.tvJyHx;
      AppCompatTextView tvJyHx = ViewBindings.findChildViewById(rootView, id);
      if (tvJyHx == null) {
        break missingId;
      }

      id = R.id.tvJyHxValue;
      AppCompatTextView tvJyHxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJyHxValue == null) {
        break missingId;
      }

      id = R.id.tvJyType;
      AppCompatTextView tvJyType = ViewBindings.findChildViewById(rootView, id);
      if (tvJyType == null) {
        break missingId;
      }

      id = R.id.tvKGFPJValue;
      AppCompatTextView tvKGFPJValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKGFPJValue == null) {
        break missingId;
      }

      id = R.id.tvKGFTit;
      AppCompatTextView tvKGFTit = ViewBindings.findChildViewById(rootView, id);
      if (tvKGFTit == null) {
        break missingId;
      }

      id = R.id.tvKGFTitPJ;
      AppCompatTextView tvKGFTitPJ = ViewBindings.findChildViewById(rootView, id);
      if (tvKGFTitPJ == null) {
        break missingId;
      }

      id = R.id.tvKGFValue;
      AppCompatTextView tvKGFValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKGFValue == null) {
        break missingId;
      }

      id = R.id.tvSkAddress;
      AppCompatTextView tvSkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSkAddress == null) {
        break missingId;
      }

      id = R.id.tvSkCopy;
      AppCompatImageView tvSkCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSkCopy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZhOrJsValue;
      AppCompatTextView tvZhOrJsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhOrJsValue == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      id = R.id.vwLine2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; leaving the labeled block by
      // break is the only way to reach the throw below.
      return new LayoutQbConfirmPopBinding((BLConstraintLayout) rootView, blMiddleY, ivFinish,
          ivJyType, rlTitTop, tvAddValue, tvAddressTo, tvBlCancel, tvBlConfirm, tvHeYeDizhi,
          tvHeYueValue, tvJyHx, tvJyHxValue, tvJyType, tvKGFPJValue, tvKGFTit, tvKGFTitPJ,
          tvKGFValue, tvSkAddress, tvSkCopy, tvTitle, tvZhOrJsValue, vwLine, vwLine2);
    }
    // Converts the numeric ID into its full resource name, so the exception message names the view
    // instead of showing a raw integer.
    String id_name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(id_name));
  }
}
