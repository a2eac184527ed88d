/*
 * Wraps the views of the popup_im_chat layout in one object with a typed, non-null field for each
 * view, so callers do not repeat id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which pass the new tree to bind, or call bind directly on a tree they
 * already hold. bind checks each required child in a fixed order and builds the instance only if
 * all of them are present. The first missing id ends the process with an exception that names it.
 * The fields are final and set once, so the binding holds the views found at bind time.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.ContactEditText;
import com.chat.base.views.CircleImageView;
import com.chat.uikit.view.ChatMorePanel;
import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class PopupImChatBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ContactEditText editText;

  @NonNull
  public final ImageView emojiIV;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLConstraintLayout layoutInput;

  @NonNull
  public final ChatMorePanel morePanel;

  @NonNull
  public final AppCompatTextView sendIV;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private PopupImChatBinding(@NonNull BLConstraintLayout rootView, @NonNull ContactEditText editText,
      @NonNull ImageView emojiIV, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull BLConstraintLayout layoutInput, @NonNull ChatMorePanel morePanel,
      @NonNull AppCompatTextView sendIV, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.emojiIV = emojiIV;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.layoutInput = layoutInput;
    this.morePanel = morePanel;
    this.sendIV = sendIV;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached;
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is done by the explicit addView below and never by the inflater. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a view is missing, and id then holds that view's id.
    missingId: {
      id = R.id.editText;
      ContactEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emojiIV;
      ImageView emojiIV = ViewBindings.findChildViewById(rootView, id);
      if (emojiIV == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      BLConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is named morePanel, so renaming either
      // side must keep this lookup tied to the right id.
      id = R.id.more_panel;
      ChatMorePanel morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.sendIV;
      AppCompatTextView sendIV = ViewBindings.findChildViewById(rootView, id);
      if (sendIV == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a BLConstraintLayout, for
      // example when bind is handed some other view.
      return new PopupImChatBinding((BLConstraintLayout) rootView, editText, emojiIV, ivAvatar,
          ivClose, layoutInput, morePanel, sendIV, tvSubTitle, tvTitle);
    }
    // Example: if editText and emojiIV are found but ivAvatar is not, id still holds
    // R.id.ivAvatar, so the message carries ivAvatar's resource name and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
