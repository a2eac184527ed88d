/*
 * Binds a function-tab item: a ConstraintLayout root holding a bgView container, a tabIcon image
 * and the tabTitle, tabSubTitle and tabUnReadTv text views. inflate builds item_chat_fun and
 * passes its root to bind. bind finds the five children in order and throws naming the first
 * absent id; otherwise the private constructor stores them in public final fields for callers to
 * fill.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class ItemChatFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final ConstraintLayout bgView;

  /**
   * Tab图标
   */
  @NonNull
  public final ImageView tabIcon;

  /**
   * 副标题
   */
  @NonNull
  public final TextView tabSubTitle;

  /**
   * Tab的标题
   */
  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabUnReadTv;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private ItemChatFunBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgView,
      @NonNull ImageView tabIcon, @NonNull TextView tabSubTitle, @NonNull TextView tabTitle,
      @NonNull TextView tabUnReadTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tabIcon = tabIcon;
    this.tabSubTitle = tabSubTitle;
    this.tabTitle = tabTitle;
    this.tabUnReadTv = tabUnReadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root; attaching, if requested, is a later
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so the exception after a break names the first of
    // bg_view, tabIcon, tabSubTitle, tabTitle and tabUnReadTv that is missing.
    missingId: {
      // The field bgView is backed by the snake_case id R.id.bg_view, unlike the camelCase ids of
      // the other views, so renaming either side requires changing the other.
      id = R.id.bg_view;
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabSubTitle;
      TextView tabSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabSubTitle == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tabUnReadTv;
      TextView tabUnReadTv = ViewBindings.findChildViewById(rootView, id);
      if (tabUnReadTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemChatFunBinding((ConstraintLayout) rootView, bgView, tabIcon, tabSubTitle,
          tabTitle, tabUnReadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
