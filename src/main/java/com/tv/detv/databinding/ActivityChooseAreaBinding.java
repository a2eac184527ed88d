/*
 * Binds activity_choose_area, a LinearLayout root containing an AppCompatEditText, a LinearLayout,
 * three RecyclerViews, a QuickSideBarView with a QuickSideBarTipsView, and a TitleBar. bind finds
 * all eight children in declaration order before it builds the instance, so every public field is
 * non-null once construction succeeds. Both inflate overloads inflate the layout detached and pass
 * its root to bind. A missing child raises a NullPointerException naming the first absent id, and
 * a root of the wrong type raises a ClassCastException.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;
import com.hjq.bar.TitleBar;
import com.tv.detv.R;

public final class ActivityChooseAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchCountry;

  @NonNull
  public final LinearLayout llSeCountry;

  @NonNull
  public final RecyclerView mAllRecycle;

  @NonNull
  public final RecyclerView mSecondRecycle;

  @NonNull
  public final RecyclerView mThirdRecycle;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * Private, so each instance comes from bind with all eight references already confirmed
   * non-null.
   */
  private ActivityChooseAreaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchCountry, @NonNull LinearLayout llSeCountry,
      @NonNull RecyclerView mAllRecycle, @NonNull RecyclerView mSecondRecycle,
      @NonNull RecyclerView mThirdRecycle, @NonNull QuickSideBarTipsView quickSideBarTipsView,
      @NonNull QuickSideBarView quickSideBarView, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.etSearchCountry = etSearchCountry;
    this.llSeCountry = llSeCountry;
    this.mAllRecycle = mAllRecycle;
    this.mSecondRecycle = mSecondRecycle;
    this.mThirdRecycle = mThirdRecycle;
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_choose_area, parent, false);
    // parent must be non-null here; the one-argument overload passes false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The eight lookups run in declaration order; if mSecondRecycle and tbTitle are both absent,
    // the search stops at mSecondRecycle, the fourth, and the later ids are never looked up.
    missingId: {
      id = R.id.etSearchCountry;
      AppCompatEditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.llSeCountry;
      LinearLayout llSeCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSeCountry == null) {
        break missingId;
      }

      id = R.id.mAllRecycle;
      RecyclerView mAllRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mAllRecycle == null) {
        break missingId;
      }

      id = R.id.mSecondRecycle;
      RecyclerView mSecondRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mSecondRecycle == null) {
        break missingId;
      }

      id = R.id.mThirdRecycle;
      RecyclerView mThirdRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mThirdRecycle == null) {
        break missingId;
      }

      // The tips view and the side bar have separate ids, and the layout must define both; each is
      // checked on its own.
      id = R.id.quickSideBarTipsView;
      QuickSideBarTipsView quickSideBarTipsView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarTipsView == null) {
        break missingId;
      }

      id = R.id.quickSideBarView;
      QuickSideBarView quickSideBarView = ViewBindings.findChildViewById(rootView, id);
      if (quickSideBarView == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException after all eight lookups have passed.
      return new ActivityChooseAreaBinding((LinearLayout) rootView, etSearchCountry, llSeCountry,
          mAllRecycle, mSecondRecycle, mThirdRecycle, quickSideBarTipsView, quickSideBarView,
          tbTitle);
    }
    // Reached only via a break, so id still holds the first lookup that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
