/*
 * Binds the views of the popup_live_send_red_packet layout to typed, final fields: the root plus
 * 32 children, among them three Barriers, three EditTexts and several nested constraint layouts.
 * Control runs from either inflate overload, which builds the view tree from the layout resource,
 * into bind. bind looks up every child by ID and only then calls the private constructor. A
 * binding therefore either holds every field non-null or is never created; a missing child ends
 * bind with a NullPointerException naming the first ID not found. No state is shared beyond the
 * fields, which are set once and never reassigned.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.tv.detv.R;

/**
 * Holds references only; after construction it does not inflate, attach or detach anything, and
 * its public fields are final, so they always point at the views found by bind.
 */
public final class PopupLiveSendRedPacketBinding implements ViewBinding {
  /**
   * Kept private and typed as BLConstraintLayout; callers reach it through getRoot, whose return
   * type is narrowed to match.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * barrier, barrierCountDown and barrierPlayers are ConstraintLayout helpers that take the
   * position of the outermost edge of a set of referenced views. They are bound like any other
   * child, so the layout must still contain them for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierCountDown;

  @NonNull
  public final Barrier barrierPlayers;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowCountDown;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivWorkDel;

  @NonNull
  public final ConstraintLayout layoutCountDown;

  @NonNull
  public final BLConstraintLayout layoutCountDownInfo;

  @NonNull
  public final ConstraintLayout layoutMoney;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final BLConstraintLayout layoutPlay;

  @NonNull
  public final BLConstraintLayout layoutRedPacketInfo;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountDownHint;

  /**
   * An EditText, not a plain TextView, so its text is user-editable; tvNumber and tvPlayKeyWord
   * are the other two EditTexts bound here.
   */
  @NonNull
  public final EditText tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final EditText tvPlayKeyWord;

  @NonNull
  public final TextView tvPlayWay;

  @NonNull
  public final TextView tvPlayWayHint;

  @NonNull
  public final BLTextView tvPlayersAll;

  @NonNull
  public final BLTextView tvPlayersFans;

  @NonNull
  public final TextView tvPlayersHint;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHint;

