/*
 * Gives typed access to the views of act_dark_setting_layout: five LinearLayouts, three TextViews,
 * two image views and a SwitchView. inflate builds the tree and passes it to bind. bind finds the
 * children by id in field order and either returns a binding holding all of them or throws at the
 * first absent id. contentLayout is not looked up but is the root itself, so contentLayout and
 * getRoot refer to the same view.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.R;

public final class ActDarkSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Always the same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout darkLayout;

  @NonNull
  public final TextView darkTv;

  @NonNull
  public final SwitchView followSystemSwitch;

  @NonNull
  public final AppCompatImageView nightIv;

  @NonNull
  public final AppCompatImageView normalIv;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView systemTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this, once all ten id lookups have succeeded, so no field is null.
   */
  private ActDarkSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout darkLayout, @NonNull TextView darkTv,
      @NonNull SwitchView followSystemSwitch, @NonNull AppCompatImageView nightIv,
      @NonNull AppCompatImageView normalIv, @NonNull LinearLayout normalLayout,
      @NonNull TextView normalTv, @NonNull TextView systemTv, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.darkLayout = darkLayout;
    this.darkTv = darkTv;
    this.followSystemSwitch = followSystemSwitch;
    this.nightIv = nightIv;
    this.normalIv = normalIv;
    this.normalLayout = normalLayout;
    this.normalTv = normalTv;
    this.systemTv = systemTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDarkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDarkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.act_dark_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDarkSettingLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // Lookups stop at the first null, so a tree missing both bottomView and topLayout reports
      // only bottomView.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // contentLayout needed no null check because it is rootView, but a root that is not a
      // LinearLayout has already failed with ClassCastException at the cast above.
      id = R.id.darkLayout;
      LinearLayout darkLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkLayout == null) {
        break missingId;
      }

      id = R.id.darkTv;
      TextView darkTv = ViewBindings.findChildViewById(rootView, id);
      if (darkTv == null) {
        break missingId;
      }

      id = R.id.followSystemSwitch;
      // A view with this id that is not a SwitchView throws ClassCastException on this assignment.
      SwitchView followSystemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followSystemSwitch == null) {
        break missingId;
      }

      id = R.id.nightIv;
      AppCompatImageView nightIv = ViewBindings.findChildViewById(rootView, id);
      if (nightIv == null) {
        break missingId;
      }

      id = R.id.normalIv;
      AppCompatImageView normalIv = ViewBindings.findChildViewById(rootView, id);
      if (normalIv == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.normalTv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.systemTv;
      TextView systemTv = ViewBindings.findChildViewById(rootView, id);
      if (systemTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as contentLayout.
      return new ActDarkSettingLayoutBinding((LinearLayout) rootView, bottomView, contentLayout,
          darkLayout, darkTv, followSystemSwitch, nightIv, normalIv, normalLayout, normalTv,
          systemTv, topLayout);
    }
    // Reached only by a break; id then holds the view whose lookup failed, for example
    // R.id.topLayout when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
