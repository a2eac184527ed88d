/*
 * Binds the activity_language_set layout, whose root is a LinearLayout, to 28 typed fields: image
 * views, RelativeLayout containers and text views, each found by ID. Both inflate methods lead
 * into bind. Bind searches the tree for every ID in a fixed order and passes the results to the
 * private constructor. The first ID that is not found ends bind with a NullPointerException, so no
 * instance ever has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class ActivityLanguageSetBinding implements ViewBinding {
  /**
   * Bind casts the root to this type, so a layout whose root element is not a LinearLayout makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEnglish;

  /**
   * The field name ivFollowsystem has a lower-case s, unlike rlFollowSystem and tvFollowSystem,
   * because it follows the XML ID iv_followsystem.
   */
  @NonNull
  public final AppCompatImageView ivFollowsystem;

  @NonNull
  public final AppCompatImageView ivHy;

  @NonNull
  public final AppCompatImageView ivId;

  @NonNull
  public final AppCompatImageView ivMs;

  @NonNull
  public final AppCompatImageView ivMy;

  @NonNull
  public final AppCompatImageView ivRby;

  @NonNull
  public final AppCompatImageView ivSimplifiedChinese;

  @NonNull
  public final AppCompatImageView ivTgy;

  @NonNull
  public final AppCompatImageView ivYny;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RelativeLayout rlFollowSystem;

  @NonNull
  public final RelativeLayout rlHy;

  @NonNull
  public final RelativeLayout rlId;

  /**
   * The field is rlMY with two capitals, following the XML ID rlMY, while the image view field is
   * ivMy.
   */
  @NonNull
  public final RelativeLayout rlMY;

  @NonNull
  public final RelativeLayout rlMs;

  @NonNull
  public final RelativeLayout rlRby;

  @NonNull
  public final RelativeLayout rlSimplifiedChinese;

  @NonNull
  public final RelativeLayout rlTgy;

  /**
   * rlTop has no image or text field to go with it, yet bind still requires it like every other
   * ID.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlYny;

  @NonNull
  public final AppCompatTextView tvEnglish;

  @NonNull
  public final AppCompatTextView tvFollowSystem;

  @NonNull
  public final AppCompatTextView tvHy;

  @NonNull
  public final AppCompatTextView tvRby;

  @NonNull
  public final AppCompatTextView tvSimplifiedChinese;

  @NonNull
  public final AppCompatTextView tvYny;

  /**
   * There are twenty-eight positional parameters, and most share one of three types, so the
   * compiler cannot catch two swapped arguments of the same type; the call in bind must list them
   * in exactly this order.
   */
  private ActivityLanguageSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivEnglish,
      @NonNull AppCompatImageView ivFollowsystem, @NonNull AppCompatImageView ivHy,
      @NonNull AppCompatImageView ivId, @NonNull AppCompatImageView ivMs,
      @NonNull AppCompatImageView ivMy, @NonNull AppCompatImageView ivRby,
      @NonNull AppCompatImageView ivSimplifiedChinese, @NonNull AppCompatImageView ivTgy,
      @NonNull AppCompatImageView ivYny, @NonNull RelativeLayout rlEnglish,
      @NonNull RelativeLayout rlFollowSystem, @NonNull RelativeLayout rlHy,
      @NonNull RelativeLayout rlId, @NonNull RelativeLayout rlMY, @NonNull RelativeLayout rlMs,
      @NonNull RelativeLayout rlRby, @NonNull RelativeLayout rlSimplifiedChinese,
      @NonNull RelativeLayout rlTgy, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlYny,
      @NonNull AppCompatTextView tvEnglish, @NonNull AppCompatTextView tvFollowSystem,
      @NonNull AppCompatTextView tvHy, @NonNull AppCompatTextView tvRby,
      @NonNull AppCompatTextView tvSimplifiedChinese, @NonNull AppCompatTextView tvYny) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEnglish = ivEnglish;
    this.ivFollowsystem = ivFollowsystem;
    this.ivHy = ivHy;
    this.ivId = ivId;
    this.ivMs = ivMs;
    this.ivMy = ivMy;
    this.ivRby = ivRby;
    this.ivSimplifiedChinese = ivSimplifiedChinese;
    this.ivTgy = ivTgy;
    this.ivYny = ivYny;
    this.rlEnglish = rlEnglish;
    this.rlFollowSystem = rlFollowSystem;
    this.rlHy = rlHy;
    this.rlId = rlId;
    this.rlMY = rlMY;
    this.rlMs = rlMs;
    this.rlRby = rlRby;
    this.rlSimplifiedChinese = rlSimplifiedChinese;
    this.rlTgy = rlTgy;
    this.rlTop = rlTop;
    this.rlYny = rlYny;
    this.tvEnglish = tvEnglish;
    this.tvFollowSystem = tvFollowSystem;
    this.tvHy = tvHy;
    this.tvRby = tvRby;
    this.tvSimplifiedChinese = tvSimplifiedChinese;
    this.tvYny = tvYny;
  }

  /**
   * Returns the LinearLayout root that was passed to bind, without any further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root is not attached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView does so only when attachToParent is true,
   * which needs a non-null parent, and a non-null parent also gives the inflater a container to
   * build layout params from.
   */
  @NonNull
  public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it only searches the given tree, so it also works on a view that was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityLanguageSetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Every null check jumps past the return to the error code below, leaving id set to the ID
    // that failed; a full run returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // XML IDs here mix snake_case, such as iv_english, with camelCase, such as ivBack, and each
      // field takes the camelCase form; the error message shows the XML form.
      id = R.id.iv_english;
      AppCompatImageView ivEnglish = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglish == null) {
        break missingId;
      }

      id = R.id.iv_followsystem;
      AppCompatImageView ivFollowsystem = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowsystem == null) {
        break missingId;
      }

      id = R.id.iv_hy;
      AppCompatImageView ivHy = ViewBindings.findChildViewById(rootView, id);
      if (ivHy == null) {
        break missingId;
      }

      id = R.id.ivId;
      AppCompatImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.ivMs;
      AppCompatImageView ivMs = ViewBindings.findChildViewById(rootView, id);
      if (ivMs == null) {
        break missingId;
      }

      id = R.id.ivMy;
      AppCompatImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_rby;
      AppCompatImageView ivRby = ViewBindings.findChildViewById(rootView, id);
      if (ivRby == null) {
        break missingId;
      }

      id = R.id.iv_simplified_chinese;
      AppCompatImageView ivSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (ivSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.ivTgy;
      AppCompatImageView ivTgy = ViewBindings.findChildViewById(rootView, id);
      if (ivTgy == null) {
        break missingId;
      }

      id = R.id.iv_yny;
      AppCompatImageView ivYny = ViewBindings.findChildViewById(rootView, id);
      if (ivYny == null) {
        break missingId;
      }

      // Containers are looked up after all eleven image views, so a missing image view is reported
      // even when a container is also missing.
      id = R.id.rl_english;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rlFollowSystem;
      RelativeLayout rlFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowSystem == null) {
        break missingId;
      }

      id = R.id.rl_hy;
      RelativeLayout rlHy = ViewBindings.findChildViewById(rootView, id);
      if (rlHy == null) {
        break missingId;
      }

      id = R.id.rlId;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rlMY;
      RelativeLayout rlMY = ViewBindings.findChildViewById(rootView, id);
      if (rlMY == null) {
        break missingId;
      }

      id = R.id.rlMs;
      RelativeLayout rlMs = ViewBindings.findChildViewById(rootView, id);
      if (rlMs == null) {
        break missingId;
      }

      id = R.id.rl_rby;
      RelativeLayout rlRby = ViewBindings.findChildViewById(rootView, id);
      if (rlRby == null) {
        break missingId;
      }

      id = R.id.rl_simplified_chinese;
      RelativeLayout rlSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (rlSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.rlTgy;
      RelativeLayout rlTgy = ViewBindings.findChildViewById(rootView, id);
      if (rlTgy == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_yny;
      RelativeLayout rlYny = ViewBindings.findChildViewById(rootView, id);
      if (rlYny == null) {
        break missingId;
      }

      // Text views come last; a missing one is reported only once every image view and container
      // above has been found.
      id = R.id.tv_english;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvFollowSystem;
      AppCompatTextView tvFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      AppCompatTextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_rby;
      AppCompatTextView tvRby = ViewBindings.findChildViewById(rootView, id);
      if (tvRby == null) {
        break missingId;
      }

      id = R.id.tv_simplified_chinese;
      AppCompatTextView tvSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.tv_yny;
      AppCompatTextView tvYny = ViewBindings.findChildViewById(rootView, id);
      if (tvYny == null) {
        break missingId;
      }

      // Reached after all 28 lookups return views; the cast to LinearLayout is the only check on
      // the root's type.
      return new ActivityLanguageSetBinding((LinearLayout) rootView, ivBack, ivEnglish,
          ivFollowsystem, ivHy, ivId, ivMs, ivMy, ivRby, ivSimplifiedChinese, ivTgy, ivYny,
          rlEnglish, rlFollowSystem, rlHy, rlId, rlMY, rlMs, rlRby, rlSimplifiedChinese, rlTgy,
          rlTop, rlYny, tvEnglish, tvFollowSystem, tvHy, tvRby, tvSimplifiedChinese, tvYny);
    }
    // Example: if iv_followsystem is the first absent ID, ivBack and ivEnglish have been found, id
    // holds R.id.iv_followsystem, and the message ends in ":id/iv_followsystem" after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
