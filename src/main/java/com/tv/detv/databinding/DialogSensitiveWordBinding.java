/*
 * Holds typed references to the five required views of the dialog_sensitive_word layout: a text
 * field, a refresh layout from the SmartRefresh library, a RecyclerView and two text views.
 * Callers get an instance from inflate or bind. inflate only creates the layout and defers to
 * bind, which does every lookup and throws on the first id not found.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tv.detv.R;

public final class DialogSensitiveWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDswContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDswRecycleView;

  @NonNull
  public final TextView tvDswSave;

  @NonNull
  public final TextView tvDswSetNum;

  private DialogSensitiveWordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDswContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDswRecycleView, @NonNull TextView tvDswSave,
      @NonNull TextView tvDswSetNum) {
    this.rootView = rootView;
    this.etDswContent = etDswContent;
    this.refreshLayout = refreshLayout;
    this.rvDswRecycleView = rvDswRecycleView;
    this.tvDswSave = tvDswSave;
    this.tvDswSetNum = tvDswSetNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitiveWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for adding getRoot
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitiveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. Attaching through addView keeps root
    // as the layout's own view for bind, and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sensitive_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitiveWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order; the first null result breaks out, so later views are not
    // searched and the constructor is not reached.
    missingId: {
      id = R.id.et_dsw_content;
      EditText etDswContent = ViewBindings.findChildViewById(rootView, id);
      if (etDswContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_dsw_recycleView;
      RecyclerView rvDswRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rvDswRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_dsw_save;
      TextView tvDswSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDswSave == null) {
        break missingId;
      }

      id = R.id.tv_dsw_setNum;
      TextView tvDswSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDswSetNum == null) {
        break missingId;
      }

      return new DialogSensitiveWordBinding((LinearLayout) rootView, etDswContent, refreshLayout,
          rvDswRecycleView, tvDswSave, tvDswSetNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
