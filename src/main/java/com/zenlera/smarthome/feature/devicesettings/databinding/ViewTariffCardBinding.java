/*
 * Binds the view_tariff_card layout, whose root is a CardView, and exposes one PrimaryTextButton,
 * a Guideline and nine Text views as final fields, four of the Text views named as labels. Callers
 * either inflate through one of the inflate methods, which both end in bind, or call bind on a
 * view they already have. bind looks up the eleven children in declaration order and throws on the
 * first missing one, so a finished binding has all twelve views non-null.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewTariffCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PrimaryTextButton changeTariffButton;

  /**
   * The guideline is a required child like the others: if the layout lacks it, bind fails even
   * though it shows no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Text recordQualityLabel;

  @NonNull
  public final Text recordQualityText;

  @NonNull
  public final Text recordTypeLabel;

  @NonNull
  public final Text recordTypeText;

  @NonNull
  public final Text subscriptionFeeLabel;

  @NonNull
  public final Text subscriptionFeeText;

  @NonNull
  public final Text tariffNameText;

  @NonNull
  public final Text termStorageArchiveLabel;

  @NonNull
  public final Text termStorageArchiveText;

  /**
   * Called only from bind, after all eleven lookups succeed; the argument order matches the field
   * order.
   */
  private ViewTariffCardBinding(@NonNull final CardView rootView,
      @NonNull final PrimaryTextButton changeTariffButton, @NonNull final Guideline guideline,
      @NonNull final Text recordQualityLabel, @NonNull final Text recordQualityText,
      @NonNull final Text recordTypeLabel, @NonNull final Text recordTypeText,
      @NonNull final Text subscriptionFeeLabel, @NonNull final Text subscriptionFeeText,
      @NonNull final Text tariffNameText, @NonNull final Text termStorageArchiveLabel,
      @NonNull final Text termStorageArchiveText) {
    this.rootView = rootView;
    this.changeTariffButton = changeTariffButton;
    this.guideline = guideline;
    this.recordQualityLabel = recordQualityLabel;
    this.recordQualityText = recordQualityText;
    this.recordTypeLabel = recordTypeLabel;
    this.recordTypeText = recordTypeText;
    this.subscriptionFeeLabel = subscriptionFeeLabel;
    this.subscriptionFeeText = subscriptionFeeText;
    this.tariffNameText = tariffNameText;
    this.termStorageArchiveLabel = termStorageArchiveLabel;
    this.termStorageArchiveText = termStorageArchiveText;
  }

  /**
   * Returns the CardView root, narrowed from the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTariffCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told never to attach, so the parent only provides layout params; addView
    // below attaches when requested. Passing true with a null parent throws NullPointerException
    // from addView.
    final View root = inflater.inflate(R.layout.view_tariff_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTariffCardBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup first stores its id, and a null result breaks out of the labeled block, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.changeTariffButton;
      final PrimaryTextButton changeTariffButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTariffButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recordQualityLabel;
      final Text recordQualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (recordQualityLabel == null) {
        break missingId;
      }

      id = R.id.recordQualityText;
      final Text recordQualityText = ViewBindings.findChildViewById(rootView, id);
      if (recordQualityText == null) {
        break missingId;
      }

      id = R.id.recordTypeLabel;
      final Text recordTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeLabel == null) {
        break missingId;
      }

      id = R.id.recordTypeText;
      final Text recordTypeText = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeText == null) {
        break missingId;
      }

      id = R.id.subscriptionFeeLabel;
      final Text subscriptionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFeeLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionFeeText;
      final Text subscriptionFeeText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFeeText == null) {
        break missingId;
      }

      id = R.id.tariffNameText;
      final Text tariffNameText = ViewBindings.findChildViewById(rootView, id);
      if (tariffNameText == null) {
        break missingId;
      }

      id = R.id.termStorageArchiveLabel;
      final Text termStorageArchiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (termStorageArchiveLabel == null) {
        break missingId;
      }

      id = R.id.termStorageArchiveText;
      final Text termStorageArchiveText = ViewBindings.findChildViewById(rootView, id);
      if (termStorageArchiveText == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root has another class fails here with
      // ClassCastException.
      return new ViewTariffCardBinding((CardView) rootView, changeTariffButton, guideline,
          recordQualityLabel, recordQualityText, recordTypeLabel, recordTypeText, subscriptionFeeLabel,
          subscriptionFeeText, tariffNameText, termStorageArchiveLabel, termStorageArchiveText);
    }
    // Example: if tariffNameText is absent, the eight earlier lookups pass, and the break leaves
    // id as R.id.tariffNameText. The exception then reads Missing required view with ID: followed
    // by that id's full resource name. The two termStorageArchive views are never checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
