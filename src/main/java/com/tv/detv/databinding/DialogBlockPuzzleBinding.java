/*
 * Binds the dialog_block_puzzle layout to typed fields: a BLLinearLayout root, a DragImageView and
 * two AppCompatImageView children. Either inflate overload loads the layout and passes its root to
 * bind. bind resolves each child by id and throws NullPointerException naming the first missing
 * one. Otherwise it returns an instance whose final fields expose the three views.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.tv.detv.R;
import com.tv.detv.view.yz.DragImageView;

public final class DialogBlockPuzzleBinding implements ViewBinding {
  /**
   * Stored as BLLinearLayout, so getRoot hands callers that type without a further cast.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatImageView tvRefresh;

  private DialogBlockPuzzleBinding(@NonNull BLLinearLayout rootView,
      @NonNull DragImageView dragView, @NonNull AppCompatImageView tvDelete,
      @NonNull AppCompatImageView tvRefresh) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout
    // params, yet returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_block_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockPuzzleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dragView;
      // The view at dragView must be a DragImageView; another view type causes ClassCastException
      // on assignment instead of the missing-view exception.
      DragImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatImageView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout for this cast to succeed; this is checked only after all
      // three children are found.
      return new DialogBlockPuzzleBinding((BLLinearLayout) rootView, dragView, tvDelete,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
