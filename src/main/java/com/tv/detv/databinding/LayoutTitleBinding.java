/*
 * Binds layout_title into an existing parent. inflate adds the layout's contents directly to
 * parent and then binds parent itself, so getRoot returns the caller's ViewGroup. The three child
 * views are looked up by id and kept as final fields.
 */
package com.tv.detv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv.detv.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView finish;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView title;

  private LayoutTitleBinding(@NonNull View rootView, @NonNull AppCompatImageView finish,
      @NonNull AppCompatImageView menu, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.finish = finish;
    this.menu = menu;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the binding root;
    // a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. Its return value is ignored because
    // bind searches parent directly.
    inflater.inflate(R.layout.layout_title, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order finish, menu, title, so the earliest missing one of these is the id
    // reported.
    missingId: {
      id = R.id.finish;
      AppCompatImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any container that holds all three ids can be
      // bound.
      return new LayoutTitleBinding(rootView, finish, menu, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
