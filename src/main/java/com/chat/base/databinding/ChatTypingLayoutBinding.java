/*
 * Gives typed access to the chat_typing_layout resource: a LinearLayout root, a BubbleLayout, a
 * name TextView and a SpinKitView from the spinkit library. inflate builds the tree and delegates
 * to bind. bind looks the three children up in order and throws on the first one missing, so a
 * returned binding has none null.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.R;
import com.chat.base.views.BubbleLayout;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ChatTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final TextView receivedTextNameTv;

  /**
   * Looked up under the resource id spin_kit, not under a name matching this field.
   */
  @NonNull
  public final SpinKitView spinKit;

  private ChatTypingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout contentLayout, @NonNull TextView receivedTextNameTv,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.receivedTextNameTv = receivedTextNameTv;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. It receives the view below when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.chat_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.receivedTextNameTv;
      TextView receivedTextNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedTextNameTv == null) {
        break missingId;
      }

      // Because the id is spin_kit, an absent spinner is reported under that name in the
      // exception, not as spinKit.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new ChatTypingLayoutBinding((LinearLayout) rootView, contentLayout, receivedTextNameTv,
          spinKit);
    }
    // The id left set by the failing check is turned into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
