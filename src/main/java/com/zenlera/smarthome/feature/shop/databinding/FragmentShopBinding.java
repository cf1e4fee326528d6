/*
 * Gives typed access to the shop fragment layout: a list and a loading placeholder under a
 * ConstraintLayout root. inflate loads R.layout.fragment_shop without attaching it, adds it to the
 * parent only when asked, and then passes the root to bind. bind finds both children by ID and
 * wraps the placeholder in its own ViewShopProgressBinding. The object only holds view references
 * and keeps no other state.
 */
package com.zenlera.smarthome.feature.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ViewShopProgressBinding progressView;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ViewShopProgressBinding progressView) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent turn the root's layout attributes into
    // params, and the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Binding the placeholder here can throw on its own, naming one of its two children, before
      // the outer root is cast.
      ViewShopProgressBinding binding_progressView = ViewShopProgressBinding.bind(progressView);

      return new FragmentShopBinding((ConstraintLayout) rootView, contentList, binding_progressView
     );
    }
    // id still holds the last ID tried, so the message names the view that was missing, in the
    // form package:id/contentList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
