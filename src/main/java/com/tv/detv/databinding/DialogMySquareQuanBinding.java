/*
 * Inflates dialog_my_square_quan and wraps its LinearLayout root with four TextViews: quanbu,
 * qvxiao, zhuye and ziji. Instances come only from inflate or bind. bind looks up each id under
 * the root and throws with the first missing id's resource name; otherwise it builds the binding
 * through the private constructor.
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

public final class DialogMySquareQuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quanbu;

  /**
   * Uses R.id.qvxiao, the same id as DialogMySquareBinding; each lookup searches only its own
   * inflated tree, so both layouts can be inflated at once.
   */
  @NonNull
  public final TextView qvxiao;

  @NonNull
  public final TextView zhuye;

  @NonNull
  public final TextView ziji;

  private DialogMySquareQuanBinding(@NonNull LinearLayout rootView, @NonNull TextView quanbu,
      @NonNull TextView qvxiao, @NonNull TextView zhuye, @NonNull TextView ziji) {
    this.rootView = rootView;
    this.quanbu = quanbu;
    this.qvxiao = qvxiao;
    this.zhuye = zhuye;
    this.ziji = ziji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMySquareQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's size attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMySquareQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_square_quan, parent, false);
    // parent must be non-null here; the inflate call above finished without attaching, so this is
    // the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMySquareQuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If zhuye alone were missing, quanbu and qvxiao would pass, the third lookup would break out,
    // and the message would name com.tv.detv:id/zhuye.
    missingId: {
      id = R.id.quanbu;
      TextView quanbu = ViewBindings.findChildViewById(rootView, id);
      if (quanbu == null) {
        break missingId;
      }

      id = R.id.qvxiao;
      TextView qvxiao = ViewBindings.findChildViewById(rootView, id);
      if (qvxiao == null) {
        break missingId;
      }

      id = R.id.zhuye;
      TextView zhuye = ViewBindings.findChildViewById(rootView, id);
      if (zhuye == null) {
        break missingId;
      }

      id = R.id.ziji;
      TextView ziji = ViewBindings.findChildViewById(rootView, id);
      if (ziji == null) {
        break missingId;
      }

      return new DialogMySquareQuanBinding((LinearLayout) rootView, quanbu, qvxiao, zhuye, ziji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
