/*
 * Binds the ac_forget_psd layout, which holds four AppCompatEditText inputs, four BLLinearLayout
 * containers, a TitleBar, a BLTextView and an AppCompatTextView. inflate builds the tree from the
 * layout resource, and bind resolves all eleven children by ID under the ConstraintLayout root and
 * stores them in public final fields. Callers obtain the root through getRoot. bind throws on the
 * first missing ID rather than returning a partial binding.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class AcForgetPsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four edit-text fields; bind looks it up first, so a layout lacking it fails before any
   * other view is checked.
   */
  @NonNull
  public final AppCompatEditText etAgainPsd;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPsd;

  @NonNull
  public final BLLinearLayout llCode;

  @NonNull
  public final BLLinearLayout llConPsd;

  @NonNull
  public final BLLinearLayout llEmail;

  @NonNull
  public final BLLinearLayout llPsd;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGetCode;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private AcForgetPsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etAgainPsd, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPsd,
      @NonNull BLLinearLayout llCode, @NonNull BLLinearLayout llConPsd,
      @NonNull BLLinearLayout llEmail, @NonNull BLLinearLayout llPsd, @NonNull TitleBar tbBar,
      @NonNull BLTextView tvConfirm, @NonNull AppCompatTextView tvGetCode) {
    this.rootView = rootView;
    this.etAgainPsd = etAgainPsd;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPsd = etPsd;
    this.llCode = llCode;
    this.llConPsd = llConPsd;
    this.llEmail = llEmail;
    this.llPsd = llPsd;
    this.tbBar = tbBar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcForgetPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; that happens on the next lines only when
    // attachToParent is true, and then parent has to be non-null.
    View root = inflater.inflate(R.layout.ac_forget_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgetPsdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the throw.
    // Because id is set just before each search, it holds the ID whose lookup returned null.
    missingId: {
      id = R.id.etAgainPsd;
      AppCompatEditText etAgainPsd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPsd == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPsd;
      AppCompatEditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.llCode;
      BLLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llConPsd;
      BLLinearLayout llConPsd = ViewBindings.findChildViewById(rootView, id);
      if (llConPsd == null) {
        break missingId;
      }

      id = R.id.llEmail;
      BLLinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPsd;
      BLLinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.tbBar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new AcForgetPsdBinding((ConstraintLayout) rootView, etAgainPsd, etCode, etEmail, etPsd,
          llCode, llConPsd, llEmail, llPsd, tbBar, tvConfirm, tvGetCode);
    }
    // For example, with etAgainPsd through tbBar present but tvConfirm absent, id is
    // R.id.tvConfirm, and its resource name is concatenated onto the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
