/*
 * Binds one conversation-list row made of a ConstraintLayout root and sixteen further views: the
 * text views contentTv, nameTv, sayHelloTv, timeTv and unreadTv, the image views userAvatar,
 * ivTop, muteIv and forbiddenIv, a Barrier, nested ConstraintLayouts, a divider View and
 * remindLayout. bind looks up fifteen of these among the root's descendants and reuses the root
 * itself as contentLayout. A binding therefore exists only when all fifteen ids resolve. inflate
 * creates item_chat_conv_layout and leads into bind, so an adapter can keep the result and update
 * a row without repeated findViewById calls.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class ItemChatConvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper positioned from other views' edges. It is bound like
   * any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierHor;

  /**
   * This is the same object as rootView: bind fills it by casting the root, so getRoot() and
   * contentLayout can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView forbiddenIv;

  @NonNull
  public final ImageView ivTop;

  /**
   * layoutContent, layoutName and timeLayout are separate ConstraintLayouts found by id among the
   * root's descendants. They are not the same object as contentLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutName;

  /**
   * Divider line
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView muteIv;

  /**
   * Conversation name
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView sayHelloTv;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * The timestamp of the most recent message
   */
  @NonNull
  public final TextView timeTv;

  /**
   * Number of unread messages
   */
  @NonNull
  public final TextView unreadTv;

  /**
   * User avatar
   */
  @NonNull
  public final ImageView userAvatar;

  /**
   * Private and called only from bind. Its seventeen parameters follow the field order, so adding
   * a view takes a field, a parameter, an assignment and a matching argument in bind, all in step.
   */
  private ItemChatConvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHor, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contentTv, @NonNull AppCompatImageView forbiddenIv,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutName, @NonNull View line, @NonNull AppCompatImageView muteIv,
      @NonNull TextView nameTv, @NonNull LinearLayout remindLayout, @NonNull TextView sayHelloTv,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView timeTv, @NonNull TextView unreadTv,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.barrierHor = barrierHor;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.forbiddenIv = forbiddenIv;
    this.ivTop = ivTop;
    this.layoutContent = layoutContent;
    this.layoutName = layoutName;
    this.line = line;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.remindLayout = remindLayout;
    this.sayHelloTv = sayHelloTv;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params; RecyclerView
    // adapters usually call the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row root; attaching is handled separately below,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_conv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConvLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it on the failing view. For
    // example, if only unreadTv is absent, the thirteen earlier lookups succeed and the message
    // names R.id.unreadTv.
    missingId: {
      id = R.id.barrierHor;
      Barrier barrierHor = ViewBindings.findChildViewById(rootView, id);
      if (barrierHor == null) {
        break missingId;
      }

      // contentLayout is taken by casting the root rather than by searching, so it can never be
      // reported as missing and needs no null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.forbiddenIv;
      AppCompatImageView forbiddenIv = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenIv == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so only View-level calls apply to it without a cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.muteIv;
      AppCompatImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remindLayout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.sayHelloTv;
      TextView sayHelloTv = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloTv == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast again for rootView, which leaves rootView and contentLayout holding the
      // same object.
      return new ItemChatConvLayoutBinding((ConstraintLayout) rootView, barrierHor, contentLayout,
          contentTv, forbiddenIv, ivTop, layoutContent, layoutName, line, muteIv, nameTv,
          remindLayout, sayHelloTv, timeLayout, timeTv, unreadTv, userAvatar);
    }
    // Reached only through a break; the failing id becomes its resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
