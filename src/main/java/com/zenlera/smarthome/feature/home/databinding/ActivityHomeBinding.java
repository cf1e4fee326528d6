/*
 * Inflates the activity_home layout and exposes its root and seven child views as typed, non-null
 * public fields. Both inflate overloads end in bind, and bind can also be called directly on a
 * view that is already inflated. The private constructor is reached only from bind, after every
 * lookup has succeeded, so a built instance never holds a null field. The root view fills two
 * fields at once, rootView and container, so getRoot() and container return the same object.
 */
package com.zenlera.smarthome.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zenlera.designsystem.container.SwipeRefreshMotionLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.MainToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMotionLayout rootView;

  /**
   * Holds the same object as rootView, filled by casting the root rather than by a lookup, because
   * findChildViewById searches only below the root and never matches the root itself.
   */
  @NonNull
  public final SwipeRefreshMotionLayout container;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Text homeTabTitleText;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final Text labelText;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final MainToolbar toolBar;

  private ActivityHomeBinding(@NonNull SwipeRefreshMotionLayout rootView,
      @NonNull SwipeRefreshMotionLayout container, @NonNull View dividerView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Text homeTabTitleText,
      @NonNull ImageView labelImage, @NonNull Text labelText,
      @NonNull BottomNavigationView navigationBar, @NonNull MainToolbar toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.dividerView = dividerView;
    this.fragmentContainer = fragmentContainer;
    this.homeTabTitleText = homeTabTitleText;
    this.labelImage = labelImage;
    this.labelText = labelText;
    this.navigationBar = navigationBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public SwipeRefreshMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens through addView below, which means a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another class fails with
      // ClassCastException even when every child is present.
      SwipeRefreshMotionLayout container = (SwipeRefreshMotionLayout) rootView;

      id = R.id.dividerView;
      // A view with this id but of another class is not reported as missing; the implicit cast at
      // this assignment throws ClassCastException instead.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeTabTitleText;
      Text homeTabTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTitleText == null) {
        break missingId;
      }

      id = R.id.labelImage;
      ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      Text labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MainToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityHomeBinding((SwipeRefreshMotionLayout) rootView, container, dividerView,
          fragmentContainer, homeTabTitleText, labelImage, labelText, navigationBar, toolBar);
    }
    // getResourceName returns the package:type/entry form, so a missing dividerView gives a
    // message ending in "id/dividerView"; if labelImage and toolBar are both absent, only
    // labelImage is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
