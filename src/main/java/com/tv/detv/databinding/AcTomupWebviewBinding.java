/*
 * Binds the ac_tomup_webview layout to typed fields. inflate builds the tree from that layout and
 * passes its root to bind, which resolves seven required views by id in declaration order and
 * throws if one is missing. The resulting object keeps the root and each found view, and getRoot
 * returns that same root instance every time.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tv.detv.R;

public final class AcTomupWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivWebMore;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vwShowPos is typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View vwShowPos;

  @NonNull
  public final WebView webview;

  private AcTomupWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMpcBack, @NonNull AppCompatImageView ivWebMore,
      @NonNull ProgressBar progress, @NonNull TitleBar tbTitle, @NonNull TextView tvTitle,
      @NonNull View vwShowPos, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivMpcBack = ivMpcBack;
    this.ivWebMore = ivWebMore;
    this.progress = progress;
    this.tbTitle = tbTitle;
    this.tvTitle = tvTitle;
    this.vwShowPos = vwShowPos;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTomupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTomupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment, when wanted, happens through addView
    // below. The binding is therefore built the same way in both cases.
    View root = inflater.inflate(R.layout.ac_tomup_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTomupWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the block with id set to that view, and views after it are not
    // checked. So if progress is missing, the message names progress even if webview is also
    // absent.
    missingId: {
      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.ivWebMore;
      AppCompatImageView ivWebMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWebMore == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwShowPos;
      View vwShowPos = ViewBindings.findChildViewById(rootView, id);
      if (vwShowPos == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AcTomupWebviewBinding((ConstraintLayout) rootView, ivMpcBack, ivWebMore, progress,
          tbTitle, tvTitle, vwShowPos, webview);
    }
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
