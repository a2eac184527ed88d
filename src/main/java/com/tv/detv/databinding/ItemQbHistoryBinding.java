/*
 * Binds the item_qb_history layout. Its BLConstraintLayout root also serves as itemLayout, and it
 * holds seven required children: a copy icon, a CircleImageView and five text views. The inflate
 * overloads inflate the layout and hand the root to bind. bind casts the root first, then looks up
 * each child in field order, and throws a NullPointerException naming the first missing id. Once
 * every child is found, it creates the binding, in which getRoot and itemLayout return the same
 * view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class ItemQbHistoryBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind assigns it from the cast root rather
   * than from a child lookup.
   */
  @NonNull
  public final BLConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivCopyAddress;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final AppCompatTextView tvBotValue;

  @NonNull
  public final AppCompatTextView tvDescTop;

  @NonNull
  public final AppCompatTextView tvFromAddress;

  @NonNull
  public final AppCompatTextView tvReTime;

  @NonNull
  public final AppCompatTextView tvTopValue;

  private ItemQbHistoryBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout itemLayout, @NonNull AppCompatImageView ivCopyAddress,
      @NonNull CircleImageView ivImg, @NonNull AppCompatTextView tvBotValue,
      @NonNull AppCompatTextView tvDescTop, @NonNull AppCompatTextView tvFromAddress,
      @NonNull AppCompatTextView tvReTime, @NonNull AppCompatTextView tvTopValue) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivCopyAddress = ivCopyAddress;
    this.ivImg = ivImg;
    this.tvBotValue = tvBotValue;
    this.tvDescTop = tvDescTop;
    this.tvFromAddress = tvFromAddress;
    this.tvReTime = tvReTime;
    this.tvTopValue = tvTopValue;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbHistoryBinding bind(@NonNull View rootView) {
    // The root view itself is the item layout.
    BLConstraintLayout itemLayout = (BLConstraintLayout) rootView;

    // On a missing child view, break out with its id for the error message.
    int id;
    // The root cast has already run, so a root of the wrong type fails with ClassCastException
    // before any child lookup. After that, seven lookups run in field order, and the first null
    // breaks out with id set to that child.
    missingId: {
      id = R.id.ivCopyAddress;
      AppCompatImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvBotValue;
      AppCompatTextView tvBotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBotValue == null) {
        break missingId;
      }

      id = R.id.tvDescTop;
      AppCompatTextView tvDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTop == null) {
        break missingId;
      }

      id = R.id.tvFromAddress;
      AppCompatTextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tvReTime;
      AppCompatTextView tvReTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReTime == null) {
        break missingId;
      }

      id = R.id.tvTopValue;
      AppCompatTextView tvTopValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopValue == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same object, so the binding's root and
      // itemLayout are identical.
      return new ItemQbHistoryBinding((BLConstraintLayout) rootView, itemLayout, ivCopyAddress,
          ivImg, tvBotValue, tvDescTop, tvFromAddress, tvReTime, tvTopValue);
    }
    // For example, if ivCopyAddress and ivImg are found but tvBotValue is not, id is
    // R.id.tvBotValue here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
