/*
 * Wraps the act_set_group_notice_layout tree, exposing an EditText, a TextView and a TitleBar
 * beside the LinearLayout root. inflate builds the tree from the resource and hands it to bind,
 * which finds the three children by id and builds the binding only if all of them are present.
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

public final class ActSetGroupNoticeLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText noticeContent;

    public final TextView noticeLimit;

    public final TitleBar titleBar;

  private ActSetGroupNoticeLayoutBinding(LinearLayout rootView, EditText noticeContent,
      TextView noticeLimit, TitleBar titleBar) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeLimit = noticeLimit;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActSetGroupNoticeLayoutBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  public static ActSetGroupNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is handled by addView below, so a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.act_set_group_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSetGroupNoticeLayoutBinding bind(View rootView) {
    int id;
    // Lookups stop at the first null, so if both noticeContent and titleBar are missing, only
    // noticeContent is reported.
    missingId: {
      id = R.id.noticeContent;
      EditText noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.noticeLimit;
      TextView noticeLimit = ViewBindings.findChildViewById(rootView, id);
      if (noticeLimit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActSetGroupNoticeLayoutBinding((LinearLayout) rootView, noticeContent, noticeLimit,
          titleBar);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
