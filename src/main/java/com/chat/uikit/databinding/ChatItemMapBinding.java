/*
 * Ties the chat_item_map layout's views to typed fields: an address description, an address name
 * and a map screenshot image. The root is a BLLinearLayout from the background library, held both
 * privately and as contentLayout. inflate builds the tree and hands it to bind. bind looks up the
 * three children in order and either constructs the binding or throws with the first missing id's
 * resource name.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.FilterImageView;
import com.chat.uikit.R;
import com.noober.background.view.BLLinearLayout;

/**
 * getRoot() and contentLayout return the same BLLinearLayout instance.
 */
public final class ChatItemMapBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout contentLayout;

  @NonNull
  public final TextView mapAddressDescTv;

  @NonNull
  public final TextView mapAddressNameTv;

  @NonNull
  public final FilterImageView mapScreenshotIv;

  private ChatItemMapBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout contentLayout, @NonNull TextView mapAddressDescTv,
      @NonNull TextView mapAddressNameTv, @NonNull FilterImageView mapScreenshotIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mapAddressDescTv = mapAddressDescTv;
    this.mapAddressNameTv = mapAddressNameTv;
    this.mapScreenshotIv = mapScreenshotIv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps bind working on the inflated root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMapBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a BLLinearLayout throws a
      // ClassCastException before any id is checked.
      BLLinearLayout contentLayout = (BLLinearLayout) rootView;

      // Order is description, name, screenshot; if the description view is present but the name
      // view is missing, the message names map_address_name_tv.
      id = R.id.map_address_desc_tv;
      TextView mapAddressDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressDescTv == null) {
        break missingId;
      }

      id = R.id.map_address_name_tv;
      TextView mapAddressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressNameTv == null) {
        break missingId;
      }

      id = R.id.map_screenshot_iv;
      // A view with this id that is not a FilterImageView fails the assignment with a
      // ClassCastException, not the missing-view message.
      FilterImageView mapScreenshotIv = ViewBindings.findChildViewById(rootView, id);
      if (mapScreenshotIv == null) {
        break missingId;
      }

      return new ChatItemMapBinding((BLLinearLayout) rootView, contentLayout, mapAddressDescTv,
          mapAddressNameTv, mapScreenshotIv);
    }
    // Runs only after a break; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
