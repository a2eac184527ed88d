/*
 * Gives typed access to the views of the ac_qb_set layout. Either inflate overload loads the
 * layout and passes its root to bind. bind finds seven child views by id and only then calls the
 * private constructor, so a returned binding never holds a null field. bind can also be called
 * directly on a root that was inflated elsewhere.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.tv.detv.R;

public final class AcQbSetBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout blMsBfLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivMpcBack;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcQbSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout blMsBfLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivMpcBack,
      @NonNull TitleBar tbTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blMsBfLayout = blMsBfLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivImg = ivImg;
    this.ivMpcBack = ivMpcBack;
    this.tbTitle = tbTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static AcQbSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attaching is left to the addView call below;
   * passing true for attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static AcQbSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_qb_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing, so the error
   * names only that view; for example, if both ivImg and tvTitle are absent, the message reports
   * ivImg.
   */
  @NonNull
  public static AcQbSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.blMsBfLayout;
      BLConstraintLayout blMsBfLayout = ViewBindings.findChildViewById(rootView, id);
      if (blMsBfLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMpcBack;
      AppCompatImageView ivMpcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMpcBack == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new AcQbSetBinding((ConstraintLayout) rootView, blMsBfLayout, fragmentContainer,
          ivImg, ivMpcBack, tbTitle, tvSubTitle, tvTitle);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName turns
    // that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
