/*
 * Binds the dialog_del_phone layout, a LinearLayout root with three text views under the ids
 * baocun, qvxiao and shanchu, to typed fields. Either inflate overload loads the layout and passes
 * its root to bind. bind resolves the three views in that order and throws NullPointerException
 * naming the first id it cannot find. Otherwise it returns an instance whose final fields expose
 * them.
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

public final class DialogDelPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baocun;

  @NonNull
  public final TextView qvxiao;

  @NonNull
  public final TextView shanchu;

  private DialogDelPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView baocun,
      @NonNull TextView qvxiao, @NonNull TextView shanchu) {
    this.rootView = rootView;
    this.baocun = baocun;
    this.qvxiao = qvxiao;
    this.shanchu = shanchu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root for bind, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_del_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // If both qvxiao and shanchu are absent, only qvxiao is reported, because it is checked first.
    missingId: {
      id = R.id.baocun;
      TextView baocun = ViewBindings.findChildViewById(rootView, id);
      if (baocun == null) {
        break missingId;
      }

      id = R.id.qvxiao;
      TextView qvxiao = ViewBindings.findChildViewById(rootView, id);
      if (qvxiao == null) {
        break missingId;
      }

      id = R.id.shanchu;
      TextView shanchu = ViewBindings.findChildViewById(rootView, id);
      if (shanchu == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogDelPhoneBinding((LinearLayout) rootView, baocun, qvxiao, shanchu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
