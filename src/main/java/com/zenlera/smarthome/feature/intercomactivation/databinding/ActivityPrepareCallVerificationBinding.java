/*
 * Inflates the activity_prepare_call_verification layout and binds its ConstraintLayout root and
 * fourteen child views to typed, non-null public fields. Both inflate overloads build the view
 * tree and end in bind, which can also be called on its own with an existing root. bind fetches
 * the children by id in a fixed order and creates the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id. Nine of the children are
 * Text views in three numbered groups, each group with indices 1 to 3, held as separate fields
 * rather than an array.
 */
package com.zenlera.smarthome.feature.intercomactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrepareCallVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  /**
   * point1 to point3, pointText1 to pointText3 and pointTitle1 to pointTitle3 are independent
   * fields; index 2 of one group is tied to index 2 of another only through the layout, not
   * through any code here.
   */
  @NonNull
  public final Text point1;

  @NonNull
  public final Text point2;

  @NonNull
  public final Text point3;

  @NonNull
  public final Text pointText1;

  @NonNull
  public final Text pointText2;

  @NonNull
  public final Text pointText3;

  @NonNull
  public final Text pointTitle1;

  @NonNull
  public final Text pointTitle2;

  @NonNull
  public final Text pointTitle3;

  @NonNull
  public final PrimaryTextButton requestCodeButton;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolBar;

  @NonNull
  public final CardView verificationCard;

  /**
   * The fourteen parameters are positional and eleven are Text, so reordering arguments in the
   * call from bind still compiles but attaches, say, pointText1 to the pointTitle1 field.
   */
  private ActivityPrepareCallVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull Text point1, @NonNull Text point2,
      @NonNull Text point3, @NonNull Text pointText1, @NonNull Text pointText2,
      @NonNull Text pointText3, @NonNull Text pointTitle1, @NonNull Text pointTitle2,
      @NonNull Text pointTitle3, @NonNull PrimaryTextButton requestCodeButton,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolBar,
      @NonNull CardView verificationCard) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.pointText1 = pointText1;
    this.pointText2 = pointText2;
    this.pointText3 = pointText3;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.pointTitle3 = pointTitle3;
    this.requestCodeButton = requestCodeButton;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.verificationCard = verificationCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareCallVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout parameters only, and when attachToParent
    // is true the addView below needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_prepare_call_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareCallVerificationBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.point1;
      // Lookups run point1, point2, point3, then the pointText and pointTitle groups, so if
      // pointTitle2 and requestCodeButton are both missing, pointTitle2 is the one reported.
      Text point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      Text point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      Text point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.pointText1;
      Text pointText1 = ViewBindings.findChildViewById(rootView, id);
      if (pointText1 == null) {
        break missingId;
      }

      id = R.id.pointText2;
      Text pointText2 = ViewBindings.findChildViewById(rootView, id);
      if (pointText2 == null) {
        break missingId;
      }

      id = R.id.pointText3;
      Text pointText3 = ViewBindings.findChildViewById(rootView, id);
      if (pointText3 == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      Text pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.pointTitle2;
      Text pointTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle2 == null) {
        break missingId;
      }

      id = R.id.pointTitle3;
      Text pointTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle3 == null) {
        break missingId;
      }

      id = R.id.requestCodeButton;
      // A view found under this id that is not a PrimaryTextButton throws ClassCastException on
      // this assignment, not the missing-view error.
      PrimaryTextButton requestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      PrimaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verificationCard;
      // findChildViewById searches every level below the root but never the root itself, and
      // returns null for a root without children.
      CardView verificationCard = ViewBindings.findChildViewById(rootView, id);
      if (verificationCard == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of the wrong class is
      // reported as ClassCastException only when no child is missing.
      return new ActivityPrepareCallVerificationBinding((ConstraintLayout) rootView,
          backgroundImageView, point1, point2, point3, pointText1, pointText2, pointText3,
          pointTitle1, pointTitle2, pointTitle3, requestCodeButton, titleText, toolBar,
          verificationCard);
    }
    // getResourceName gives the package:type/entry form, so a missing requestCodeButton produces a
    // message ending in "id/requestCodeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
