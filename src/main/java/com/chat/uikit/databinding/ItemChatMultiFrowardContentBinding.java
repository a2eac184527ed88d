/*
 * Binds the item_chat_multi_froward_content layout, a LinearLayout root, to twenty typed fields:
 * avatar, name and time views, a text view, image, GIF and play icons, a file block with name,
 * size, type icon and progress, and a location block with image, name and detail. Either inflate
 * overload inflates the layout and calls bind. bind resolves every field by ID in a fixed order,
 * stops at the first one that is missing, and throws with that view's resource name. No instance
 * exists unless all twenty views were found.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.FilterImageView;
import com.chat.base.views.CircularProgressView;
import com.chat.uikit.R;
import com.noober.background.view.BLRelativeLayout;

public final class ItemChatMultiFrowardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  /**
   * fileLayout and locationLayout share the BLRelativeLayout type from the background library, and
   * they are resolved like any other view.
   */
  @NonNull
  public final BLRelativeLayout fileLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView filePprogressTv;

  /**
   * fileProgressView and progressView are separate CircularProgressView instances under different
   * IDs.
   */
  @NonNull
  public final CircularProgressView fileProgressView;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView fileTypeIv;

  /**
   * gifIv, imageView and playIv are AppCompatImageView, while fileTypeIv is a plain ImageView and
   * ivLocation is a FilterImageView. The generic lookup infers the type from the variable it is
   * assigned to, so an XML element of another class only fails when it is cast at runtime.
   */
  @NonNull
  public final AppCompatImageView gifIv;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final FilterImageView ivLocation;

  @NonNull
  public final BLRelativeLayout locationLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemChatMultiFrowardContentBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull FrameLayout contentLayout,
      @NonNull TextView contentTv, @NonNull BLRelativeLayout fileLayout,
      @NonNull TextView fileNameTv, @NonNull TextView filePprogressTv,
      @NonNull CircularProgressView fileProgressView, @NonNull TextView fileSizeTv,
      @NonNull ImageView fileTypeIv, @NonNull AppCompatImageView gifIv,
      @NonNull AppCompatImageView imageView, @NonNull FilterImageView ivLocation,
      @NonNull BLRelativeLayout locationLayout, @NonNull TextView nameTv,
      @NonNull AppCompatImageView playIv, @NonNull CircularProgressView progressView,
      @NonNull TextView timeTv, @NonNull TextView tvLocationDetail,
      @NonNull TextView tvLocationName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.fileLayout = fileLayout;
    this.fileNameTv = fileNameTv;
    this.filePprogressTv = filePprogressTv;
    this.fileProgressView = fileProgressView;
    this.fileSizeTv = fileSizeTv;
    this.fileTypeIv = fileTypeIv;
    this.gifIv = gifIv;
    this.imageView = imageView;
    this.ivLocation = ivLocation;
    this.locationLayout = locationLayout;
    this.nameTv = nameTv;
    this.playIv = playIv;
    this.progressView = progressView;
    this.timeTv = timeTv;
    this.tvLocationDetail = tvLocationDetail;
    this.tvLocationName = tvLocationName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMultiFrowardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMultiFrowardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the next step and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_multi_froward_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMultiFrowardContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Each step stores the ID before the lookup. A null result breaks out with id still naming
    // that view, so the report names the first missing view in this order and the later views are
    // not searched.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      BLRelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      // Some IDs are snake_case (file_name_tv, file_size_tv, file_type_iv) while their fields are
      // camelCase, so renaming a view means changing both the ID here and the layout.
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.filePprogressTv;
      TextView filePprogressTv = ViewBindings.findChildViewById(rootView, id);
      if (filePprogressTv == null) {
        break missingId;
      }

      id = R.id.fileProgressView;
      CircularProgressView fileProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressView == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.gifIv;
      AppCompatImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      FilterImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      BLRelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playIv;
      AppCompatImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvLocationDetail;
      TextView tvLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the cast requires the layout's root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemChatMultiFrowardContentBinding((LinearLayout) rootView, avatarView,
          contentLayout, contentTv, fileLayout, fileNameTv, filePprogressTv, fileProgressView,
          fileSizeTv, fileTypeIv, gifIv, imageView, ivLocation, locationLayout, nameTv, playIv,
          progressView, timeTv, tvLocationDetail, tvLocationName, viewLine);
    }
    // Only reached through a break, when id holds the view that was not found; getResourceName
    // turns that number into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
