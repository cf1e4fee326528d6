/*
 * Binds the sell-offer layout, whose root is a LinearLayout, and exposes twenty-four of its views
 * as typed, non-null public fields so callers need no repeated lookups. Both inflate overloads end
 * in bind, which finds each view by its ID under the root and passes the results to the private
 * constructor. An instance therefore exists only once every required view has been found. A
 * missing view stops binding with a NullPointerException naming that resource. The root view is
 * shared: getRoot and contentContainer return the same object.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.container.faq.FaqLayout;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSellOfferBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot, and the same object as contentContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonAnchorView;

  @NonNull
  public final SuperPrimaryTextButton callBackButton;

  @NonNull
  public final LinearLayout callBackContainer;

  @NonNull
  public final Text callBackText;

  @NonNull
  public final SettingsLayout capabilityContainer;

  @NonNull
  public final RecyclerView capabilityImageList;

  @NonNull
  public final Text capabilityImageText;

  @NonNull
  public final Text capabilityText;

  @NonNull
  public final RecyclerView cartList;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so changes made through this
   * field act on the whole layout root.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final FaqLayout faqContainer;

  @NonNull
  public final Text faqText;

  @NonNull
  public final KeyLabel infoLabel;

  @NonNull
  public final LinearLayout instructionContainer;

  @NonNull
  public final Text instructionText;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final RecyclerView pickEquipmentList;

  @NonNull
  public final Text pickEquipmentText;

  @NonNull
  public final KeyLabel ratingLabel;

  @NonNull
  public final LinearLayout setOfEquipmentLayout;

  @NonNull
  public final HorizontalScrollView setOfEquipmentScrollView;

  @NonNull
  public final Text setOfEquipmentText;

  @NonNull
  public final Text titleText;

  private LayoutSellOfferBinding(@NonNull LinearLayout rootView, @NonNull View buttonAnchorView,
      @NonNull SuperPrimaryTextButton callBackButton, @NonNull LinearLayout callBackContainer,
      @NonNull Text callBackText, @NonNull SettingsLayout capabilityContainer,
      @NonNull RecyclerView capabilityImageList, @NonNull Text capabilityImageText,
      @NonNull Text capabilityText, @NonNull RecyclerView cartList,
      @NonNull LinearLayout contentContainer, @NonNull Text descriptionText,
      @NonNull FaqLayout faqContainer, @NonNull Text faqText, @NonNull KeyLabel infoLabel,
      @NonNull LinearLayout instructionContainer, @NonNull Text instructionText,
      @NonNull LinearLayout labelContainer, @NonNull RecyclerView pickEquipmentList,
      @NonNull Text pickEquipmentText, @NonNull KeyLabel ratingLabel,
      @NonNull LinearLayout setOfEquipmentLayout,
      @NonNull HorizontalScrollView setOfEquipmentScrollView, @NonNull Text setOfEquipmentText,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.buttonAnchorView = buttonAnchorView;
    this.callBackButton = callBackButton;
    this.callBackContainer = callBackContainer;
    this.callBackText = callBackText;
    this.capabilityContainer = capabilityContainer;
    this.capabilityImageList = capabilityImageList;
    this.capabilityImageText = capabilityImageText;
    this.capabilityText = capabilityText;
    this.cartList = cartList;
    this.contentContainer = contentContainer;
    this.descriptionText = descriptionText;
    this.faqContainer = faqContainer;
    this.faqText = faqText;
    this.infoLabel = infoLabel;
    this.instructionContainer = instructionContainer;
    this.instructionText = instructionText;
    this.labelContainer = labelContainer;
    this.pickEquipmentList = pickEquipmentList;
    this.pickEquipmentText = pickEquipmentText;
    this.ratingLabel = ratingLabel;
    this.setOfEquipmentLayout = setOfEquipmentLayout;
    this.setOfEquipmentScrollView = setOfEquipmentScrollView;
    this.setOfEquipmentText = setOfEquipmentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
   * and the caller must supply layout params when adding the root.
   */
  @NonNull
  public static LayoutSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params are built for that
   * parent type. Attaching happens separately below, and parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sell_offer, parent, false);
    // Adding the root after inflation, rather than letting the inflater attach it, keeps the
    // inflated root as the value given to bind; with attach enabled the inflater would return the
    // parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only if all of them
   * exist; the first lookup that returns null ends the search.
   */
  @NonNull
  public static LayoutSellOfferBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    // Every failed check breaks out of this labelled block and lands on the throw below, instead
    // of repeating the error code after each lookup.
    missingId: {
      id = R.id.buttonAnchorView;
      // Order decides the error reported. If both callBackText and titleText are absent, the
      // message names callBackText because its check runs first.
      View buttonAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnchorView == null) {
        break missingId;
      }

      id = R.id.callBackButton;
      // The view's class is taken from the variable it is assigned to. A view with this ID but of
      // another class therefore fails with a ClassCastException, not with the missing-ID error.
      SuperPrimaryTextButton callBackButton = ViewBindings.findChildViewById(rootView, id);
      if (callBackButton == null) {
        break missingId;
      }

      id = R.id.callBackContainer;
      LinearLayout callBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (callBackContainer == null) {
        break missingId;
      }

      id = R.id.callBackText;
      Text callBackText = ViewBindings.findChildViewById(rootView, id);
      if (callBackText == null) {
        break missingId;
      }

      id = R.id.capabilityContainer;
      SettingsLayout capabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (capabilityContainer == null) {
        break missingId;
      }

      id = R.id.capabilityImageList;
      RecyclerView capabilityImageList = ViewBindings.findChildViewById(rootView, id);
      if (capabilityImageList == null) {
        break missingId;
      }

      id = R.id.capabilityImageText;
      Text capabilityImageText = ViewBindings.findChildViewById(rootView, id);
      if (capabilityImageText == null) {
        break missingId;
      }

      id = R.id.capabilityText;
      Text capabilityText = ViewBindings.findChildViewById(rootView, id);
      if (capabilityText == null) {
        break missingId;
      }

      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException
      // before the remaining lookups run.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.faqContainer;
      FaqLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.faqText;
      Text faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      KeyLabel infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.instructionContainer;
      LinearLayout instructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionContainer == null) {
        break missingId;
      }

      id = R.id.instructionText;
      Text instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.pickEquipmentList;
      RecyclerView pickEquipmentList = ViewBindings.findChildViewById(rootView, id);
      if (pickEquipmentList == null) {
        break missingId;
      }

      id = R.id.pickEquipmentText;
      Text pickEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (pickEquipmentText == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      KeyLabel ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.setOfEquipmentLayout;
      LinearLayout setOfEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (setOfEquipmentLayout == null) {
        break missingId;
      }

      id = R.id.setOfEquipmentScrollView;
      HorizontalScrollView setOfEquipmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (setOfEquipmentScrollView == null) {
        break missingId;
      }

      id = R.id.setOfEquipmentText;
      Text setOfEquipmentText = ViewBindings.findChildViewById(rootView, id);
      if (setOfEquipmentText == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twenty-three ID lookups have returned a view.
      return new LayoutSellOfferBinding((LinearLayout) rootView, buttonAnchorView, callBackButton,
          callBackContainer, callBackText, capabilityContainer, capabilityImageList,
          capabilityImageText, capabilityText, cartList, contentContainer, descriptionText,
          faqContainer, faqText, infoLabel, instructionContainer, instructionText, labelContainer,
          pickEquipmentList, pickEquipmentText, ratingLabel, setOfEquipmentLayout,
          setOfEquipmentScrollView, setOfEquipmentText, titleText);
    }
    // Turns the numeric ID into its full resource name, a string of the form package:id/entry, for
    // example ending in id/titleText, so the message identifies the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException because the absent view would otherwise have been a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
