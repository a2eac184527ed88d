/*
 * Wraps the layout_empty_invite view tree: an icon ImageView, a content TextView, and the root
 * LinearLayout. The root is held twice, as the private rootView_ returned by getRoot and as the
 * public rootView field. bind looks up the two children by id, reuses the root without a lookup,
 * and throws with the missing view's id name if either child is absent.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutEmptyInviteBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot. The underscore keeps it separate from the public
   * rootView field, which holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView icEmptyIcon;

  /**
   * bind passes the cast root for both this field and rootView_, so the two refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private LayoutEmptyInviteBinding(@NonNull LinearLayout rootView_, @NonNull ImageView icEmptyIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvEmptyContent) {
    this.rootView_ = rootView_;
    this.icEmptyIcon = icEmptyIcon;
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutEmptyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; attaching follows only on request.
    View root = inflater.inflate(R.layout.layout_empty_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyInviteBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.icEmptyIcon;
      ImageView icEmptyIcon = ViewBindings.findChildViewById(rootView, R.id.icEmptyIcon);
      if (icEmptyIcon == null) {
        break missingId;
      }

      // The root itself is the view exposed as rootView, so this step cannot fail, and id is left
      // pointing at the icon lookup.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      // If the content text is missing, the icon was already found, and id now names
      // tvEmptyContent for the error.
      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, R.id.tvEmptyContent);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The same cast root is passed twice: as rootView_ and, through rootViewLayout, as rootView.
      return new LayoutEmptyInviteBinding((LinearLayout) rootView, icEmptyIcon, rootViewLayout,
          tvEmptyContent);
    }
    // For example, if icEmptyIcon is absent, the block is left before rootViewLayout is made, and
    // the message names R.id.icEmptyIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
