/*
 * Holds typed references to the ten child views of the layout_qb_dapp_confirm layout and to its
 * BLConstraintLayout root. Both inflate overloads create the view tree and pass the new root to
 * bind. bind finds each child by ID in a fixed order, then either returns a binding built from all
 * of them or throws a NullPointerException naming the first ID it could not find.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class LayoutQbDappConfirmBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to BLConstraintLayout only after every child was found.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeadImg;

  @NonNull
  public final AppCompatImageView ivCcState;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View vwLine;

  /**
   * Called only from bind, once all ten lookups have returned non-null views.
   */
  private LayoutQbDappConfirmBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CircleImageView civHeadImg, @NonNull AppCompatImageView ivCcState,
      @NonNull AppCompatImageView ivFinish, @NonNull AppCompatTextView tvDesc1,
      @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvLeftTitle,
      @NonNull BLTextView tvStart, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull View vwLine) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.ivCcState = ivCcState;
    this.ivFinish = ivFinish;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvLeftTitle = tvLeftTitle;
    this.tvStart = tvStart;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQbDappConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to be applied against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbDappConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a given parent only supplies layout params, and
    // attaching happens in the addView below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_qb_dapp_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbDappConfirmBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each step stores the ID before looking it up, so a break from this block leaves id on the
    // first absent view; for example, if tvStart is missing, the six lookups before it succeed and
    // the thrown message names tvStart.
    missingId: {
      id = R.id.civHeadImg;
      CircleImageView civHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImg == null) {
        break missingId;
      }

      id = R.id.ivCcState;
      AppCompatImageView ivCcState = ViewBindings.findChildViewById(rootView, id);
      if (ivCcState == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      AppCompatTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      BLTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; a root that isn't a BLConstraintLayout fails here
      // with ClassCastException instead of the missing-ID error.
      return new LayoutQbDappConfirmBinding((BLConstraintLayout) rootView, civHeadImg, ivCcState,
          ivFinish, tvDesc1, tvDesc2, tvLeftTitle, tvStart, tvTitle1, tvTitle2, vwLine);
    }
    // Turns the ID into its resource name so the message identifies the view by name.
    String id_name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(id_name));
  }
}
