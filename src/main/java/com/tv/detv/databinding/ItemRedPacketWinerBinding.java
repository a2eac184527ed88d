/*
 * Binds the item_red_packet_winer layout, a ConstraintLayout root with a CircleImageView avatar
 * and two text views, all required. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the children in field order and builds the binding through the private
 * constructor. It throws a NullPointerException with the resource name of the first child that is
 * missing.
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

public final class ItemRedPacketWinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWinerMoney;

  private ItemRedPacketWinerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvWinerMoney) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvWinerMoney = tvWinerMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketWinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketWinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater never attaches the view. When
    // attachToParent is true, the view is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.item_red_packet_winer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketWinerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups go ivAvatar, tvName, tvWinerMoney. For example, with the first two found and
    // tvWinerMoney missing, id holds R.id.tvWinerMoney when the block exits.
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

      id = R.id.tvWinerMoney;
      TextView tvWinerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWinerMoney == null) {
        break missingId;
      }

      return new ItemRedPacketWinerBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvWinerMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
