/*
 * Holds typed references to the views of the item_chat_head_view layout, whose ConstraintLayout
 * root is returned by getRoot and also stored as contentLayout. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the other thirteen views by ID in a fixed order
 * and builds the instance only when all of them are found. If one is missing, bind throws instead
 * of returning a partly filled binding. Because the fields are public and final, callers read them
 * directly and cannot swap a view after binding.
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

public final class ItemChatHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivHeadImg2;

  @NonNull
  public final ImageView ivHeadOne;

  @NonNull
  public final ConstraintLayout layoutContent1;

  @NonNull
  public final ConstraintLayout layoutContent2;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView tvTopContent1;

  @NonNull
  public final TextView tvTopTitle2;

  @NonNull
  public final TextView unreadTv1;

  @NonNull
  public final View vwLine2;

  private ItemChatHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivHeadImg2,
      @NonNull ImageView ivHeadOne, @NonNull ConstraintLayout layoutContent1,
      @NonNull ConstraintLayout layoutContent2, @NonNull View lineOne, @NonNull TextView nameTv1,
      @NonNull TextView timeTv1, @NonNull TextView tvTopContent1, @NonNull TextView tvTopTitle2,
      @NonNull TextView unreadTv1, @NonNull View vwLine2) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.contentLayout = contentLayout;
    this.ivHeadImg2 = ivHeadImg2;
    this.ivHeadOne = ivHeadOne;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.lineOne = lineOne;
    this.nameTv1 = nameTv1;
    this.timeTv1 = timeTv1;
    this.tvTopContent1 = tvTopContent1;
    this.tvTopTitle2 = tvTopTitle2;
    this.unreadTv1 = unreadTv1;
    this.vwLine2 = vwLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so its size attributes only apply once whoever adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand in the next step, so the inflater receives false; when
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHeadViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if clOne exists but clTwo does not, id is R.id.clTwo when the block is left,
    // and the views after it are never searched.
    missingId: {
      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      // The root itself fills the contentLayout slot, so it is cast instead of looked up, since
      // findChildViewById searches only below the root. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivHeadImg2;
      ImageView ivHeadImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg2 == null) {
        break missingId;
      }

      id = R.id.ivHeadOne;
      ImageView ivHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.layoutContent1;
      ConstraintLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layoutContent2;
      ConstraintLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.nameTv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.timeTv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.tvTopContent1;
      TextView tvTopContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContent1 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle2;
      TextView tvTopTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle2 == null) {
        break missingId;
      }

      id = R.id.unreadTv1;
      TextView unreadTv1 = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv1 == null) {
        break missingId;
      }

      id = R.id.vwLine2;
      View vwLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView is cast again here for
      // the private root field.
      return new ItemChatHeadViewBinding((ConstraintLayout) rootView, clOne, clTwo, contentLayout,
          ivHeadImg2, ivHeadOne, layoutContent1, layoutContent2, lineOne, nameTv1, timeTv1,
          tvTopContent1, tvTopTitle2, unreadTv1, vwLine2);
    }
    // Converts the numeric ID of the first missing view into its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
