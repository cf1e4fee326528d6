/*
 * Collects typed references to every view in the R.layout.bank_card_view layout so callers can
 * reach them without repeated lookups. The root is a CardView and is exposed twice, through
 * getRoot and as containerCardView. Both inflate overloads pass the inflated root to bind. bind
 * resolves thirteen child ids in a fixed order and throws on the first one that is absent, so a
 * constructed binding never holds a null field. No state is shared between instances; each binding
 * refers only to the tree it was built from.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.radio.RadioButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toggle.Toggle;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>bank_card_view.xml</code>.
 */
public final class BankCardViewBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text changeCardText;

  /**
   * Declared as a plain View, so bind does no cast for this id and any view type placed there is
   * accepted.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final MaterialDivider contentDivider;

  /**
   * A ConstraintLayout Barrier, a layout helper that bind looks up and holds like the drawn
   * children.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final AppCompatImageView endIconImage;

  @NonNull
  public final CircularProgress loadCircularProgress;

  @NonNull
  public final Text secondText;

  @NonNull
  public final RadioButton selectedRadio;

  @NonNull
  public final RoundedImageView startIconImage;

  @NonNull
  public final Text titleText;

  @NonNull
  public final Toggle toggleSwitch;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private, so only bind creates instances, and it does so only after all thirteen lookups
   * returned non-null views.
   */
  private BankCardViewBinding(@NonNull CardView rootView, @NonNull Text changeCardText,
      @NonNull View clickView, @NonNull ConstraintLayout container,
      @NonNull CardView containerCardView, @NonNull MaterialDivider contentDivider,
      @NonNull Barrier endBarrier, @NonNull AppCompatImageView endIconImage,
      @NonNull CircularProgress loadCircularProgress, @NonNull Text secondText,
      @NonNull RadioButton selectedRadio, @NonNull RoundedImageView startIconImage,
      @NonNull Text titleText, @NonNull Toggle toggleSwitch,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.changeCardText = changeCardText;
    this.clickView = clickView;
    this.container = container;
    this.containerCardView = containerCardView;
    this.contentDivider = contentDivider;
    this.endBarrier = endBarrier;
    this.endIconImage = endIconImage;
    this.loadCircularProgress = loadCircularProgress;
    this.secondText = secondText;
    this.selectedRadio = selectedRadio;
    this.startIconImage = startIconImage;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching happens separately
    // through addView, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bank_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves the failing id in it; if toggleSwitch
    // is the first absent view, the earlier eleven lookups succeed and the exception names
    // R.id.toggleSwitch.
    missingId: {
      id = R.id.changeCardText;
      Text changeCardText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (changeCardText == null) {
        break missingId;
      }

      id = R.id.clickView;
      // No cast, matching the plain View field.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The container card is the root itself rather than a child; if the root is not a CardView
      // this cast throws ClassCastException before the remaining lookups run.
      CardView containerCardView = (CardView) rootView;

      id = R.id.contentDivider;
      MaterialDivider contentDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.endIconImage;
      AppCompatImageView endIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIconImage == null) {
        break missingId;
      }

      id = R.id.loadCircularProgress;
      CircularProgress loadCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (loadCircularProgress == null) {
        break missingId;
      }

      id = R.id.secondText;
      Text secondText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.selectedRadio;
      RadioButton selectedRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectedRadio == null) {
        break missingId;
      }

      id = R.id.startIconImage;
      RoundedImageView startIconImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      Toggle toggleSwitch = (Toggle) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root cast here already succeeded at
      // containerCardView.
      return new BankCardViewBinding((CardView) rootView, changeCardText, clickView, container,
          containerCardView, contentDivider, endBarrier, endIconImage, loadCircularProgress,
          secondText, selectedRadio, startIconImage, titleText, toggleSwitch, toolbarDivider);
    }
    // Only reached through a break; the id is converted to its resource name so the error message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
