/*
 * Wraps the layout_empty_album view tree, exposing the root LinearLayout and one AppCompatTextView
 * found by id. inflate creates the views, optionally adds the root to the parent, and calls bind.
 * bind either returns a complete holder or throws with the missing id's name.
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

public final class LayoutEmptyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvUploadPicture;

  private LayoutEmptyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvUploadPicture) {
    this.rootView = rootView;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.layout_empty_album, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAlbumBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the error names the missing view.
    int id;
    missingId: {
      // id is set before the lookup so the exception below can name it.
      id = R.id.tvUploadPicture;
      AppCompatTextView tvUploadPicture = ViewBindings.findChildViewById(rootView, R.id.tvUploadPicture);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutEmptyAlbumBinding((LinearLayout) rootView, tvUploadPicture);
    }
    // Reached only when tvUploadPicture is absent, so the message names R.id.tvUploadPicture's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
