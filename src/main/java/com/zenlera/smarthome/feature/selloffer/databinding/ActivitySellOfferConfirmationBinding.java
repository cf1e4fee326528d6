/*
 * Binds the offer confirmation layout to typed fields along the same path as the other bindings:
 * inflate loads R.layout.activity_sell_offer_confirmation, bind resolves every required child id
 * in a fixed order, and the private constructor stores the results. The included success layout is
 * wrapped in FragmentOfferSuccessBinding, so that binding's own lookups run as part of this one. A
 * missing required view ends bind with a NullPointerException naming the first missing id, and a
 * root that is not a ConstraintLayout fails the cast.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySellOfferConfirmationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final PrimaryTextButton confirmButton;

  @NonNull
  public final MaterialDivider confirmDivider;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final View dividerView;

  /**
   * Despite its name this is a ConstraintLayout, and it is the same object as rootView, taken from
   * the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextInput nameTextInput;

  @NonNull
  public final TextInput phoneTextInput;

  /**
   * Nested binding over the included success view; the cart list, close button and other views
   * inside it are fields of FragmentOfferSuccessBinding, not of this class.
   */
  @NonNull
  public final FragmentOfferSuccessBinding successView;

  @NonNull
  public final Text titleCartText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  /**
   * Private, so bind is its only caller and supplies only references it has null-checked.
   */
  private ActivitySellOfferConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartList, @NonNull PrimaryTextButton confirmButton,
      @NonNull MaterialDivider confirmDivider, @NonNull LinearLayout confirmLayout,
      @NonNull NestedScrollView contentScroll, @NonNull Text descriptionText,
      @NonNull View dividerView, @NonNull ConstraintLayout motionLayout,
      @NonNull TextInput nameTextInput, @NonNull TextInput phoneTextInput,
      @NonNull FragmentOfferSuccessBinding successView, @NonNull Text titleCartText,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.confirmButton = confirmButton;
    this.confirmDivider = confirmDivider;
    this.confirmLayout = confirmLayout;
    this.contentScroll = contentScroll;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.motionLayout = motionLayout;
    this.nameTextInput = nameTextInput;
    this.phoneTextInput = phoneTextInput;
    this.successView = successView;
    this.titleCartText = titleCartText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellOfferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root stays detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOfferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below; a non-null parent is still used for the
    // root's layout params. With attachToParent true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_sell_offer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellOfferConfirmationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path after the block can report exactly
    // which id was absent. Lookups run in the listed order, so when several views are missing only
    // the first is reported.
    int id;
    missingId: {
      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PrimaryTextButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmDivider;
      MaterialDivider confirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step never takes the missing-id path.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.nameTextInput;
      TextInput nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInput phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.successView;
      // Found as a plain View and null-checked before FragmentOfferSuccessBinding.bind walks its
      // children. A missing include is therefore reported here as R.id.successView, while a
      // missing child inside it is reported by the nested bind.
      View successViewView = ViewBindings.findChildViewById(rootView, id);
      if (successViewView == null) {
        break missingId;
      }
      FragmentOfferSuccessBinding successView = FragmentOfferSuccessBinding.bind(successViewView);

      id = R.id.titleCartText;
      Text titleCartText = ViewBindings.findChildViewById(rootView, id);
      if (titleCartText == null) {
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

      return new ActivitySellOfferConfirmationBinding((ConstraintLayout) rootView, cartList,
          confirmButton, confirmDivider, confirmLayout, contentScroll, descriptionText, dividerView,
          motionLayout, nameTextInput, phoneTextInput, successView, titleCartText, titleText,
          toolbar);
    }
    // Runs only after a break; the resource name of the last id assigned goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
