/*
 * Binds a popup layout with a LinearLayout root to six RelativeLayout fields and four text views,
 * all required and non-null. Either inflate method inflates the layout and hands the root to bind;
 * a caller with an existing root can call bind directly. bind finds the ten children in a fixed
 * order and returns the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutDyPopupBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlNoXq;

  @NonNull
  public final RelativeLayout rlPlSet;

  @NonNull
  public final RelativeLayout rlSetPrivate;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvPlSet;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvSetTop;

  /**
   * Only bind calls this, after every view has been found, so all ten public fields are non-null
   * from construction on.
   */
  private LayoutDyPopupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlNoXq, @NonNull RelativeLayout rlPlSet,
      @NonNull RelativeLayout rlSetPrivate, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tvPlSet,
      @NonNull AppCompatTextView tvPrivate, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvSetTop) {
    this.rootView = rootView;
    this.rlDel = rlDel;
    this.rlNoXq = rlNoXq;
    this.rlPlSet = rlPlSet;
    this.rlSetPrivate = rlSetPrivate;
    this.rlShare = rlShare;
    this.rlTop = rlTop;
    this.tvPlSet = tvPlSet;
    this.tvPrivate = tvPrivate;
    this.tvReport = tvReport;
    this.tvSetTop = tvSetTop;
  }

  /**
   * Returns the LinearLayout root itself; a caller that wants to place the popup content in a
   * container uses this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller places getRoot() in a hierarchy later and the
   * root gets default layout params there.
   */
  @NonNull
  public static LayoutDyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * a real container.
   */
  @NonNull
  public static LayoutDyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater returns the layout root, which bind then casts. parent
    // is still passed so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.layout_dy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from rlDel to tvSetTop in declaration order. For example, if rlShare and tvReport
   * are both missing, the exception names rlShare.
   */
  @NonNull
  public static LayoutDyPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rlDel;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rlNoXq;
      RelativeLayout rlNoXq = ViewBindings.findChildViewById(rootView, id);
      if (rlNoXq == null) {
        break missingId;
      }

      id = R.id.rlPlSet;
      RelativeLayout rlPlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlPlSet == null) {
        break missingId;
      }

      id = R.id.rlSetPrivate;
      RelativeLayout rlSetPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPrivate == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvPlSet;
      AppCompatTextView tvPlSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlSet == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      AppCompatTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSetTop;
      AppCompatTextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTop == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new LayoutDyPopupBinding((LinearLayout) rootView, rlDel, rlNoXq, rlPlSet,
          rlSetPrivate, rlShare, rlTop, tvPlSet, tvPrivate, tvReport, tvSetTop);
    }
    // Resolves the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
