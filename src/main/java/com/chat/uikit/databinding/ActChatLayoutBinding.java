/*
 * Holds typed references to the views of the act_chat_layout layout so callers do not repeat id
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * thirteen required views by id under that root, wraps the two included layouts in their own
 * binding classes, and returns one object holding them all. A missing view stops binding with a
 * NullPointerException naming the first absent id. Every field is final and set once by the
 * private constructor, so a binding belongs to one inflated tree and a new tree needs a new
 * binding.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.RecyclerListView;
import com.chat.base.views.blurview.ShapeBlurView;
import com.chat.uikit.R;
import com.chat.uikit.view.ChatInputPanel;
import com.chat.uikit.view.ChatMorePanel;

public final class ActChatLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot; bind casts it to
   * RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final ChatInputPanel chatInputPanel;

  /**
   * Not a view but a nested binding for an included layout; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ChatUnreadLayoutBinding chatUnreadLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ChatMorePanel morePanel;

  @NonNull
  public final RecyclerListView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewContentLayout;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Nested binding for the included title layout, built by ChatTitleLayoutBinding.bind on the view
   * found under the topLayout id.
   */
  @NonNull
  public final ChatTitleLayoutBinding topLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout viewGroupLayout;

  private ActChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ShapeBlurView blurView,
      @NonNull ChatInputPanel chatInputPanel, @NonNull ChatUnreadLayoutBinding chatUnreadLayout,
      @NonNull AppCompatImageView imageView, @NonNull ChatMorePanel morePanel,
      @NonNull RecyclerListView recyclerView, @NonNull FrameLayout recyclerViewContentLayout,
      @NonNull RelativeLayout recyclerViewLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView timeTv, @NonNull ChatTitleLayoutBinding topLayout,
      @NonNull LinearLayout topView, @NonNull LinearLayout viewGroupLayout) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.chatInputPanel = chatInputPanel;
    this.chatUnreadLayout = chatUnreadLayout;
    this.imageView = imageView;
    this.morePanel = morePanel;
    this.recyclerView = recyclerView;
    this.recyclerViewContentLayout = recyclerViewContentLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
    this.topView = topView;
    this.viewGroupLayout = viewGroupLayout;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, so it can be used directly as an
   * activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are generated for that
   * container. Attaching is left out there because inflate with attach set returns the parent, and
   * bind needs the layout root. When attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static ActChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order, and id always holds the id tried last. When a lookup
   * returns null, break leaves the labelled block and the code after it reports that id. For
   * example, if recyclerView is absent, the first five lookups succeed, id equals
   * R.id.recyclerView, and the message ends with that id's resource name. rootView must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.chat_input_panel;
      ChatInputPanel chatInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPanel == null) {
        break missingId;
      }

      id = R.id.chatUnreadLayout;
      View chatUnreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadLayout == null) {
        break missingId;
      }
      // The include's root view is wrapped here, and the resulting binding, not the raw View, is
      // what the constructor receives.
      ChatUnreadLayoutBinding binding_chatUnreadLayout = ChatUnreadLayoutBinding.bind(chatUnreadLayout);

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more_panel;
      ChatMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentLayout;
      FrameLayout recyclerViewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      RelativeLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      ChatTitleLayoutBinding binding_topLayout = ChatTitleLayoutBinding.bind(topLayout);

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewGroupLayout;
      LinearLayout viewGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupLayout == null) {
        break missingId;
      }

      return new ActChatLayoutBinding((RelativeLayout) rootView, blurView, chatInputPanel,
          binding_chatUnreadLayout, imageView, morePanel, recyclerView, recyclerViewContentLayout,
          recyclerViewLayout, rootLayout, timeTv, binding_topLayout, topView, viewGroupLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
