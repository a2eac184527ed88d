/*
 * Inflates dialog_home_notice and binds a LinearLayout root, one BLTextView from the noober
 * background library and three AppCompatTextViews. bind looks up the four children in a fixed
 * order, stops at the first one that is missing and reports it by resource name; otherwise the
 * private constructor stores all four in final public fields.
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

import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * 首页公告对话框
 */
public final class DialogHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BLTextView, so the view under R.id.tvClose must be of that class; the generic lookup
   * in bind casts it and would throw ClassCastException otherwise.
   */
  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final AppCompatTextView tvNContent;

  @NonNull
  public final AppCompatTextView tvNoticeTime;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  private DialogHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvClose,
      @NonNull AppCompatTextView tvNContent, @NonNull AppCompatTextView tvNoticeTime,
      @NonNull AppCompatTextView tvNoticeTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNContent = tvNContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to place getRoot into
    // a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in the order tvClose, tvNContent, tvNoticeTime, tvNoticeTitle; when both time and
    // title are missing, only tvNoticeTime is named.
    missingId: {
      id = R.id.tvClose;
      BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNContent;
      AppCompatTextView tvNContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeTime;
      AppCompatTextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      AppCompatTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new DialogHomeNoticeBinding((LinearLayout) rootView, tvClose, tvNContent, tvNoticeTime,
          tvNoticeTitle);
    }
    // getResourceName gives the package:id/name form, for example com.tv.detv:id/tvNoticeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
