/*
 * Holds typed references to the views of the fragment_confirm_account layout: an account list, a
 * scroll container, title, description and invite texts, an invite info button, a toolbar and its
 * divider, plus the root layout. Both inflate overloads end in bind, which looks up each child by
 * id and stops at the first one that is absent. The private constructor runs only after every
 * lookup has succeeded, so each public field is non-null on any returned instance.
 * nestedScrollView takes no lookup, so it can never be the view reported as missing.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConfirmAccountBinding implements ViewBinding {
  /**
   * bind passes the same cast root for this field and for nestedScrollView, so both always refer
   * to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final SecondaryTextButton inviteInfoButton;

  @NonNull
  public final Text inviteInfoText;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  private FragmentConfirmAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountList, @NonNull NestedScrollView containerScroll,
      @NonNull Text descriptionText, @NonNull SecondaryTextButton inviteInfoButton,
      @NonNull Text inviteInfoText, @NonNull ConstraintLayout nestedScrollView,
      @NonNull Text titleText, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.containerScroll = containerScroll;
    this.descriptionText = descriptionText;
    this.inviteInfoButton = inviteInfoButton;
    this.inviteInfoText = inviteInfoText;
    this.nestedScrollView = nestedScrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to inflate, and attaching is done below, so passing
   * attachToParent true with a null parent is not allowed.
   */
  @NonNull
  public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_account, parent, false);
    // Attaching after inflation keeps root as the inflated layout rather than the parent, which is
    // the view bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAccountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception path can read the id of whichever lookup
    // broke out.
    int id;
    missingId: {
      // Lookups follow field order, and any null ends the block at once, so later views are
      // neither checked nor reported.
      id = R.id.accountList;
      RecyclerView accountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.containerScroll;
      NestedScrollView containerScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.inviteInfoButton;
      SecondaryTextButton inviteInfoButton = (SecondaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoButton == null) {
        break missingId;
      }

      id = R.id.inviteInfoText;
      Text inviteInfoText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoText == null) {
        break missingId;
      }

      // The root layout itself is exposed as nestedScrollView.
      ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view exception.
      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentConfirmAccountBinding((ConstraintLayout) rootView, accountList,
          containerScroll, descriptionText, inviteInfoButton, inviteInfoText, nestedScrollView,
          titleText, toolbar, toolbarDivider);
    }
    // Converts the numeric id into its resource name, of the form package:id/accountList, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
