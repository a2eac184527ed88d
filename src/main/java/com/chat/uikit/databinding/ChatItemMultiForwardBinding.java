/*
 * Ties the chat_item_multi_forward layout's views to typed fields: a bubble, a title text and a
 * content text. The LinearLayout root is kept privately and also exposed as multiView. Both
 * inflate overloads end in bind. bind resolves the required children by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;

/**
 * multiView and getRoot() refer to the same LinearLayout; contentLayout is a separate BubbleLayout
 * found by id.
 */
public final class ChatItemMultiForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout multiView;

  @NonNull
  public final TextView titleTv;

  private ChatItemMultiForwardBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleLayout contentLayout, @NonNull TextView contentTv,
      @NonNull LinearLayout multiView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.multiView = multiView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMultiForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMultiForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so that bind receives the inflated root; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.chat_item_multi_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMultiForwardBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout and contentTv are looked up before the root cast. If either is missing, the
      // NullPointerException is thrown and the cast never runs.
      id = R.id.contentLayout;
      BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, but only once both
      // earlier lookups have succeeded.
      LinearLayout multiView = (LinearLayout) rootView;

      // titleTv is checked last; if it alone is missing, the message names titleTv.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ChatItemMultiForwardBinding((LinearLayout) rootView, contentLayout, contentTv,
          multiView, titleTv);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
