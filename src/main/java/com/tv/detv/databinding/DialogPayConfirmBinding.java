/*
 * Binds the dialog_pay_confirm layout: an EditText, an ImageView, a VerificationCodeView, a
 * RelativeLayout and three TextViews under a LinearLayout root. inflate builds the views and
 * passes the root to bind. bind looks up each child by ID and takes llZyTop straight from the
 * root. The first missing ID aborts with NullPointerException. Otherwise bind hands all nine
 * references to the private constructor, and getRoot and llZyTop then refer to the same view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;
import com.tv.detv.view.VerificationCodeView;

public final class DialogPayConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivZyClose;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llZyTop;

  /**
   * The lookup returns this app-defined view already typed, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final VerificationCodeView mVerificationCodeView;

  @NonNull
  public final RelativeLayout rlZyTitle;

  @NonNull
  public final TextView tvDpcDesc;

  @NonNull
  public final TextView tvDpcForgerPayPsd;

  @NonNull
  public final TextView tvZyConfirm;

  private DialogPayConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivZyClose, @NonNull LinearLayout llZyTop,
      @NonNull VerificationCodeView mVerificationCodeView, @NonNull RelativeLayout rlZyTitle,
      @NonNull TextView tvDpcDesc, @NonNull TextView tvDpcForgerPayPsd,
      @NonNull TextView tvZyConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivZyClose = ivZyClose;
    this.llZyTop = llZyTop;
    this.mVerificationCodeView = mVerificationCodeView;
    this.rlZyTitle = rlZyTitle;
    this.tvDpcDesc = tvDpcDesc;
    this.tvDpcForgerPayPsd = tvDpcForgerPayPsd;
    this.tvZyConfirm = tvZyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root instead of parent. addView then attaches it
    // only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order. id is refreshed before each one, so a break reports the first
    // missing ID. For example, if ivZyClose and tvZyConfirm are both absent, only ivZyClose is
    // named.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivZyClose;
      ImageView ivZyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivZyClose == null) {
        break missingId;
      }

      // The root stands in for llZyTop directly instead of being searched for by ID, so no null
      // check is needed here. Because etInput and ivZyClose are found first, a root that is not a
      // LinearLayout throws ClassCastException only after those two lookups succeed.
      LinearLayout llZyTop = (LinearLayout) rootView;

      id = R.id.mVerificationCodeView;
      VerificationCodeView mVerificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mVerificationCodeView == null) {
        break missingId;
      }

      id = R.id.rlZyTitle;
      RelativeLayout rlZyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlZyTitle == null) {
        break missingId;
      }

      id = R.id.tvDpcDesc;
      TextView tvDpcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDpcDesc == null) {
        break missingId;
      }

      id = R.id.tvDpcForgerPayPsd;
      TextView tvDpcForgerPayPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvDpcForgerPayPsd == null) {
        break missingId;
      }

      id = R.id.tvZyConfirm;
      TextView tvZyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvZyConfirm == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so the first two constructor arguments are one
      // object.
      return new DialogPayConfirmBinding((LinearLayout) rootView, etInput, ivZyClose, llZyTop,
          mVerificationCodeView, rlZyTitle, tvDpcDesc, tvDpcForgerPayPsd, tvZyConfirm);
    }
    // getResourceName turns the failing numeric ID into a readable name such as
    // package:id/tvDpcDesc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
