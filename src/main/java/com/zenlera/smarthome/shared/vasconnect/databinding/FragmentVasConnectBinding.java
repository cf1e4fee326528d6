/*
 * Wraps the connect screen layout, whose ConstraintLayout root holds nine required views: two
 * settings containers, balance and text cells, a description and a title text, a toolbar and a
 * continue button. Both inflate overloads inflate the layout and defer to bind. bind checks each
 * id in a fixed order and either constructs the holder with all nine views or throws on the first
 * missing one. Fields are final, so the holder reflects the tree only as it was at bind time.
 */
package com.zenlera.smarthome.shared.vasconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.container.settings.BalanceSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.designsystem.container.settings.TextSettingsCell;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.SecondaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVasConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its type with payContainer, so only the field name distinguishes the two containers.
   */
  @NonNull
  public final SettingsLayout balanceContainer;

  @NonNull
  public final Text balanceDescriptionText;

  @NonNull
  public final BalanceSettingsCell balanceView;

  @NonNull
  public final PrimaryTextButton continueButton;

  /**
   * Same type as vasView; callers must pick by field name, since the types alone give no guard
   * against swapping them.
   */
  @NonNull
  public final TextSettingsCell debtView;

  @NonNull
  public final SettingsLayout payContainer;

  @NonNull
  public final Text titleText;

  @NonNull
  public final SecondaryToolbar toolBar;

  @NonNull
  public final TextSettingsCell vasView;

  private FragmentVasConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsLayout balanceContainer, @NonNull Text balanceDescriptionText,
      @NonNull BalanceSettingsCell balanceView, @NonNull PrimaryTextButton continueButton,
      @NonNull TextSettingsCell debtView, @NonNull SettingsLayout payContainer,
      @NonNull Text titleText, @NonNull SecondaryToolbar toolBar,
      @NonNull TextSettingsCell vasView) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.balanceDescriptionText = balanceDescriptionText;
    this.balanceView = balanceView;
    this.continueButton = continueButton;
    this.debtView = debtView;
    this.payContainer = payContainer;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.vasView = vasView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVasConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVasConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the layout root;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vas_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVasConnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Unlike layouts that expose the root as a field, every field here comes from a child
      // lookup, starting with balanceContainer.
      id = R.id.balanceContainer;
      SettingsLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceDescriptionText;
      Text balanceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (balanceDescriptionText == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceSettingsCell balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      // The button is fetched like any other child; a view with this id but a different type
      // throws ClassCastException on assignment.
      PrimaryTextButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.debtView;
      TextSettingsCell debtView = ViewBindings.findChildViewById(rootView, id);
      if (debtView == null) {
        break missingId;
      }

      id = R.id.payContainer;
      SettingsLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      SecondaryToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vasView;
      TextSettingsCell vasView = ViewBindings.findChildViewById(rootView, id);
      if (vasView == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A wrong root type with all
      // children present throws ClassCastException, but a missing child reports a
      // NullPointerException first.
      return new FragmentVasConnectBinding((ConstraintLayout) rootView, balanceContainer,
          balanceDescriptionText, balanceView, continueButton, debtView, payContainer, titleText,
          toolBar, vasView);
    }
    // Example: with debtView and vasView both absent, the break happens at debtView because it is
    // checked earlier, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
