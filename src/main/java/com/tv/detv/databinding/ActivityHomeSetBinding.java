/*
 * Holds typed references to the views of the activity_home_set layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated tree to bind. Both paths end in bind, which looks up twelve required
 * children and hands them to the private constructor. Because only bind can reach the constructor,
 * every instance has all twelve fields set. A missing or wrongly typed child fails when bind runs,
 * not later when the field is used.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tv.detv.R;

public final class ActivityHomeSetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the root with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView huancun;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPaySet;

  @NonNull
  public final LinearLayout llResetPsd;

  @NonNull
  public final LinearLayout llSerXy;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llYinSiZc;

  @NonNull
  public final LinearLayout llZxAccount;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final AppCompatTextView tvAsVersion;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * Parameters are positional and many share the LinearLayout type, so swapping two of them in the
   * call from bind would still compile but put the wrong views in the fields.
   */
  private ActivityHomeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView huancun, @NonNull LinearLayout llBlackList,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llPaySet,
      @NonNull LinearLayout llResetPsd, @NonNull LinearLayout llSerXy,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout llYinSiZc,
      @NonNull LinearLayout llZxAccount, @NonNull TitleBar tbBar,
      @NonNull AppCompatTextView tvAsVersion, @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.huancun = huancun;
    this.llBlackList = llBlackList;
    this.llClearCache = llClearCache;
    this.llPaySet = llPaySet;
    this.llResetPsd = llResetPsd;
    this.llSerXy = llSerXy;
    this.llVersion = llVersion;
    this.llYinSiZc = llYinSiZc;
    this.llZxAccount = llZxAccount;
    this.tbBar = tbBar;
    this.tvAsVersion = tvAsVersion;
    this.tvEmail = tvEmail;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout there; no lookup
   * happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView attaches the root only when attachToParent
   * is true, and then parent must be non-null or that call throws a NullPointerException. A
   * non-null parent also lets the inflater build layout params for the root.
   */
  @NonNull
  public static ActivityHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from activity_home_set; the root must be a ConstraintLayout,
   * otherwise the cast in the return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityHomeSetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A null result breaks out of this labeled block with id still holding the failed ID; the code
    // after the block runs only in that case, because full success returns from inside.
    missingId: {
      id = R.id.huancun;
      AppCompatTextView huancun = ViewBindings.findChildViewById(rootView, id);
      if (huancun == null) {
        break missingId;
      }

      id = R.id.llBlackList;
      LinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
      if (llBlackList == null) {
        break missingId;
      }

      id = R.id.llClearCache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.llPaySet;
      LinearLayout llPaySet = ViewBindings.findChildViewById(rootView, id);
      if (llPaySet == null) {
        break missingId;
      }

      id = R.id.llResetPsd;
      LinearLayout llResetPsd = ViewBindings.findChildViewById(rootView, id);
      if (llResetPsd == null) {
        break missingId;
      }

      id = R.id.llSerXy;
      LinearLayout llSerXy = ViewBindings.findChildViewById(rootView, id);
      if (llSerXy == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.llYinSiZc;
      LinearLayout llYinSiZc = ViewBindings.findChildViewById(rootView, id);
      if (llYinSiZc == null) {
        break missingId;
      }

      id = R.id.llZxAccount;
      LinearLayout llZxAccount = ViewBindings.findChildViewById(rootView, id);
      if (llZxAccount == null) {
        break missingId;
      }

      id = R.id.tbBar;
      TitleBar tbBar = ViewBindings.findChildViewById(rootView, id);
      if (tbBar == null) {
        break missingId;
      }

      // The XML ID is tv_as_version while the field is tvAsVersion, so an error message shows the
      // XML form.
      id = R.id.tv_as_version;
      AppCompatTextView tvAsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAsVersion == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityHomeSetBinding((ConstraintLayout) rootView, huancun, llBlackList,
          llClearCache, llPaySet, llResetPsd, llSerXy, llVersion, llYinSiZc, llZxAccount, tbBar,
          tvAsVersion, tvEmail);
    }
    // Example: if llPaySet is absent and the three lookups before it succeed, id equals
    // R.id.llPaySet, and the message reads "Missing required view with ID: " followed by
    // "<package>:id/llPaySet".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
