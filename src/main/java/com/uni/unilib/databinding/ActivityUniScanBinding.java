/*
 * View binding for the activity_uni_scan layout, a ConstraintLayout root that holds a camera
 * PreviewView, a ViewfinderView overlay, back and flash icons and a title. Both inflate overloads
 * lead into bind, which looks up the five children in a fixed order and stops at the first one
 * missing. The missing view is reported by resource name in a NullPointerException. Once the
 * binding is constructed, every public field refers to a view that was found.
 */
package com.uni.unilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.uni.unilib.R;

public final class ActivityUniScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityUniScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView ivFlash,
      @NonNull PreviewView previewView, @NonNull AppCompatTextView titleTv,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivFlash = ivFlash;
    this.previewView = previewView;
    this.titleTv = titleTv;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the addView below does the attaching, so inflation and
    // attachment stay two separate steps; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_uni_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches below rootView, not rootView itself; a null result jumps to the
    // error path with id set to the view that was sought.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityUniScanBinding((ConstraintLayout) rootView, backIv, ivFlash, previewView,
          titleTv, viewfinderView);
    }
    // Example: if backIv and ivFlash resolve but previewView does not, id is R.id.previewView and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
