/*
 * Ties the chat_item_no_relation_layout's LinearLayout root and its single content text to typed
 * fields. inflate builds the tree and calls bind, which throws a NullPointerException naming
 * contentTv if that view is absent.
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

import com.chat.uikit.R;

public final class ChatItemNoRelationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  private ChatItemNoRelationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemNoRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemNoRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_no_relation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemNoRelationLayoutBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed; id is assigned once and reused for
    // the message.
    int id = R.id.contentTv;

    TextView contentTv = ViewBindings.findChildViewById(rootView, id);
    // Absence of contentTv is the only case that throws the NullPointerException.
    if (contentTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after contentTv is found, so a non-LinearLayout root throws a
    // ClassCastException at this point.
    return new ChatItemNoRelationLayoutBinding((LinearLayout) rootView, contentTv);
  }
}
