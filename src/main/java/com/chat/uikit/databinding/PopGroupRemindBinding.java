/*
 * Wraps the pop_group_remind layout, whose root is a BLConstraintLayout holding a BLEditText, an
 * IndexableLayout, an ImageView and a TextView. inflate creates the tree and bind resolves the
 * four children by ID, returning a binding only when every one is present.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public final class PopGroupRemindBinding implements ViewBinding {
  /**
   * The root's declared type is BLConstraintLayout, so getRoot returns that type and bind casts to
   * it.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLEditText edSearch;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private PopGroupRemindBinding(@NonNull BLConstraintLayout rootView, @NonNull BLEditText edSearch,
      @NonNull IndexableLayout indexableLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.indexableLayout = indexableLayout;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_group_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupRemindBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups stop at the first absent view. If edSearch and indexableLayout are found
    // but ivClose is missing, id still holds R.id.ivClose when control leaves the block.
    missingId: {
      id = R.id.edSearch;
      BLEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a BLConstraintLayout makes this cast throw ClassCastException, even
      // when all four children were found.
      return new PopGroupRemindBinding((BLConstraintLayout) rootView, edSearch, indexableLayout,
          ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
