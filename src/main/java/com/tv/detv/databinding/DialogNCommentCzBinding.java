/*
 * Binds the dialog_n_comment_cz layout: a LinearLayout root with four AppCompatTextView children.
 * The two inflate overloads both end in bind. bind is the only place an instance is created. It
 * checks each child by ID in field order, and the first absent view raises NullPointerException
 * carrying that ID's resource name. As a result, a layout lacking any of the four views fails when
 * it is inflated or bound.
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

public final class DialogNCommentCzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommentCopy;

  @NonNull
  public final AppCompatTextView tvCommentDelete;

  @NonNull
  public final AppCompatTextView tvCommentPrivate;

  @NonNull
  public final AppCompatTextView tvCommentReport;

  /**
   * This constructor only stores references; bind has already ruled out null for each one.
   */
  private DialogNCommentCzBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCommentCopy, @NonNull AppCompatTextView tvCommentDelete,
      @NonNull AppCompatTextView tvCommentPrivate, @NonNull AppCompatTextView tvCommentReport) {
    this.rootView = rootView;
    this.tvCommentCopy = tvCommentCopy;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentPrivate = tvCommentPrivate;
    this.tvCommentReport = tvCommentReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNCommentCzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false so it returns the inflated root, not parent. The manual
   * addView then attaches it, which requires a non-null parent whenever the flag is true.
   */
  @NonNull
  public static DialogNCommentCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_n_comment_cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNCommentCzBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one exit path. id always holds the ID of the lookup just made, so the
    // error names the first missing view. For example, with tvCommentPrivate and tvCommentReport
    // both gone, only tvCommentPrivate is reported.
    missingId: {
      id = R.id.tvCommentCopy;
      AppCompatTextView tvCommentCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCopy == null) {
        break missingId;
      }

      id = R.id.tvCommentDelete;
      AppCompatTextView tvCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tvCommentPrivate;
      AppCompatTextView tvCommentPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPrivate == null) {
        break missingId;
      }

      id = R.id.tvCommentReport;
      AppCompatTextView tvCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReport == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogNCommentCzBinding((LinearLayout) rootView, tvCommentCopy, tvCommentDelete,
          tvCommentPrivate, tvCommentReport);
    }
    // The numeric ID is turned back into its resource name so the message is readable, for example
    // package:id/tvCommentCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
