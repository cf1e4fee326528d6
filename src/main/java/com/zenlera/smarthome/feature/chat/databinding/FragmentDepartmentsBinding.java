/*
 * Binds the fragment_departments layout: a LinearLayoutCompat root, a plain LinearLayout named
 * departmentsContainer, and a toolbar. Inflation feeds bind, which locates the two children by id
 * and fails fast when either is absent.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDepartmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the framework LinearLayout, while the root is the AppCompat LinearLayoutCompat, and
   * the two are separate classes. The layout tag for this id must stay a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout departmentsContainer;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentDepartmentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout departmentsContainer, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.departmentsContainer = departmentsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // leaves any add to the next step.
    View root = inflater.inflate(R.layout.fragment_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With only two lookups, the error names departmentsContainer when that is absent. It names
    // toolbar only when the container was found but the toolbar was not.
    missingId: {
      id = R.id.departmentsContainer;
      LinearLayout departmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (departmentsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDepartmentsBinding((LinearLayoutCompat) rootView, departmentsContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
