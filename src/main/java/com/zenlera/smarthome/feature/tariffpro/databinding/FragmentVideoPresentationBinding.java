/*
 * Binds the fragment_video_presentation layout to eight typed, non-null view fields rooted at a
 * ConstraintLayout. Either inflate method inflates the layout, optionally attaches it, and passes
 * the root to bind. bind looks up each child in a fixed order and throws on the first absent one.
 * As a result, a returned instance has every field set, and the class keeps no state beyond these
 * final references.
 */
package com.zenlera.smarthome.feature.tariffpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton activateButton;

  @NonNull
  public final SecondaryIconButton closeButton;

  @NonNull
  public final MaterialCardView descriptionCard;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final Text titleText;

  @NonNull
  public final MaterialCardView videoCardView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVideoPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton activateButton, @NonNull SecondaryIconButton closeButton,
      @NonNull MaterialCardView descriptionCard, @NonNull Text descriptionText,
      @NonNull LinearLayout indicatorsContainer, @NonNull Text titleText,
      @NonNull MaterialCardView videoCardView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.closeButton = closeButton;
    this.descriptionCard = descriptionCard;
    this.descriptionText = descriptionText;
    this.indicatorsContainer = indicatorsContainer;
    this.titleText = titleText;
    this.videoCardView = videoCardView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the returned root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added below with
    // addView, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPresentationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls through to the exception, so a partly filled
    // binding is never returned.
    missingId: {
      // Lookups run in field order, starting with activateButton. When several views are missing,
      // only the first in this order is reported.
      id = R.id.activateButton;
      // A view found under this ID but of a different class throws ClassCastException on
      // assignment instead of yielding null.
      PrimaryTextButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      SecondaryIconButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionCard;
      MaterialCardView descriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new FragmentVideoPresentationBinding((ConstraintLayout) rootView, activateButton,
          closeButton, descriptionCard, descriptionText, indicatorsContainer, titleText,
          videoCardView, viewPager);
    }
    // Converts the last ID tried into its resource name for the message. For example, if
    // activateButton is found but closeButton is not, the message names closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
