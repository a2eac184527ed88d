/*
 * Inflates dialog_my_square and binds its LinearLayout root to four TextViews: del, quanxian,
 * qvxiao and zhiding. The inflate overloads create the tree and pass it to bind, which checks each
 * of the four ids in turn and constructs the binding only when all are present.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class DialogMySquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; like the other three views, it is public and final, so callers
   * read it directly.
   */
  @NonNull
  public final TextView del;

  @NonNull
  public final TextView quanxian;

  @NonNull
  public final TextView qvxiao;

  @NonNull
  public final TextView zhiding;

  private DialogMySquareBinding(@NonNull LinearLayout rootView, @NonNull TextView del,
      @NonNull TextView quanxian, @NonNull TextView qvxiao, @NonNull TextView zhiding) {
    this.rootView = rootView;
    this.del = del;
    this.quanxian = quanxian;
    this.qvxiao = qvxiao;
    this.zhiding = zhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the new root for bind; the explicit addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_my_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMySquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in the order del, quanxian, qvxiao, zhiding; the first null ends the block with id
    // naming that view.
    missingId: {
      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.quanxian;
      TextView quanxian = ViewBindings.findChildViewById(rootView, id);
      if (quanxian == null) {
        break missingId;
      }

      id = R.id.qvxiao;
      TextView qvxiao = ViewBindings.findChildViewById(rootView, id);
      if (qvxiao == null) {
        break missingId;
      }

      id = R.id.zhiding;
      TextView zhiding = ViewBindings.findChildViewById(rootView, id);
      if (zhiding == null) {
        break missingId;
      }

      return new DialogMySquareBinding((LinearLayout) rootView, del, quanxian, qvxiao, zhiding);
    }
    // Reached only through a break, so id is never the id of a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
