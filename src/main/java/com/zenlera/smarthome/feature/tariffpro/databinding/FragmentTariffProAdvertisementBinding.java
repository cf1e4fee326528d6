/*
 * Binds the views of the fragment_tariff_pro_advertisement layout to typed, non-null fields so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated root to bind. Both paths end in bind,
 * which resolves ten child views and builds the holder through the private constructor. The
 * instance keeps only the final references it receives, and getRoot returns the ConstraintLayout
 * at the top of the layout.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.progress.GradientHorizontalProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTariffProAdvertisementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final Text messageText;

  @NonNull
  public final Text progressEndText;

  /**
   * A ConstraintLayout Group has no content of its own; visibility set on it is applied to the
   * views it references.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final View progressPointerView;

  @NonNull
  public final Text progressStartText;

  @NonNull
  public final KeyLabel tariffProLabel;

  @NonNull
  public final GradientHorizontalProgress tariffProProgress;

  @NonNull
  public final Text titleText;

  @NonNull
  public final View unreachedProgressView;

  private FragmentTariffProAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton continueButton, @NonNull Text messageText,
      @NonNull Text progressEndText, @NonNull Group progressGroup,
      @NonNull View progressPointerView, @NonNull Text progressStartText,
      @NonNull KeyLabel tariffProLabel, @NonNull GradientHorizontalProgress tariffProProgress,
      @NonNull Text titleText, @NonNull View unreachedProgressView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.messageText = messageText;
    this.progressEndText = progressEndText;
    this.progressGroup = progressGroup;
    this.progressPointerView = progressPointerView;
    this.progressStartText = progressStartText;
    this.tariffProLabel = tariffProLabel;
    this.tariffProProgress = tariffProProgress;
    this.titleText = titleText;
    this.unreachedProgressView = unreachedProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffProAdvertisementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffProAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are created, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_tariff_pro_advertisement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffProAdvertisementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the last
    // ID tried.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so after any break id names the first absent view in
      // this order. For example, if continueButton is found but messageText is not, id holds
      // R.id.messageText and the other eight views are never searched.
      id = R.id.continueButton;
      // The generic type is inferred from the local variable, so a view of another class under
      // this ID fails here with ClassCastException.
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progressEndText;
      Text progressEndText = ViewBindings.findChildViewById(rootView, id);
      if (progressEndText == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progressPointerView;
      View progressPointerView = ViewBindings.findChildViewById(rootView, id);
      if (progressPointerView == null) {
        break missingId;
      }

      id = R.id.progressStartText;
      Text progressStartText = ViewBindings.findChildViewById(rootView, id);
      if (progressStartText == null) {
        break missingId;
      }

      id = R.id.tariffProLabel;
      KeyLabel tariffProLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffProLabel == null) {
        break missingId;
      }

      id = R.id.tariffProProgress;
      GradientHorizontalProgress tariffProProgress = ViewBindings.findChildViewById(rootView, id);
      if (tariffProProgress == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unreachedProgressView;
      View unreachedProgressView = ViewBindings.findChildViewById(rootView, id);
      if (unreachedProgressView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTariffProAdvertisementBinding((ConstraintLayout) rootView, continueButton,
          messageText, progressEndText, progressGroup, progressPointerView, progressStartText,
          tariffProLabel, tariffProProgress, titleText, unreachedProgressView);
    }
    // Turns the numeric ID back into its package:type/entry name, so the message shows a readable
    // ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
