/*
 * Binds the item_mpc_back_up layout. Its BLConstraintLayout root doubles as the blBlackItem field,
 * while btnBackUp, ivLeftImg, tvState and tvType are required children found under it. inflate
 * creates the tree and delegates to bind. bind casts the root first, then checks the four children
 * in order and throws on the first missing one.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

/**
 * 备份条目
 */
public final class ItemMpcBackUpBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Same instance as rootView and getRoot(); it is not searched for by ID.
   */
  @NonNull
  public final BLConstraintLayout blBlackItem;

  /**
   * Declared as ImageView, so the view with this ID must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnBackUp;

  @NonNull
  public final AppCompatImageView ivLeftImg;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private ItemMpcBackUpBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout blBlackItem, @NonNull ImageView btnBackUp,
      @NonNull AppCompatImageView ivLeftImg, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.blBlackItem = blBlackItem;
    this.btnBackUp = btnBackUp;
    this.ivLeftImg = ivLeftImg;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpcBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpcBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens on the next lines so that root
    // stays the item view passed to bind.
    View root = inflater.inflate(R.layout.item_mpc_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpcBackUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException even if all
      // children exist; findChildViewById would not find the root itself.
      BLConstraintLayout blBlackItem = (BLConstraintLayout) rootView;

      id = R.id.btnBackUp;
      ImageView btnBackUp = ViewBindings.findChildViewById(rootView, id);
      if (btnBackUp == null) {
        break missingId;
      }

      id = R.id.ivLeftImg;
      AppCompatImageView ivLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMpcBackUpBinding((BLConstraintLayout) rootView, blBlackItem, btnBackUp,
          ivLeftImg, tvState, tvType);
    }
    // id here is the last ID assigned before the break, for example R.id.tvState when tvState is
    // absent, and it is turned into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
