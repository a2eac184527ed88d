/*
 * Wraps the item_live_red_packet_type_item layout, whose root is a single TextView, in a binding.
 * bind needs no child lookups, so the root is exposed twice, as getRoot() and as tvItem.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tv.detv.R;

public final class ItemLiveRedPacketTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ItemLiveRedPacketTypeItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRedPacketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRedPacketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_red_packet_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRedPacketTypeItemBinding bind(@NonNull View rootView) {
    // An explicit guard is needed because no lookup would otherwise fail first; a null root throws
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root that is not a TextView fails with ClassCastException.
    TextView tvItem = (TextView) rootView;

    return new ItemLiveRedPacketTypeItemBinding((TextView) rootView, tvItem);
  }
}
