/*
 * Binds the R.layout.act_language_layout view tree to typed fields. inflate builds the tree and
 * hands it to bind, which looks up three pairs of an AppCompatImageView and a LinearLayout under
 * the root and throws on the first one that cannot be found. The constructor is private and only
 * bind calls it, so every public field of a returned binding holds a found view, and getRoot
 * returns the LinearLayout that was searched.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

public final class ActLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView autoIv;

  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final AppCompatImageView englishIv;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final AppCompatImageView simplifiedChineseIv;

  @NonNull
  public final LinearLayout simplifiedChineseLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActLanguageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView autoIv, @NonNull LinearLayout autoLayout,
      @NonNull AppCompatImageView englishIv, @NonNull LinearLayout englishLayout,
      @NonNull AppCompatImageView simplifiedChineseIv,
      @NonNull LinearLayout simplifiedChineseLayout) {
    this.rootView = rootView;
    this.autoIv = autoIv;
    this.autoLayout = autoLayout;
    this.englishIv = englishIv;
    this.englishLayout = englishLayout;
    this.simplifiedChineseIv = simplifiedChineseIv;
    this.simplifiedChineseLayout = simplifiedChineseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the result stays detached; the caller attaches it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so bind receives the inflated root itself
    // rather than the parent that inflate would otherwise return; parent is still used to build
    // matching layout params.
    View root = inflater.inflate(R.layout.act_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLanguageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in constructor order; if englishIv is absent, id holds R.id.englishIv when the
    // block is left, and the last three views are never searched.
    missingId: {
      id = R.id.autoIv;
      AppCompatImageView autoIv = ViewBindings.findChildViewById(rootView, id);
      if (autoIv == null) {
        break missingId;
      }

      id = R.id.autoLayout;
      LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.englishIv;
      AppCompatImageView englishIv = ViewBindings.findChildViewById(rootView, id);
      if (englishIv == null) {
        break missingId;
      }

      id = R.id.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.simplifiedChineseIv;
      AppCompatImageView simplifiedChineseIv = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseIv == null) {
        break missingId;
      }

      id = R.id.simplifiedChineseLayout;
      LinearLayout simplifiedChineseLayout = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseLayout == null) {
        break missingId;
      }

      return new ActLanguageLayoutBinding((LinearLayout) rootView, autoIv, autoLayout, englishIv,
          englishLayout, simplifiedChineseIv, simplifiedChineseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
