/*
 * Binds the dialog_n_emotion layout, which has a LinearLayout root, a RecyclerView, an
 * AppCompatTextView and a plain View. inflate builds the views and passes the root to bind. bind
 * finds the three children in field order and throws on the first missing ID before any instance
 * exists. getRoot exposes the root under its concrete LinearLayout type.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogNEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Typed as plain View, so any view class that carries the vwNull ID satisfies the lookup.
   */
  @NonNull
  public final View vwNull;

  private DialogNEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView tvCancel,
      @NonNull View vwNull) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvCancel = tvCancel;
    this.vwNull = vwNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself. When attachToParent is true, parent
    // is then required to be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_n_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNEmotionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as mRecyclerView, tvCancel, vwNull. id is updated before each one, so a break
    // reports the first ID that is absent, for example mRecyclerView if every child is missing.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vwNull;
      View vwNull = ViewBindings.findChildViewById(rootView, id);
      if (vwNull == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another class throws ClassCastException.
      return new DialogNEmotionBinding((LinearLayout) rootView, mRecyclerView, tvCancel, vwNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
