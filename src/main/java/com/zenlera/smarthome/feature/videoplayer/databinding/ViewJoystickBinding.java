/*
 * Binds the joystick layout, exposing twelve image views under a ConstraintLayout root: four
 * arrows, four triangles and a glow image paired with each triangle. inflate builds the hierarchy
 * and passes its root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all twelve exist; otherwise it throws, naming the first id it could not find.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewJoystickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final AppCompatImageView arrowLeft;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView arrowUp;

  /**
   * Each triangle field has a matching Glow field. They are separate views, so changing the
   * visibility or image of one does not touch the other.
   */
  @NonNull
  public final AppCompatImageView triangleBottom;

  @NonNull
  public final AppCompatImageView triangleBottomGlow;

  @NonNull
  public final AppCompatImageView triangleLeft;

  @NonNull
  public final AppCompatImageView triangleLeftGlow;

  @NonNull
  public final AppCompatImageView triangleRight;

  @NonNull
  public final AppCompatImageView triangleRightGlow;

  @NonNull
  public final AppCompatImageView triangleUp;

  @NonNull
  public final AppCompatImageView triangleUpGlow;

  /**
   * All twelve parameters share the type AppCompatImageView, so a call that swaps two arguments
   * still compiles and silently binds the wrong image. The order here must match the call in bind.
   */
  private ViewJoystickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull AppCompatImageView arrowLeft,
      @NonNull AppCompatImageView arrowRight, @NonNull AppCompatImageView arrowUp,
      @NonNull AppCompatImageView triangleBottom,
      @NonNull AppCompatImageView triangleBottomGlow,
      @NonNull AppCompatImageView triangleLeft,
      @NonNull AppCompatImageView triangleLeftGlow,
      @NonNull AppCompatImageView triangleRight,
      @NonNull AppCompatImageView triangleRightGlow, @NonNull AppCompatImageView triangleUp,
      @NonNull AppCompatImageView triangleUpGlow) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.arrowUp = arrowUp;
    this.triangleBottom = triangleBottom;
    this.triangleBottomGlow = triangleBottomGlow;
    this.triangleLeft = triangleLeft;
    this.triangleLeftGlow = triangleLeftGlow;
    this.triangleRight = triangleRight;
    this.triangleRightGlow = triangleRightGlow;
    this.triangleUp = triangleUp;
    this.triangleUpGlow = triangleUpGlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the returned view is the
    // joystick root. Attaching happens through addView only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJoystickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself, so each id must
    // belong to a view inside the layout. The label lets any failed check jump straight to the
    // error path with id still set.
    missingId: {
      id = R.id.arrowDown;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowLeft;
      AppCompatImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.triangleBottom;
      AppCompatImageView triangleBottom = ViewBindings.findChildViewById(rootView, id);
      if (triangleBottom == null) {
        break missingId;
      }

      id = R.id.triangleBottomGlow;
      AppCompatImageView triangleBottomGlow = ViewBindings.findChildViewById(rootView, id);
      if (triangleBottomGlow == null) {
        break missingId;
      }

      id = R.id.triangleLeft;
      AppCompatImageView triangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (triangleLeft == null) {
        break missingId;
      }

      id = R.id.triangleLeftGlow;
      AppCompatImageView triangleLeftGlow = ViewBindings.findChildViewById(rootView, id);
      if (triangleLeftGlow == null) {
        break missingId;
      }

      id = R.id.triangleRight;
      AppCompatImageView triangleRight = ViewBindings.findChildViewById(rootView, id);
      if (triangleRight == null) {
        break missingId;
      }

      id = R.id.triangleRightGlow;
      AppCompatImageView triangleRightGlow = ViewBindings.findChildViewById(rootView, id);
      if (triangleRightGlow == null) {
        break missingId;
      }

      id = R.id.triangleUp;
      AppCompatImageView triangleUp = ViewBindings.findChildViewById(rootView, id);
      if (triangleUp == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all twelve views were found. If only
      // this one is missing, the exception names triangleUpGlow after eleven successful lookups.
      id = R.id.triangleUpGlow;
      AppCompatImageView triangleUpGlow = ViewBindings.findChildViewById(rootView, id);
      if (triangleUpGlow == null) {
        break missingId;
      }

      return new ViewJoystickBinding((ConstraintLayout) rootView, arrowDown, arrowLeft, arrowRight,
          arrowUp, triangleBottom, triangleBottomGlow, triangleLeft, triangleLeftGlow, triangleRight,
          triangleRightGlow, triangleUp, triangleUpGlow);
    }
    // Reached only through a break, so id holds the first missing view's id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
