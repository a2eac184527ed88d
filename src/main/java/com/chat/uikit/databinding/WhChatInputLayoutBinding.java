/*
 * Wraps the wh_chat_input_layout layout, giving typed access to its LinearLayout root and six
 * children: a LinearLayout, a ContactEditText, a FrameLayout, an AppCompatImageView, an
 * AppCompatTextView and a RecyclerView. inflate builds the view tree and bind finds the children
 * by ID. The binding is built only when all six exist; otherwise bind throws with the first
 * missing ID's name.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.ContactEditText;
import com.chat.uikit.R;

/**
 * bind is the only path to an instance, so each public field refers to a view that was present in
 * the bound tree.
 */
public final class WhChatInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chatView is typed LinearLayout like the root but is looked up by its own ID, R.id.chatView.
   */
  @NonNull
  public final LinearLayout chatView;

  @NonNull
  public final ContactEditText editText;

  @NonNull
  public final FrameLayout panelView;

  @NonNull
  public final AppCompatImageView sen;

  @NonNull
  public final AppCompatTextView sendTV;

  @NonNull
  public final RecyclerView toolbarRecyclerView;

  private WhChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatView, @NonNull ContactEditText editText,
      @NonNull FrameLayout panelView, @NonNull AppCompatImageView sen,
      @NonNull AppCompatTextView sendTV, @NonNull RecyclerView toolbarRecyclerView) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.editText = editText;
    this.panelView = panelView;
    this.sen = sen;
    this.sendTV = sendTV;
    this.toolbarRecyclerView = toolbarRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the flag alone decides it; passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.wh_chat_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhChatInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the written order and id is set before each, so on a break it names
    // the failing view. If chatView, editText and panelView are found but sen is not, the message
    // names R.id.sen.
    missingId: {
      id = R.id.chatView;
      LinearLayout chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.editText;
      ContactEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.panelView;
      FrameLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.sen;
      AppCompatImageView sen = ViewBindings.findChildViewById(rootView, id);
      if (sen == null) {
        break missingId;
      }

      id = R.id.sendTV;
      AppCompatTextView sendTV = ViewBindings.findChildViewById(rootView, id);
      if (sendTV == null) {
        break missingId;
      }

      id = R.id.toolbarRecyclerView;
      RecyclerView toolbarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new WhChatInputLayoutBinding((LinearLayout) rootView, chatView, editText, panelView,
          sen, sendTV, toolbarRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
