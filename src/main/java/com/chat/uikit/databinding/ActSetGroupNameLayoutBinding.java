/*
 * Wraps the act_set_group_name_layout tree, exposing a TextView, an EditText and a TitleBar beside
 * the LinearLayout root. inflate builds the tree and bind resolves those three children by id,
 * throwing NullPointerException if any one is missing.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.R;
import com.hjq.bar.TitleBar;

public final class ActSetGroupNameLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView nickUpperLen;

    public final EditText relatedNick;

    public final TitleBar titleBar;

  private ActSetGroupNameLayoutBinding(LinearLayout rootView, TextView nickUpperLen,
      EditText relatedNick, TitleBar titleBar) {
    this.rootView = rootView;
    this.nickUpperLen = nickUpperLen;
    this.relatedNick = relatedNick;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActSetGroupNameLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActSetGroupNameLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only shapes the layout params. With attachToParent true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.act_set_group_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSetGroupNameLayoutBinding bind(View rootView) {
    int id;
    // The ids nick_upper_len and related_nick use underscore resource names, which is what the
    // exception shows if either is missing.
    missingId: {
      id = R.id.nick_upper_len;
      TextView nickUpperLen = ViewBindings.findChildViewById(rootView, id);
      if (nickUpperLen == null) {
        break missingId;
      }

      id = R.id.related_nick;
      EditText relatedNick = ViewBindings.findChildViewById(rootView, id);
      if (relatedNick == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups return views, and the root must be a LinearLayout for
      // the cast.
      return new ActSetGroupNameLayoutBinding((LinearLayout) rootView, nickUpperLen, relatedNick,
          titleBar);
    }
    // id still holds the failed id, since each one is set before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
