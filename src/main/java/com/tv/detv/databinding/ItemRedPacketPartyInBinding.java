/*
 * Binds the item_red_packet_party_in layout, a ConstraintLayout root with a CircleImageView avatar
 * and two text views, all required. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds the three children by id in field order and gives them to the private
 * constructor. It throws a NullPointerException naming the first id it cannot find, so an instance
 * never holds a null view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ItemRedPacketPartyInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartyInHint;

  private ItemRedPacketPartyInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvPartyInHint) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPartyInHint = tvPartyInHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketPartyInBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload inflates with no parent and leaves the root detached, so it carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketPartyInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_packet_party_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketPartyInBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The checks run ivAvatar, then tvName, then tvPartyInHint. If ivAvatar is absent, the block
    // exits at once with id set to R.id.ivAvatar, and neither text view is searched.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPartyInHint;
      TextView tvPartyInHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyInHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root other than a ConstraintLayout.
      return new ItemRedPacketPartyInBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvPartyInHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