  /**
   * Private so that bind is the only way in, and bind calls it only once each lookup has returned
   * a non-null view; the arguments arrive in the same order as the fields are declared.
   */
  private PopupLiveSendRedPacketBinding(@NonNull BLConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierCountDown, @NonNull Barrier barrierPlayers,
      @NonNull ImageView ivArrow, @NonNull ImageView ivArrowCountDown, @NonNull ImageView ivIntro,
      @NonNull ImageView ivWorkDel, @NonNull ConstraintLayout layoutCountDown,
      @NonNull BLConstraintLayout layoutCountDownInfo, @NonNull ConstraintLayout layoutMoney,
      @NonNull ConstraintLayout layoutNumber, @NonNull BLConstraintLayout layoutPlay,
      @NonNull BLConstraintLayout layoutRedPacketInfo, @NonNull ConstraintLayout layoutType,
      @NonNull TextView tvCountDown, @NonNull TextView tvCountDownHint, @NonNull EditText tvMoney,
      @NonNull TextView tvMoneyHint, @NonNull TextView tvMoneyUnit, @NonNull EditText tvNumber,
      @NonNull TextView tvNumberHint, @NonNull TextView tvNumberUnit,
      @NonNull EditText tvPlayKeyWord, @NonNull TextView tvPlayWay, @NonNull TextView tvPlayWayHint,
      @NonNull BLTextView tvPlayersAll, @NonNull BLTextView tvPlayersFans,
      @NonNull TextView tvPlayersHint, @NonNull BLTextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypeHint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierCountDown = barrierCountDown;
    this.barrierPlayers = barrierPlayers;
    this.ivArrow = ivArrow;
    this.ivArrowCountDown = ivArrowCountDown;
    this.ivIntro = ivIntro;
    this.ivWorkDel = ivWorkDel;
    this.layoutCountDown = layoutCountDown;
    this.layoutCountDownInfo = layoutCountDownInfo;
    this.layoutMoney = layoutMoney;
    this.layoutNumber = layoutNumber;
    this.layoutPlay = layoutPlay;
    this.layoutRedPacketInfo = layoutRedPacketInfo;
    this.layoutType = layoutType;
    this.tvCountDown = tvCountDown;
    this.tvCountDownHint = tvCountDownHint;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNumber = tvNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvNumberUnit = tvNumberUnit;
    this.tvPlayKeyWord = tvPlayKeyWord;
    this.tvPlayWay = tvPlayWay;
    this.tvPlayWayHint = tvPlayWayHint;
    this.tvPlayersAll = tvPlayersAll;
    this.tvPlayersFans = tvPlayersFans;
    this.tvPlayersHint = tvPlayersHint;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeHint = tvTypeHint;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower BLConstraintLayout return type, so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static PopupLiveSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from its
    // layout_ attributes. attachToRoot stays false, so the call returns the inflated root itself
    // rather than the parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_live_send_red_packet, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; with
    // false, parent may be null and serves only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing child, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated some other way; rootView must be a
   * BLConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static PopupLiveSendRedPacketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the ID whose lookup just failed.
    missingId: {
      // Setting id before each lookup is what lets the error name the failing view: if barrier is
      // found but barrierCountDown is not, id is R.id.barrierCountDown at the break. When several
      // views are missing, only the first in this order is reported.
      id = R.id.barrier;
      // findChildViewById searches beneath rootView and yields null rather than throwing when no
      // view has the ID. Its result is assigned straight to the declared type, so a view of the
      // wrong class fails here with ClassCastException, not with the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierCountDown;
      Barrier barrierCountDown = ViewBindings.findChildViewById(rootView, id);
      if (barrierCountDown == null) {
        break missingId;
      }

      id = R.id.barrierPlayers;
      Barrier barrierPlayers = ViewBindings.findChildViewById(rootView, id);
      if (barrierPlayers == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowCountDown;
      ImageView ivArrowCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCountDown == null) {
        break missingId;
      }

      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.ivWorkDel;
      ImageView ivWorkDel = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDel == null) {
        break missingId;
      }

      id = R.id.layoutCountDown;
      ConstraintLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layoutCountDownInfo;
      BLConstraintLayout layoutCountDownInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDownInfo == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      ConstraintLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      ConstraintLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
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

      id = R.id.layoutType;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvCountDownHint;
      TextView tvCountDownHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHint == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      EditText tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyHint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberHint;
      TextView tvNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHint == null) {
        break missingId;
      }

      id = R.id.tvNumberUnit;
      TextView tvNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnit == null) {
        break missingId;
      }

      id = R.id.tvPlayKeyWord;
      EditText tvPlayKeyWord = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvPlayersAll;
      BLTextView tvPlayersAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersAll == null) {
        break missingId;
      }

      id = R.id.tvPlayersFans;
      BLTextView tvPlayersFans = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersFans == null) {
        break missingId;
      }

      id = R.id.tvPlayersHint;
      TextView tvPlayersHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersHint == null) {
        break missingId;
      }

      id = R.id.tvSend;
      BLTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the cast requires the root itself to be a
      // BLConstraintLayout, which none of the lookups above checks.
      return new PopupLiveSendRedPacketBinding((BLConstraintLayout) rootView, barrier,
          barrierCountDown, barrierPlayers, ivArrow, ivArrowCountDown, ivIntro, ivWorkDel,
          layoutCountDown, layoutCountDownInfo, layoutMoney, layoutNumber, layoutPlay,
          layoutRedPacketInfo, layoutType, tvCountDown, tvCountDownHint, tvMoney, tvMoneyHint,
          tvMoneyUnit, tvNumber, tvNumberHint, tvNumberUnit, tvPlayKeyWord, tvPlayWay, tvPlayWayHint,
          tvPlayersAll, tvPlayersFans, tvPlayersHint, tvSend, tvTitle, tvType, tvTypeHint);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates through either inflate overload to
    // whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
