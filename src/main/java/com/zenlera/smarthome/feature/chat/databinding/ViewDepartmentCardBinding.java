/*
 * Binds the department card layout, a design-system CardView holding one Text for the department
 * name. inflate builds the tree from the view_department_card layout, and bind checks that single
 * child before wrapping it with the root.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDepartmentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text departmentNameText;

  private ViewDepartmentCardBinding(@NonNull CardView rootView,
      @NonNull Text departmentNameText) {
    this.rootView = rootView;
    this.departmentNameText = departmentNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepartmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets the card itself rather than parent. A non-null
   * parent is required when attachToParent is true.
   */
  @NonNull
  public static ViewDepartmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_department_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepartmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, any failure leaves id at R.id.departmentNameText, so the exception
    // always names that view.
    missingId: {
      id = R.id.departmentNameText;
      Text departmentNameText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (departmentNameText == null) {
        break missingId;
      }

      // The root must be a CardView; any other class throws ClassCastException even when the text
      // view was found.
      return new ViewDepartmentCardBinding((CardView) rootView, departmentNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
