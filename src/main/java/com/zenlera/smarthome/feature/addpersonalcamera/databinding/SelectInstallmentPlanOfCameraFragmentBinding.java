/*
 * Binds the installment plan screen layout, whose root is a LinearLayout, to typed final fields.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when all five are found;
 * otherwise it throws, naming the first absent id.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

public final class SelectInstallmentPlanOfCameraFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding for an included layout rather than a plain view, so its own
   * children are reached through it.
   */
  @NonNull
  public final CameraModelInfoItemBinding cameraModelInfoView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private SelectInstallmentPlanOfCameraFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CameraModelInfoItemBinding cameraModelInfoView,
      @NonNull RecyclerView contentList, @NonNull Text descriptionText,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.cameraModelInfoView = cameraModelInfoView;
    this.contentList = contentList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInstallmentPlanOfCameraFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInstallmentPlanOfCameraFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.select_installment_plan_of_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInstallmentPlanOfCameraFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraModelInfoView;
      View cameraModelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cameraModelInfoView == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right away, before the remaining ids are
      // checked.
      CameraModelInfoItemBinding binding_cameraModelInfoView = CameraModelInfoItemBinding.bind(cameraModelInfoView);

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SelectInstallmentPlanOfCameraFragmentBinding((LinearLayout) rootView,
          binding_cameraModelInfoView, contentList, descriptionText, titleText, toolbar);
    }
    // Example: if only contentList is absent, id still holds R.id.contentList, so the message ends
    // with its resource name in package:id/contentList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
