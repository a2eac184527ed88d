/*
 * Ties the chat_item_call layout's views to typed fields: the call bubble, the call-type icon and
 * the time text. Both inflate overloads end in bind. bind looks up each required child by id and
 * builds the binding only when every lookup succeeds. Otherwise it throws, naming the first id it
 * failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;

/**
 * contentLayout and the private root hold the same LinearLayout object, so a change made through
 * either one affects the whole item.
 */
public final class ChatItemCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout callLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final TextView voiceTimeTv;

  private ChatItemCallBinding(@NonNull LinearLayout rootView, @NonNull BubbleLayout callLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivCallType,
      @NonNull TextView voiceTimeTv) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.contentLayout = contentLayout;
    this.ivCallType = ivCallType;
    this.voiceTimeTv = voiceTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so bind receives the inflated root
    // itself; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemCallBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.callLayout;
      // A view that carries this id but is not a BubbleLayout fails the assignment with a
      // ClassCastException instead of the missing-view error.
      BubbleLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This runs only after callLayout is found, so a
      // root that is not a LinearLayout throws a ClassCastException here and not sooner.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ivCallType;
      ImageView ivCallType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallType == null) {
        break missingId;
      }

      id = R.id.voiceTimeTv;
      TextView voiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeTv == null) {
        break missingId;
      }

      return new ChatItemCallBinding((LinearLayout) rootView, callLayout, contentLayout, ivCallType,
          voiceTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
