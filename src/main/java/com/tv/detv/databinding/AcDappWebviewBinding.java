/*
 * Binds the ac_dapp_webview layout, whose required children are a WebView, a ProgressBar, a
 * TitleBar, a BLTextView, three AppCompatImageViews and a plain View. inflate builds the tree and
 * calls bind, which resolves all eight by ID and wraps them with the ConstraintLayout root.
 * Callers then reach each one through a public final field. bind throws when any ID is missing, so
 * no field of a returned binding is null.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class AcDappWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollectState;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final AppCompatImageView ivWebMore;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final BLTextView tvSearch;

  /**
   * Typed only as View, so callers need a cast to use any subtype methods.
   */
  @NonNull
  public final View vwShowPos;

  @NonNull
  public final WebView webview;

  private AcDappWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollectState, @NonNull AppCompatImageView ivMpcBack,
      @NonNull AppCompatImageView ivWebMore, @NonNull ProgressBar progress,
      @NonNull TitleBar tbTitle, @NonNull BLTextView tvSearch, @NonNull View vwShowPos,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivCollectState = ivCollectState;
    this.ivMpcBack = ivMpcBack;
    this.ivWebMore = ivWebMore;
    this.progress = progress;
    this.tbTitle = tbTitle;
    this.tvSearch = tvSearch;
    this.vwShowPos = vwShowPos;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDappWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDappWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done separately below and
    // only on request; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.ac_dapp_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDappWebviewBinding bind(@NonNull View rootView) {
    int id;
    // One label collects all eight failure paths. id is updated before each findChildViewById, so
    // when a lookup returns null and breaks out, id identifies exactly that view. Checks stop at
    // the first miss, so later views are not searched.
    missingId: {
      id = R.id.ivCollectState;
      AppCompatImageView ivCollectState = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectState == null) {
        break missingId;
      }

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

      id = R.id.tvSearch;
      BLTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      return new AcDappWebviewBinding((ConstraintLayout) rootView, ivCollectState, ivMpcBack,
          ivWebMore, progress, tbTitle, tvSearch, vwShowPos, webview);
    }
    // Example: if ivCollectState through tbTitle are found but tvSearch is not, id is
    // R.id.tvSearch here and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
