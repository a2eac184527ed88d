/*
 * Wraps the inflated layout_dapp_classify_text layout so callers get its title text view as a
 * typed field. Either inflate method inflates the layout and passes the root to bind. bind checks
 * the one required child and builds the instance, and it also works on a view already inflated
 * from that layout.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutDappClassifyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root under both names.
   */
  @NonNull
  public final LinearLayout rlClassifyItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDappClassifyTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlClassifyItem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlClassifyItem = rlClassifyItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDappClassifyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDappClassifyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching happens below and only
    // on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dapp_classify_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDappClassifyTextBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before tvTitle is
      // looked up.
      LinearLayout rlClassifyItem = (LinearLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDappClassifyTextBinding((LinearLayout) rootView, rlClassifyItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
