/*
 * Binds the cabinet screen layout, whose root is a swipe-to-refresh container, to typed fields and
 * to two nested bindings for the balance banner and the tariff card. inflate builds the tree
 * without attaching it, optionally adds it to the parent, and then calls bind. bind resolves every
 * child by id in a fixed order, hands the two included sub-layouts to their own bind methods, and
 * throws on the first view it cannot find. A returned instance therefore holds non-null references
 * to every view it declares, and none of its fields change after construction.
 */
package com.zenlera.smarthome.feature.cabinet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlera.designsystem.button.text.SecondaryTextButton;
import com.zenlera.designsystem.container.settings.ComplexSettingsCell;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentCabinetBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ComplexSettingsCell appInfoView;

  /**
   * A nested binding rather than a view: its own fields reach the banner's children, and its
   * getRoot returns the view found under the balanceBannerView id.
   */
  @NonNull
  public final ViewBalanceBannerBinding balanceBannerView;

  @NonNull
  public final ComplexSettingsCell helpView;

  @NonNull
  public final SettingsLayout linksContainer;

  @NonNull
  public final SecondaryTextButton logoutButton;

  @NonNull
  public final ComplexSettingsCell paymentView;

  @NonNull
  public final ComplexSettingsCell permissionsView;

  /**
   * Same object as rootView; bind fills it from the root by a cast, not by a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SettingsLayout screensContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ComplexSettingsCell shopView;

  @NonNull
  public final ComplexSettingsCell smartKeysView;

  /**
   * Nested binding for the tariff card, built the same way as balanceBannerView.
   */
  @NonNull
  public final ViewTariffProBinding tariffProView;

  @NonNull
  public final MaterialDivider topDivider;

  /**
   * Private; bind is the only caller and supplies every argument non-null.
   */
  private FragmentCabinetBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComplexSettingsCell appInfoView, @NonNull ViewBalanceBannerBinding balanceBannerView,
      @NonNull ComplexSettingsCell helpView, @NonNull SettingsLayout linksContainer,
      @NonNull SecondaryTextButton logoutButton, @NonNull ComplexSettingsCell paymentView,
      @NonNull ComplexSettingsCell permissionsView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SettingsLayout screensContainer, @NonNull NestedScrollView scrollContainer,
      @NonNull ComplexSettingsCell shopView, @NonNull ComplexSettingsCell smartKeysView,
      @NonNull ViewTariffProBinding tariffProView, @NonNull MaterialDivider topDivider) {
    this.rootView = rootView;
    this.appInfoView = appInfoView;
    this.balanceBannerView = balanceBannerView;
    this.helpView = helpView;
    this.linksContainer = linksContainer;
    this.logoutButton = logoutButton;
    this.paymentView = paymentView;
    this.permissionsView = permissionsView;
    this.refreshLayout = refreshLayout;
    this.screensContainer = screensContainer;
    this.scrollContainer = scrollContainer;
    this.shopView = shopView;
    this.smartKeysView = smartKeysView;
    this.tariffProView = tariffProView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the parent only supplies layout params; the manual addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCabinetBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // On any null required lookup, control breaks out to the throw with id naming the view that
    // was not found, and the lookups after it never run.
    missingId: {
      id = R.id.appInfoView;
      ComplexSettingsCell appInfoView = ViewBindings.findChildViewById(rootView, id);
      if (appInfoView == null) {
        break missingId;
      }

      id = R.id.balanceBannerView;
      // Found as a plain View because the banner is wrapped by its own binding on the next line.
      View balanceBannerView = ViewBindings.findChildViewById(rootView, id);
      if (balanceBannerView == null) {
        break missingId;
      }
      // This inner bind checks the banner's own children and throws with their ids, not this
      // layout's, if one is missing; it also requires the banner root to be a ConstraintLayout.
      ViewBalanceBannerBinding balanceBannerBinding = ViewBalanceBannerBinding.bind(balanceBannerView);

      id = R.id.helpView;
      ComplexSettingsCell helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      SettingsLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SecondaryTextButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ComplexSettingsCell paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.permissionsView;
      ComplexSettingsCell permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root is taken by a cast; this
      // step does not touch id, and a root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.screensContainer;
      SettingsLayout screensContainer = ViewBindings.findChildViewById(rootView, id);
      if (screensContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shopView;
      ComplexSettingsCell shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.smartKeysView;
      ComplexSettingsCell smartKeysView = ViewBindings.findChildViewById(rootView, id);
      if (smartKeysView == null) {
        break missingId;
      }

      id = R.id.tariffProView;
      View tariffProView = ViewBindings.findChildViewById(rootView, id);
      if (tariffProView == null) {
        break missingId;
      }
      // Requires the card root to be a MaterialCardView, and throws from inside
      // ViewTariffProBinding.bind if one of its four children is missing.
      ViewTariffProBinding tariffProBinding = ViewTariffProBinding.bind(tariffProView);

      id = R.id.topDivider;
      MaterialDivider topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all eleven required lookups and both nested binds have succeeded; the
      // root cast already passed at the refreshLayout step.
      return new FragmentCabinetBinding((SwipeRefreshLayout) rootView, appInfoView,
          balanceBannerBinding, helpView, linksContainer, logoutButton, paymentView, permissionsView,
          refreshLayout, screensContainer, scrollContainer, shopView, smartKeysView, tariffProBinding,
          topDivider);
    }
    // Reached only through a break; e.g. a missing logoutButton gives "Missing required view with
    // ID: <package>:id/logoutButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
