/*
 * Wraps the short_play_item_player layout, a LinearLayout root holding one DJTXVideoBaseView, as a
 * typed view binding. Both inflate overloads build the view tree and pass it to bind. bind finds
 * the child by id and either returns a binding holding both views or throws an exception naming
 * the missing id.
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
import com.tv.detv.module_player.view.dj.DJTXVideoBaseView;

public final class ShortPlayItemPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DJTXVideoBaseView baseItemView;

  private ShortPlayItemPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull DJTXVideoBaseView baseItemView) {
    this.rootView = rootView;
    this.baseItemView = baseItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlayItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlayItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false. This lets the inflater build
    // LayoutParams for the root from the parent while leaving the add to the step below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.short_play_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlayItemPlayerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      DJTXVideoBaseView baseItemView = ViewBindings.findChildViewById(rootView, R.id.baseItemView);
      if (baseItemView == null) {
        id = R.id.baseItemView;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ShortPlayItemPlayerBinding((LinearLayout) rootView, baseItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
