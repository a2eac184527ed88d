/*
 * Binds the layout_item_level_desc view tree: a LinearLayout root holding four AppCompatTextViews
 * found by id. inflate creates the views and passes the root to bind. bind resolves the four text
 * views one after another and builds the holder only if all are present. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutItemLevelDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared in alphabetical order of their names, not in the order One, Two,
   * Three, Four: tvLNameFour, then tvLNameTwo, tvLeveNameOne and tvLeveNameThree.
   */
  @NonNull
  public final AppCompatTextView tvLNameFour;

  @NonNull
  public final AppCompatTextView tvLNameTwo;

  @NonNull
  public final AppCompatTextView tvLeveNameOne;

  @NonNull
  public final AppCompatTextView tvLeveNameThree;

  /**
   * The constructor is private, so bind is its only caller. Its argument order matches the field
   * order above, and swapping two same-typed arguments would compile but bind the wrong views.
   */
  private LayoutItemLevelDescBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLNameFour, @NonNull AppCompatTextView tvLNameTwo,
      @NonNull AppCompatTextView tvLeveNameOne, @NonNull AppCompatTextView tvLeveNameThree) {
    this.rootView = rootView;
    this.tvLNameFour = tvLNameFour;
    this.tvLNameTwo = tvLNameTwo;
    this.tvLeveNameOne = tvLeveNameOne;
    this.tvLeveNameThree = tvLeveNameThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLevelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLevelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root; it is added to the parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.layout_item_level_desc, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLevelDescBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the error names the missing view.
    int id;
    missingId: {
      // The lookups follow the same alphabetical order, and id is set first each time for the
      // error message.
      id = R.id.tvLNameFour;
      AppCompatTextView tvLNameFour = ViewBindings.findChildViewById(rootView, R.id.tvLNameFour);
      if (tvLNameFour == null) {
        break missingId;
      }

      id = R.id.tvLNameTwo;
      AppCompatTextView tvLNameTwo = ViewBindings.findChildViewById(rootView, R.id.tvLNameTwo);
      if (tvLNameTwo == null) {
        break missingId;
      }

      id = R.id.tvLeveNameOne;
      AppCompatTextView tvLeveNameOne = ViewBindings.findChildViewById(rootView, R.id.tvLeveNameOne);
      if (tvLeveNameOne == null) {
        break missingId;
      }

      id = R.id.tvLeveNameThree;
      AppCompatTextView tvLeveNameThree = ViewBindings.findChildViewById(rootView, R.id.tvLeveNameThree);
      if (tvLeveNameThree == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all four text views were found
      // before this point.
      return new LayoutItemLevelDescBinding((LinearLayout) rootView, tvLNameFour, tvLNameTwo,
          tvLeveNameOne, tvLeveNameThree);
    }
    // For example, if tvLeveNameOne is missing, tvLNameFour and tvLNameTwo were found, id is
    // R.id.tvLeveNameOne, and tvLeveNameThree is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
