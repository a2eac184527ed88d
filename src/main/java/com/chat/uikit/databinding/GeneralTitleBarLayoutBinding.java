/*
 * Binds the shared title bar layout: a LinearLayout root with descendants statusBarView,
 * titleBarLayout, backIv, centerTitleContent and actionTv. inflate creates
 * general_title_bar_layout and hands the root to bind. bind resolves all five views in order and
 * builds the binding only when each one is present; otherwise it throws with the resource name of
 * the missing id. Callers then use the public final fields to set text, icons or listeners.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

/**
 * 通用标题栏
 */
public final class GeneralTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTv;

  /**
   * 返回按钮
   */
  @NonNull
  public final AppCompatImageView backIv;

  /**
   * 中间标题
   */
  @NonNull
  public final TextView centerTitleContent;

  /**
   * 状态栏View
   */
  @NonNull
  public final View statusBarView;

  /**
   * 标题栏主体
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Reachable only through bind, so each argument has passed a null check before it is stored.
   */
  private GeneralTitleBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTv,
      @NonNull AppCompatImageView backIv, @NonNull TextView centerTitleContent,
      @NonNull View statusBarView, @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.backIv = backIv;
    this.centerTitleContent = centerTitleContent;
    this.statusBarView = statusBarView;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root carries no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_title_bar_layout, parent, false);
    // Attaching after inflation, instead of inside inflate, keeps the returned view the bar's own
    // root, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralTitleBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order actionTv, backIv, centerTitleContent, statusBarView, titleBarLayout decides
    // which id is reported when several are absent. id is written before each search, so it still
    // holds the failing id after a break.
    missingId: {
      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.centerTitleContent;
      TextView centerTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (centerTitleContent == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView is typed as a plain View, so only View-level calls such as changing layout
      // params or visibility are available without a cast.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the return type of getRoot; a root of another type throws
      // ClassCastException here.
      return new GeneralTitleBarLayoutBinding((LinearLayout) rootView, actionTv, backIv,
          centerTitleContent, statusBarView, titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
