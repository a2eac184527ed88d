/*
 * Binds the dialog_topic_live layout, whose RelativeLayout root holds a FrameLayout and a plain
 * View, to two typed fields. inflate builds the tree and passes it to bind; bind checks both ids
 * in order and only then constructs the instance.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogTopicLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView are available on it without a cast.
   */
  @NonNull
  public final FrameLayout flTopicLive;

  /**
   * A plain View, so any widget class at vw_line_zw satisfies the lookup.
   */
  @NonNull
  public final View vwLineZw;

  private DialogTopicLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTopicLive, @NonNull View vwLineZw) {
    this.rootView = rootView;
    this.flTopicLive = flTopicLive;
    this.vwLineZw = vwLineZw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the parent only supplies layout params, and attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.dialog_topic_live, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // fl_topic_live is checked first, so a layout lacking both views reports only fl_topic_live.
    missingId: {
      id = R.id.fl_topic_live;
      FrameLayout flTopicLive = ViewBindings.findChildViewById(rootView, id);
      if (flTopicLive == null) {
        break missingId;
      }

      id = R.id.vw_line_zw;
      View vwLineZw = ViewBindings.findChildViewById(rootView, id);
      if (vwLineZw == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise ClassCastException.
      return new DialogTopicLiveBinding((RelativeLayout) rootView, flTopicLive, vwLineZw);
    }
    // The failed id is shown by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
