/*
 * Binds the ac_web_h5 layout. inflate creates the view tree from that layout and passes the root
 * to bind, which finds the progress bar, the title bar and the BridgeWebView by id and wraps them
 * with the root. The object holds no other state, so calling bind again on the same root gives a
 * new object over the same views.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.jsbrigde.BridgeWebView;
import com.hjq.bar.TitleBar;
import com.tv.detv.R;

public final class AcWebH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final BridgeWebView webView;

  private AcWebH5Binding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull TitleBar tbTitle, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.tbTitle = tbTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.ac_web_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order progress, tbTitle, webView, and the first null breaks out with id
    // naming it.
    missingId: {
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

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AcWebH5Binding((ConstraintLayout) rootView, progress, tbTitle, webView);
    }
    // For example, a missing webView yields a message ending in its resource name,
    // package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
