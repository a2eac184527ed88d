/*
 * View binding for the pop_loading_download layout, whose BLConstraintLayout root holds a
 * CircleProgressView and a title. Both inflate overloads end in bind, which requires both children
 * and throws a NullPointerException naming whichever one is missing first.
 */
package com.uni.unilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.circleprogressview.CircleProgressView;
import com.noober.background.view.BLConstraintLayout;
import com.uni.unilib.R;

public final class PopLoadingDownloadBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final TextView tvTitle;

  private PopLoadingDownloadBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoadingDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadingDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView attaches the root after inflation and needs the parent to
    // be non-null.
    View root = inflater.inflate(R.layout.pop_loading_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadingDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // circleProgressView is checked before tvTitle, so when both are absent the error names
    // circleProgressView.
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLConstraintLayout.
      return new PopLoadingDownloadBinding((BLConstraintLayout) rootView, circleProgressView,
          tvTitle);
    }
    // getResourceName gives the full package:id/name form, such as a name ending in id/tvTitle
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
