/*
 * Binds the views of the item_kuang_gong_set layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which can also be called directly on a view that is already inflated. bind finds each
 * required child by ID, casts the root, and passes everything to the private constructor. A
 * missing child stops construction with an exception, so every field of a returned instance is
 * non-null.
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

import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

/**
 * 矿工
 */
public final class ItemKuangGongSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very object that clAllTop holds.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView TVkGType;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so it and getRoot() name
   * the same layout.
   */
  @NonNull
  public final BLConstraintLayout clAllTop;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatTextView tvKGTitle;

  @NonNull
  public final AppCompatTextView tvMKgBotV;

  @NonNull
  public final AppCompatTextView tvMKgValue;

  private ItemKuangGongSetBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatTextView TVkGType, @NonNull BLConstraintLayout clAllTop,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatTextView tvKGTitle,
      @NonNull AppCompatTextView tvMKgBotV, @NonNull AppCompatTextView tvMKgValue) {
    this.rootView = rootView;
    this.TVkGType = TVkGType;
    this.clAllTop = clAllTop;
    this.ivChecked = ivChecked;
    this.tvKGTitle = tvKGTitle;
    this.tvMKgBotV = tvMKgBotV;
    this.tvMKgValue = tvMKgValue;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKuangGongSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKuangGongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below so that bind always receives the inflated item root rather than the parent. If
    // attachToParent is true with a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_kuang_gong_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKuangGongSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this block with id still holding that ID. For example, if ivChecked is absent, the three
    // later lookups are skipped and the message below names R.id.ivChecked.
    missingId: {
      id = R.id.TVkGType;
      AppCompatTextView TVkGType = ViewBindings.findChildViewById(rootView, id);
      if (TVkGType == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is taken by cast; a
      // root of another type throws ClassCastException.
      BLConstraintLayout clAllTop = (BLConstraintLayout) rootView;

      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvKGTitle;
      AppCompatTextView tvKGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKGTitle == null) {
        break missingId;
      }

      id = R.id.tvMKgBotV;
      AppCompatTextView tvMKgBotV = ViewBindings.findChildViewById(rootView, id);
      if (tvMKgBotV == null) {
        break missingId;
      }

      id = R.id.tvMKgValue;
      AppCompatTextView tvMKgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMKgValue == null) {
        break missingId;
      }

      return new ItemKuangGongSetBinding((BLConstraintLayout) rootView, TVkGType, clAllTop,
          ivChecked, tvKGTitle, tvMKgBotV, tvMKgValue);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
