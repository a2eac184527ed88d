/*
 * Binds act_group_qr_layout, a LinearLayout root holding eight child views, among them an
 * ImageView, an AppCompatImageView, three TextViews, a SmartRefreshLayout and a TitleBar. Either
 * inflate method builds the tree from that layout and passes it to bind. bind looks up the eight
 * ids one at a time in a fixed order. It constructs the binding only when every lookup succeeds;
 * otherwise it stops at the first missing id and throws, naming that id.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding for {@code act_group_qr_layout.xml} */
public final class ActGroupQrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null because the constructor runs only after bind has found
   * every one of these views.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView qrIv;

  @NonNull
  public final TextView qrTv;

  /**
   * Typed as SmartRefreshLayout, so a view with this id of another class fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView saveToPhone;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only path that builds an instance, and it calls this only once all
   * eight views have been found.
   */
  private ActGroupQrLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull TextView nameTv, @NonNull AppCompatImageView qrIv, @NonNull TextView qrTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView saveToPhone,
      @NonNull LinearLayout shadowLayout, @NonNull TitleBar titleBar) {
    // Keeps the views themselves, so edits through these fields change the displayed tree
    // directly.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
    this.qrIv = qrIv;
    this.qrTv = qrTv;
    this.refreshLayout = refreshLayout;
    this.saveToPhone = saveToPhone;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the LinearLayout root and not the parent; the
    // parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.act_group_qr_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupQrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed; the first null leaves id holding that view's id, so if qrIv
    // is missing, qrTv through titleBar are skipped and the exception names qrIv.
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qrIv;
      AppCompatImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.qrTv;
      TextView qrTv = ViewBindings.findChildViewById(rootView, id);
      if (qrTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.saveToPhone;
      TextView saveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (saveToPhone == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      return new ActGroupQrLayoutBinding((LinearLayout) rootView, avatarView, nameTv, qrIv, qrTv,
          refreshLayout, saveToPhone, shadowLayout, titleBar);
    }
    // Turns the failing id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
