/*
 * Holds a LinearLayout-rooted popup layout and its one text view. The inflate overloads build the
 * tree and defer to bind, which finds the text view by ID and throws if it is absent.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutCopyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyContent;

  private LayoutCopyPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyContent) {
    this.rootView = rootView;
    this.tvCopyContent = tvCopyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the popup's own root, so bind searches inside it
    // rather than inside the parent.
    View root = inflater.inflate(R.layout.layout_copy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopyPopBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has only one exit, so the message can only name
    // tvCopyContent.
    missingId: {
      id = R.id.tvCopyContent;
      TextView tvCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContent == null) {
        break missingId;
      }

      return new LayoutCopyPopBinding((LinearLayout) rootView, tvCopyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
