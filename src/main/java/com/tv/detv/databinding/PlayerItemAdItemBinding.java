/*
 * Binds player_item_ad_item, a LinearLayout root that must contain the TXAdBaseView baseItemView.
 * inflate attaches the root if asked and then delegates to bind, which either returns the wrapped
 * views or throws NullPointerException with the missing resource name.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.module_player.view.video.TXAdBaseView;

public final class PlayerItemAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TXAdBaseView baseItemView;

  private PlayerItemAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull TXAdBaseView baseItemView) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params during inflation; attaching is done by hand when
    // attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.player_item_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemAdItemBinding bind(@NonNull View rootView) {
    // Remember which id is being looked up so a missing view can be named.
    int id;
    missingId: {
      id = R.id.baseItemView;
      TXAdBaseView baseItemView = ViewBindings.findChildViewById(rootView, id);
      if (baseItemView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PlayerItemAdItemBinding((LinearLayout) rootView, baseItemView);
    }
    // The message carries the full resource name of baseItemView, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
