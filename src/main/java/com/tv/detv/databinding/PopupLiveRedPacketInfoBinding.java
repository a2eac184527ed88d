/*
 * Binds the popup_live_red_packet_info layout, which holds fifteen required child views: an
 * avatar, a close icon, three BLConstraintLayout sections, a RecyclerView and nine text views, one
 * of them a BLTextView. inflate builds the tree from the layout and passes it to bind, and bind
 * can also be called directly on an existing tree. bind resolves each child in declaration order
 * and constructs the binding only after all fifteen are found, so a caller never receives a partly
 * filled object. Every field is final, and the binding only keeps references; it sets no
 * visibility or text on the views itself.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.views.CircleImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

public final class PopupLiveRedPacketInfoBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * layoutLoading, layoutPlay and layoutRedPacketInfo share the BLConstraintLayout type, so
   * swapping them compiles without error; only their ids in bind keep them apart.
   */
  @NonNull
  public final BLConstraintLayout layoutLoading;

  @NonNull
  public final BLConstraintLayout layoutPlay;

  @NonNull
  public final BLConstraintLayout layoutRedPacketInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as BLTextView, unlike the other text fields, so the view with this id in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvParty;

  @NonNull
  public final TextView tvPlayKeyWord;

  @NonNull
  public final TextView tvPlayWay;

  @NonNull
  public final TextView tvPlayWayHint;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnMeetCondition;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopupLiveRedPacketInfoBinding(@NonNull BLConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull BLConstraintLayout layoutLoading, @NonNull BLConstraintLayout layoutPlay,
      @NonNull BLConstraintLayout layoutRedPacketInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBasicInfo, @NonNull TextView tvCountDown, @NonNull TextView tvNumber,
      @NonNull BLTextView tvParty, @NonNull TextView tvPlayKeyWord, @NonNull TextView tvPlayWay,
      @NonNull TextView tvPlayWayHint, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnMeetCondition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.layoutLoading = layoutLoading;
    this.layoutPlay = layoutPlay;
    this.layoutRedPacketInfo = layoutRedPacketInfo;
    this.recyclerView = recyclerView;
    this.tvBasicInfo = tvBasicInfo;
    this.tvCountDown = tvCountDown;
    this.tvNumber = tvNumber;
    this.tvParty = tvParty;
    this.tvPlayKeyWord = tvPlayKeyWord;
    this.tvPlayWay = tvPlayWay;
    this.tvPlayWayHint = tvPlayWayHint;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnMeetCondition = tvUnMeetCondition;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params for the root; attaching is left to
    // the addView call below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.popup_live_red_packet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveRedPacketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If the layout lacked tvPlayWay, the eleven lookups before it
    // would succeed, the break would leave id as R.id.tvPlayWay, and the last three views would
    // never be searched.
    missingId: {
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

      id = R.id.layoutLoading;
      BLConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutPlay;
      BLConstraintLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layoutRedPacketInfo;
      BLConstraintLayout layoutRedPacketInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPacketInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBasicInfo;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvParty;
      BLTextView tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      id = R.id.tvPlayKeyWord;
      TextView tvPlayKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayKeyWord == null) {
        break missingId;
      }

      id = R.id.tvPlayWay;
      TextView tvPlayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWay == null) {
        break missingId;
      }

      id = R.id.tvPlayWayHint;
      TextView tvPlayWayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayWayHint == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvUnMeetCondition;
      TextView tvUnMeetCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvUnMeetCondition == null) {
        break missingId;
      }

      // All fifteen lookups have passed at this point; only the cast of the root to
      // BLConstraintLayout can still fail, with ClassCastException.
      return new PopupLiveRedPacketInfoBinding((BLConstraintLayout) rootView, ivAvatar, ivClose,
          layoutLoading, layoutPlay, layoutRedPacketInfo, recyclerView, tvBasicInfo, tvCountDown,
          tvNumber, tvParty, tvPlayKeyWord, tvPlayWay, tvPlayWayHint, tvTotalMoney,
          tvUnMeetCondition);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
