/*
 * Gives typed access to the text view and list in act_edit_admin_layout. inflate builds the tree
 * and hands it to bind. bind finds addGroupManagerTv and then adminRv by id, and either returns a
 * binding with both or throws naming the first one absent.
 */
package com.chat.uikit.databinding;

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

import com.chat.uikit.R;

public final class ActEditAdminLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addGroupManagerTv;

  @NonNull
  public final RecyclerView adminRv;

  private ActEditAdminLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addGroupManagerTv, @NonNull RecyclerView adminRv) {
    this.rootView = rootView;
    this.addGroupManagerTv = addGroupManagerTv;
    this.adminRv = adminRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditAdminLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching is done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_edit_admin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditAdminLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.addGroupManagerTv;
      // A view with this id that is not an AppCompatTextView throws ClassCastException on this
      // assignment.
      AppCompatTextView addGroupManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (addGroupManagerTv == null) {
        break missingId;
      }

      id = R.id.adminRv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActEditAdminLayoutBinding((LinearLayout) rootView, addGroupManagerTv, adminRv);
    }
    // For example, with addGroupManagerTv found and adminRv absent, id holds R.id.adminRv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
