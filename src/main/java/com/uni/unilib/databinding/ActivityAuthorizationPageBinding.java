/*
 * View binding for the activity_authorization_page layout, exposing its ConstraintLayout root and
 * six required child views as final fields. Callers either inflate the layout through one of the
 * two inflate overloads or bind a view tree they already have, and both paths end in bind. bind
 * resolves every child by ID and fails fast with a NullPointerException naming the first ID it
 * cannot find. Instances are only built through bind, so every public field is non-null once an
 * object exists.
 */
package com.uni.unilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.king.view.circleprogressview.CircleProgressView;
import com.uni.unilib.R;
import com.uni.unilib.widget.GradualTextView;

public final class ActivityAuthorizationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final GradualTextView tvName;

  private ActivityAuthorizationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull Button tvLogin, @NonNull TextView tvLoginHint,
      @NonNull GradualTextView tvName) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvLogin = tvLogin;
    this.tvLoginHint = tvLoginHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build LayoutParams for the root
    // while the add happens below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_authorization_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.circleProgressView;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      GradualTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityAuthorizationPageBinding((ConstraintLayout) rootView, circleProgressView,
          ivAvatar, ivClose, tvLogin, tvLoginHint, tvName);
    }
    // Example: if circleProgressView and ivAvatar are found but ivClose is not, id is R.id.ivClose
    // and the message ends with its full resource name in the package:id/ivClose form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
