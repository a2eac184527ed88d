/*
 * Gives typed access to the ten views of act_complaint_layout: an EditText, seven TextViews, a
 * FlowLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up each
 * view by id in field order and either returns a binding holding every one or throws at the first
 * absent id. Every field is final, so a binding stays tied to the tree it was built from.
 */
package com.chat.uikit.databinding;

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

import com.chat.uikit.R;
import com.chat.uikit.wh.group.view.FlowLayout;

public final class ActComplaintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText complaintEt;

  @NonNull
  public final TextView complaintEtUpperLimit;

  @NonNull
  public final TextView complaintSubmitTv;

  @NonNull
  public final TextView complaintTypeSelect;

  @NonNull
  public final TextView describeTitle;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final TextView problemTitle;

  @NonNull
  public final TextView typeTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActComplaintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText complaintEt, @NonNull TextView complaintEtUpperLimit,
      @NonNull TextView complaintSubmitTv, @NonNull TextView complaintTypeSelect,
      @NonNull TextView describeTitle, @NonNull FlowLayout flowLayout,
      @NonNull RecyclerView pictureRv, @NonNull TextView pictureTitle,
      @NonNull TextView problemTitle, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.complaintEt = complaintEt;
    this.complaintEtUpperLimit = complaintEtUpperLimit;
    this.complaintSubmitTv = complaintSubmitTv;
    this.complaintTypeSelect = complaintTypeSelect;
    this.describeTitle = describeTitle;
    this.flowLayout = flowLayout;
    this.pictureRv = pictureRv;
    this.pictureTitle = pictureTitle;
    this.problemTitle = problemTitle;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to make layout params for the root; attaching is done by hand below, so
    // bind always gets the same root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_complaint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first absent id is
      // reported even if several are missing.
      id = R.id.complaintEt;
      EditText complaintEt = ViewBindings.findChildViewById(rootView, id);
      if (complaintEt == null) {
        break missingId;
      }

      id = R.id.complaintEtUpperLimit;
      TextView complaintEtUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (complaintEtUpperLimit == null) {
        break missingId;
      }

      id = R.id.complaintSubmitTv;
      TextView complaintSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintSubmitTv == null) {
        break missingId;
      }

      id = R.id.complaintTypeSelect;
      TextView complaintTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (complaintTypeSelect == null) {
        break missingId;
      }

      id = R.id.describeTitle;
      TextView describeTitle = ViewBindings.findChildViewById(rootView, id);
      if (describeTitle == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // A view with this id of another type fails with ClassCastException on this assignment, not
      // with the missing-view error.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.pictureRv;
      RecyclerView pictureRv = ViewBindings.findChildViewById(rootView, id);
      if (pictureRv == null) {
        break missingId;
      }

      id = R.id.pictureTitle;
      TextView pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.problemTitle;
      TextView problemTitle = ViewBindings.findChildViewById(rootView, id);
      if (problemTitle == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActComplaintLayoutBinding((LinearLayout) rootView, complaintEt,
          complaintEtUpperLimit, complaintSubmitTv, complaintTypeSelect, describeTitle, flowLayout,
          pictureRv, pictureTitle, problemTitle, typeTitle);
    }
    // Reached only through a break, with id naming the view whose lookup returned null; for
    // example, if all but typeTitle are found, the message names typeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
