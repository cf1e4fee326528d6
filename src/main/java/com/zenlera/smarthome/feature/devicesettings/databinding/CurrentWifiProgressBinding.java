/*
 * Binds a layout whose root is a SkeletonLayout holding four required child views, and exposes
 * each child as a field. Callers get an instance either on their own through inflate, or from
 * ActivityWifiBinding.bind. That method finds the included view under its currentWifiProgressView
 * id and passes it here, so this class types the children of that view. As in the other bindings,
 * bind reports the first missing child by resource name.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrentWifiProgressBinding implements ViewBinding {
  private final SkeletonLayout rootView;

  /**
   * The four items are typed plain View, so only View methods are available on them without a
   * further cast.
   */
  public final View skeletonGroupItem1;

  public final View skeletonGroupItem2;

  public final View skeletonGroupItem3;

  public final View skeletonGroupItem4;

  private CurrentWifiProgressBinding(SkeletonLayout rootView,
      View skeletonGroupItem1, View skeletonGroupItem2,
      View skeletonGroupItem3, View skeletonGroupItem4) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem4 = skeletonGroupItem4;
  }

  @Override
  public SkeletonLayout getRoot() {
    return rootView;
  }

  public static CurrentWifiProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CurrentWifiProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.current_wifi_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CurrentWifiProgressBinding bind(View rootView) {
    int id;
    // Lookups run from item 1 to item 4 and stop at the first null. Example: if only
    // skeletonGroupItem3 is absent, items 1 and 2 are found, id holds R.id.skeletonGroupItem3 at
    // the break, and the exception names that id.
    missingId: {
      id = R.id.skeletonGroupItem1;
      View skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem1 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem2;
      View skeletonGroupItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem2 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem3;
      View skeletonGroupItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem3 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem4;
      View skeletonGroupItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem4 == null) {
        break missingId;
      }

      // When reached from ActivityWifiBinding, rootView is the included view, so that included
      // layout's root must be a SkeletonLayout or this cast throws ClassCastException.
      return new CurrentWifiProgressBinding((SkeletonLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem4);
    }
    // Only reached after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
