/*
 * Binds the item_recharge layout. Its BLConstraintLayout root also serves as blParentView, and it
 * holds two required text views, tvMoney and tvPeas. Both inflate overloads inflate the layout and
 * pass the root to bind. bind casts the root, looks up the two children, and builds the binding.
 * If a child is missing, it throws a NullPointerException naming that child's id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The same object as getRoot's result, assigned from the cast root in bind rather than found by
   * id.
   */
  @NonNull
  public final BLConstraintLayout blParentView;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPeas;

  private ItemRechargeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout blParentView, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPeas) {
    this.rootView = rootView;
    this.blParentView = blParentView;
    this.tvMoney = tvMoney;
    this.tvPeas = tvPeas;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The root view itself is the parent layout.
    BLConstraintLayout blParentView = (BLConstraintLayout) rootView;

    // On a missing child view, break out with its id for the error message.
    int id;
    // Only tvMoney and tvPeas are looked up; blParentView needs no lookup because it comes from
    // the cast above. That cast fails first, with ClassCastException, for a root of any other
    // type.
    missingId: {
      id = R.id.tvMoney;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPeas;
      AppCompatTextView tvPeas = ViewBindings.findChildViewById(rootView, id);
      if (tvPeas == null) {
        break missingId;
      }

      return new ItemRechargeBinding((BLConstraintLayout) rootView, blParentView, tvMoney, tvPeas);
    }
    // For example, with tvMoney found and tvPeas absent, id is R.id.tvPeas and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
