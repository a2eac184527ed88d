/*
 * Binds the layout_qb_psd_click_pop layout. inflate builds the tree, and bind looks up seventeen
 * child views by id in a fixed order, then passes them with the root ConstraintLayout to the
 * private constructor. The views include a BLEditText, an XPopup LoadingView, BackgroundLibrary
 * text views and plain AppCompat widgets. The binding holds only final references and has no logic
 * of its own, so any showing, hiding or text changes are done by the code that reads these fields.
 * Any absent id stops binding with an exception naming that id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.LoadingView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class LayoutQbPsdClickPopBinding implements ViewBinding {
  /**
   * Set from the View passed to bind by a cast, so the layout's top element must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInputCode;

  @NonNull
  public final ConstraintLayout clSuccessLayout;

  /**
   * The lookup's generic result is cast to BLEditText when it is assigned in bind, so a view of
   * another type under etInputCode throws ClassCastException instead of binding.
   */
  @NonNull
  public final BLEditText etInputCode;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivSPsd;

  @NonNull
  public final AppCompatImageView ivTopImg;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * The type comes from the XPopup library, so the view under lvLoading in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RelativeLayout rlTitTop;

  @NonNull
  public final AppCompatTextView tvAppDesc;

  @NonNull
  public final AppCompatTextView tvAppSuccess;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final BLTextView tvIKnow;

  @NonNull
  public final BLTextView tvPsdClick;

  @NonNull
  public final BLTextView tvSeeOrder;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any kind of view carrying the vwLine id satisfies the lookup.
   */
  @NonNull
  public final View vwLine;

  /**
   * The parameter order must match the single call in bind. Several neighbouring parameters share
   * a type (three BLTextView and four AppCompatTextView), so a swapped pair still compiles but
   * binds the wrong view to a field.
   */
  private LayoutQbPsdClickPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputCode, @NonNull ConstraintLayout clSuccessLayout,
      @NonNull BLEditText etInputCode, @NonNull AppCompatImageView ivFinish,
      @NonNull AppCompatImageView ivSPsd, @NonNull AppCompatImageView ivTopImg,
      @NonNull LinearLayout llLoading, @NonNull LoadingView lvLoading,
      @NonNull RelativeLayout rlTitTop, @NonNull AppCompatTextView tvAppDesc,
      @NonNull AppCompatTextView tvAppSuccess, @NonNull AppCompatTextView tvGetCode,
      @NonNull BLTextView tvIKnow, @NonNull BLTextView tvPsdClick, @NonNull BLTextView tvSeeOrder,
      @NonNull AppCompatTextView tvTitle, @NonNull View vwLine) {
    this.rootView = rootView;
    this.clInputCode = clInputCode;
    this.clSuccessLayout = clSuccessLayout;
    this.etInputCode = etInputCode;
    this.ivFinish = ivFinish;
    this.ivSPsd = ivSPsd;
    this.ivTopImg = ivTopImg;
    this.llLoading = llLoading;
    this.lvLoading = lvLoading;
    this.rlTitTop = rlTitTop;
    this.tvAppDesc = tvAppDesc;
    this.tvAppSuccess = tvAppSuccess;
    this.tvGetCode = tvGetCode;
    this.tvIKnow = tvIKnow;
    this.tvPsdClick = tvPsdClick;
    this.tvSeeOrder = tvSeeOrder;
    this.tvTitle = tvTitle;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQbPsdClickPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQbPsdClickPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly, so parent only lends layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_qb_psd_click_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQbPsdClickPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, from clInputCode first to vwLine last. If both etInputCode and
    // tvTitle are absent, the block exits at etInputCode, and that is the only id named in the
    // message.
    missingId: {
      id = R.id.clInputCode;
      ConstraintLayout clInputCode = ViewBindings.findChildViewById(rootView, id);
      if (clInputCode == null) {
        break missingId;
      }

      id = R.id.clSuccessLayout;
      ConstraintLayout clSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSuccessLayout == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      BLEditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivSPsd;
      AppCompatImageView ivSPsd = ViewBindings.findChildViewById(rootView, id);
      if (ivSPsd == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      AppCompatImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lvLoading;
      LoadingView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rlTitTop;
      RelativeLayout rlTitTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTitTop == null) {
        break missingId;
      }

      id = R.id.tvAppDesc;
      AppCompatTextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tvAppSuccess;
      AppCompatTextView tvAppSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSuccess == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      BLTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvPsdClick;
      BLTextView tvPsdClick = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdClick == null) {
        break missingId;
      }

      id = R.id.tvSeeOrder;
      BLTextView tvSeeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwLine;
      View vwLine = ViewBindings.findChildViewById(rootView, id);
      if (vwLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null; the root cast is the last step
      // that can fail.
      return new LayoutQbPsdClickPopBinding((ConstraintLayout) rootView, clInputCode,
          clSuccessLayout, etInputCode, ivFinish, ivSPsd, ivTopImg, llLoading, lvLoading, rlTitTop,
          tvAppDesc, tvAppSuccess, tvGetCode, tvIKnow, tvPsdClick, tvSeeOrder, tvTitle, vwLine);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name, so the
    // message names a view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
