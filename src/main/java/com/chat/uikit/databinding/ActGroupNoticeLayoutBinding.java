/*
 * Binds act_group_notice_layout, a LinearLayout root holding a LinearLayout and an
 * AppCompatEditText. inflate builds the tree and passes it to bind, which looks up both ids in
 * order. bind returns a binding only when both are found; otherwise it throws with the first
 * missing id's name.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;

/** ViewBinding for {@code act_group_notice_layout.xml} */
public final class ActGroupNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatEditText contentEt;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActGroupNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull AppCompatEditText contentEt) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGroupNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so the returned root stays
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.act_group_notice_layout, parent, false);
    // When attachToParent is true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGroupNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If bottomView is missing, id remains R.id.bottomView, contentEt is never looked up, and the
    // exception names bottomView.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentEt;
      AppCompatEditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // The root is cast here, so a tree whose root is not a LinearLayout fails with a
      // ClassCastException.
      return new ActGroupNoticeLayoutBinding((LinearLayout) rootView, bottomView, contentEt);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
