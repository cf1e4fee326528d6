/*
 * Holds typed references to the twelve required child views of
 * activity_management_company_request_info, under a LinearLayout root. inflate builds the tree and
 * hands its root to bind, and bind can also be called directly on an existing tree of this layout.
 * bind resolves the children one by one by id and builds the binding only after all twelve are
 * found, so every public field is non-null. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityManagementCompanyRequestInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, which narrows the ViewBinding return type
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperPrimaryTextButton companyPhoneCallButton;

  /**
   * Both CardView fields and all six Text fields share types, so only the ids tell them apart.
   * Swapping two of those ids in the layout would swap the fields with no lookup error.
   */
  @NonNull
  public final CardView companyPhoneContainer;

  @NonNull
  public final Text companyPhoneDescriptionText;

  @NonNull
  public final Text companyPhoneText;

  @NonNull
  public final Text createDateText;

  @NonNull
  public final Text messageText;

  @NonNull
  public final CardView phoneContainer;

  @NonNull
  public final Text phoneLabelText;

  @NonNull
  public final Text phoneText;

  /**
   * The root is cast to LinearLayout, so this ScrollView is a separate view found among the root's
   * descendants, not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  private ActivityManagementCompanyRequestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperPrimaryTextButton companyPhoneCallButton,
      @NonNull CardView companyPhoneContainer, @NonNull Text companyPhoneDescriptionText,
      @NonNull Text companyPhoneText, @NonNull Text createDateText, @NonNull Text messageText,
      @NonNull CardView phoneContainer, @NonNull Text phoneLabelText, @NonNull Text phoneText,
      @NonNull ScrollView scrollView, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.companyPhoneCallButton = companyPhoneCallButton;
    this.companyPhoneContainer = companyPhoneContainer;
    this.companyPhoneDescriptionText = companyPhoneDescriptionText;
    this.companyPhoneText = companyPhoneText;
    this.createDateText = createDateText;
    this.messageText = messageText;
    this.phoneContainer = phoneContainer;
    this.phoneLabelText = phoneLabelText;
    this.phoneText = phoneText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementCompanyRequestInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflater makes no parent LayoutParams for the
    // root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementCompanyRequestInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated view rather than the parent.
    // The parent only lets the inflater build fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_management_company_request_info, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all twelve ids. A root of any other class passes the
   * lookups but fails the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityManagementCompanyRequestInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first miss. With the first eight children found
      // and phoneText absent, id is left at R.id.phoneText.
      id = R.id.companyPhoneCallButton;
      SuperPrimaryTextButton companyPhoneCallButton = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneCallButton == null) {
        break missingId;
      }

      id = R.id.companyPhoneContainer;
      CardView companyPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneContainer == null) {
        break missingId;
      }

      id = R.id.companyPhoneDescriptionText;
      Text companyPhoneDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneDescriptionText == null) {
        break missingId;
      }

      id = R.id.companyPhoneText;
      Text companyPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneText == null) {
        break missingId;
      }

      id = R.id.createDateText;
      Text createDateText = ViewBindings.findChildViewById(rootView, id);
      if (createDateText == null) {
        break missingId;
      }

      id = R.id.messageText;
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      CardView phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneLabelText;
      Text phoneLabelText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      Text phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed.
      return new ActivityManagementCompanyRequestInfoBinding((LinearLayout) rootView,
          companyPhoneCallButton, companyPhoneContainer, companyPhoneDescriptionText,
          companyPhoneText, createDateText, messageText, phoneContainer, phoneLabelText, phoneText,
          scrollView, toolbar, toolbarDivider);
    }
    // Reached only by a break. The id still holds the failed lookup, and getResourceName turns it
    // into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
