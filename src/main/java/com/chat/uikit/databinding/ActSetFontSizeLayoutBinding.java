/*
 * Wraps the act_set_font_size_layout tree, which holds a FontSizeView, three TextViews, two
 * AvatarViews, three BubbleLayouts and a LinearLayout in final fields beside the LinearLayout
 * root. inflate builds the tree from the resource and delegates to bind. bind resolves the ten
 * required children by id, in the order the fields are declared, and throws on the first one
 * absent. The constructor is private, so bind is the only way a binding is made, and it returns
 * only when every view exists.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.R;
import com.chat.uikit.view.FontSizeView;

public final class ActSetFontSizeLayoutBinding implements ViewBinding {

    /**
     * This is not looked up by id; it is the view handed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final AvatarView avatarIv;

    public final FontSizeView fontSizeView;

    public final AvatarView leftAvatarIv1;

    public final LinearLayout llFontSize1;

    public final BubbleLayout recvLayout;

    public final BubbleLayout recvLayout1;

    public final BubbleLayout sendLayout;

    public final TextView textSizeTv1;

    public final TextView textSizeTv2;

    public final TextView textSizeTv3;

  private ActSetFontSizeLayoutBinding(LinearLayout rootView, AvatarView avatarIv,
      FontSizeView fontSizeView, AvatarView leftAvatarIv1, LinearLayout llFontSize1,
      BubbleLayout recvLayout, BubbleLayout recvLayout1, BubbleLayout sendLayout,
      TextView textSizeTv1, TextView textSizeTv2, TextView textSizeTv3) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.fontSizeView = fontSizeView;
    this.leftAvatarIv1 = leftAvatarIv1;
    this.llFontSize1 = llFontSize1;
    this.recvLayout = recvLayout;
    this.recvLayout1 = recvLayout1;
    this.sendLayout = sendLayout;
    this.textSizeTv1 = textSizeTv1;
    this.textSizeTv2 = textSizeTv2;
    this.textSizeTv3 = textSizeTv3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActSetFontSizeLayoutBinding inflate(LayoutInflater inflater) {
    // The returned root has no parent and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  public static ActSetFontSizeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the view itself. The addView below
    // is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_set_font_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActSetFontSizeLayoutBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup so the exception below can name it.
    missingId: {
      id = R.id.avatarIv;
      AvatarView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.fontSizeView;
      FontSizeView fontSizeView = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeView == null) {
        break missingId;
      }

      id = R.id.leftAvatarIv1;
      AvatarView leftAvatarIv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarIv1 == null) {
        break missingId;
      }

      // This resource id uses underscores, unlike the field llFontSize1, and the exception message
      // would show the resource name.
      id = R.id.ll_font_size_1;
      LinearLayout llFontSize1 = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize1 == null) {
        break missingId;
      }

      id = R.id.recvLayout;
      BubbleLayout recvLayout = ViewBindings.findChildViewById(rootView, id);
      if (recvLayout == null) {
        break missingId;
      }

      id = R.id.recvLayout1;
      BubbleLayout recvLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (recvLayout1 == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      BubbleLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.textSizeTv1;
      TextView textSizeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv1 == null) {
        break missingId;
      }

      id = R.id.textSizeTv2;
      TextView textSizeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv2 == null) {
        break missingId;
      }

      id = R.id.textSizeTv3;
      TextView textSizeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTv3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActSetFontSizeLayoutBinding((LinearLayout) rootView, avatarIv, fontSizeView,
          leftAvatarIv1, llFontSize1, recvLayout, recvLayout1, sendLayout, textSizeTv1, textSizeTv2,
          textSizeTv3);
    }
    // Example: if recvLayout1 is absent, the block breaks with id equal to R.id.recvLayout1, and
    // the message ends with that id's full resource name. sendLayout and the later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
