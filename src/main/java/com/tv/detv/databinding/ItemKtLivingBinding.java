/*
 * Binds the item_kt_living layout: inflate builds the tree and passes it to bind, which finds a
 * CircleImageView and a TextView by id under the RelativeLayout root, or throws if either is
 * missing.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.tv.detv.R;

public final class ItemKtLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the snake-case id civ_ial_head. The field name is its camel-case form, so layout
   * files refer to this view as civ_ial_head.
   */
  @NonNull
  public final CircleImageView civIalHead;

  @NonNull
  public final TextView tvIalLiveNick;

  private ItemKtLivingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civIalHead, @NonNull TextView tvIalLiveNick) {
    this.rootView = rootView;
    this.civIalHead = civIalHead;
    this.tvIalLiveNick = tvIalLiveNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params. addView attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kt_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtLivingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.civ_ial_head;
      CircleImageView civIalHead = ViewBindings.findChildViewById(rootView, id);
      if (civIalHead == null) {
        break missingId;
      }

      // Likewise looked up by its snake-case id tv_ial_liveNick, and checked after civ_ial_head.
      id = R.id.tv_ial_liveNick;
      TextView tvIalLiveNick = ViewBindings.findChildViewById(rootView, id);
      if (tvIalLiveNick == null) {
        break missingId;
      }

      return new ItemKtLivingBinding((RelativeLayout) rootView, civIalHead, tvIalLiveNick);
    }
    // getResourceName reports the id as written in the layout, ending for example in
    // :id/tv_ial_liveNick, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
