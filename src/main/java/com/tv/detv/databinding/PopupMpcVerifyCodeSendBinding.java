/*
 * Inflates the popup_mpc_verify_code_send layout and keeps typed handles to its button, content
 * text, image and title views. Both inflate overloads end in bind, which finds each child by ID
 * under the root and calls the private constructor only once all four are found. So once a binding
 * exists, each public field has been set exactly once and holds a non-null view.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class PopupMpcVerifyCodeSendBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatImageView tvScImg;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupMpcVerifyCodeSendBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView btnOk, @NonNull TextView tvContent, @NonNull AppCompatImageView tvScImg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvScImg = tvScImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMpcVerifyCodeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMpcVerifyCodeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. False keeps the view
    // detached here, so attaching is a separate step.
    View root = inflater.inflate(R.layout.popup_mpc_verify_code_send, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMpcVerifyCodeSendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnOk;
      BLTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScImg;
      AppCompatImageView tvScImg = ViewBindings.findChildViewById(rootView, id);
      if (tvScImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast comes last, so a missing
      // child is reported before a wrong root type could raise ClassCastException.
      return new PopupMpcVerifyCodeSendBinding((BLConstraintLayout) rootView, btnOk, tvContent,
          tvScImg, tvTitle);
    }
    // id still holds the ID of the lookup that failed. For example, if btnOk is found but
    // tvContent is not, id is R.id.tvContent, and its name in package:type/entry form goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
