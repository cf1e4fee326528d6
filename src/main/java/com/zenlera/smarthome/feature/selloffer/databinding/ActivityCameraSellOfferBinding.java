/*
 * Binds the camera sell-offer screen, whose root is a MotionLayout, to thirty-nine typed child
 * views held in final public fields. The inflate overloads create the view tree and delegate to
 * bind. Bind looks up each child by id in alphabetical order and abandons construction at the
 * first id with no match; otherwise it passes every reference to the private constructor. The
 * object can come out of bind only after all lookups succeed, so every field is non-null for the
 * binding's whole life. A layout missing any one of these views fails at bind time with that
 * view's resource name, not later at first use.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.tab.TabLayout;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityCameraSellOfferBinding implements ViewBinding {
  /**
   * Typed as MotionLayout to match the cast in bind, so getRoot gives callers the motion API
   * without a further cast.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * First id checked in bind, so a layout missing it reports this name regardless of what else is
   * missing.
   */
  @NonNull
  public final ConstraintLayout archiveContainer;

  @NonNull
  public final ImageView archiveImage;

  @NonNull
  public final Text archiveTitleText;

  /**
   * Declared as plain View, as are dividerView, guideline and progressView, so only the base View
   * API is available. The layout may put any View subclass under this id without this field
   * changing.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final Text camerasDescriptionText;

  /**
   * Typed as RecyclerView so callers can attach an adapter and layout manager directly; bind only
   * guarantees the view exists and sets neither.
   */
  @NonNull
  public final RecyclerView camerasList;

  @NonNull
  public final Text camerasTitleText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ConstraintLayout dayNightContainer;

  @NonNull
  public final ImageView dayNightImage;

  @NonNull
  public final Text dayNightTitleText;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Text enterDataDescriptionText;

  @NonNull
  public final Text enterDataTitleText;

  /**
   * Held as a generic View and required by bind like every other id, so dropping it from the
   * layout makes bind throw.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextInput nameInput;

  @NonNull
  public final ConstraintLayout oneAppContainer;

  @NonNull
  public final Text oneAppDescriptionText;

  @NonNull
  public final Text oneAppTitleText;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextInput phoneInput;

  @NonNull
  public final View progressView;

  /**
   * The button, sendButtonContainer and sendButtonDivider are looked up independently, so finding
   * the container does not satisfy the button's own lookup.
   */
  @NonNull
  public final PrimaryTextButton sendButton;

  @NonNull
  public final ConstraintLayout sendButtonContainer;

  @NonNull
  public final MaterialDivider sendButtonDivider;

  @NonNull
  public final KeyLabel serviceLabel;

  /**
   * This TabLayout is the design-system class imported above, not the Material component with the
   * same simple name.
   */
  @NonNull
  public final TabLayout tabsView;

  @NonNull
  public final Text takeCareDescriptionText;

  @NonNull
  public final Text takeCareTitleText;

  /**
   * Each of the three tariff cards has its own field and its own lookup, so a layout with fewer
   * cards fails in bind at the first absent one. For example, it reports tariffCard3 when only two
   * cards exist.
   */
  @NonNull
  public final CardView tariffCard1;

  @NonNull
  public final CardView tariffCard2;

  @NonNull
  public final CardView tariffCard3;

  @NonNull
  public final Text tariffsDescriptionText;

  @NonNull
  public final Text tariffsTitleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  /**
   * Last in the lookup order, so its absence is reported only when every earlier view was found.
   */
  @NonNull
  public final Text videoTitleText;

  private ActivityCameraSellOfferBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout archiveContainer, @NonNull ImageView archiveImage,
      @NonNull Text archiveTitleText, @NonNull View backgroundView, @NonNull ImageView cameraImage,
      @NonNull Text camerasDescriptionText, @NonNull RecyclerView camerasList,
      @NonNull Text camerasTitleText, @NonNull ConstraintLayout contentContainer,
      @NonNull NestedScrollView contentScroll, @NonNull ConstraintLayout dayNightContainer,
      @NonNull ImageView dayNightImage, @NonNull Text dayNightTitleText,
      @NonNull Text descriptionText, @NonNull View dividerView,
      @NonNull Text enterDataDescriptionText, @NonNull Text enterDataTitleText,
      @NonNull View guideline, @NonNull TextInput nameInput,
      @NonNull ConstraintLayout oneAppContainer, @NonNull Text oneAppDescriptionText,
      @NonNull Text oneAppTitleText, @NonNull ImageView phoneImage, @NonNull TextInput phoneInput,
      @NonNull View progressView, @NonNull PrimaryTextButton sendButton,
      @NonNull ConstraintLayout sendButtonContainer, @NonNull MaterialDivider sendButtonDivider,
      @NonNull KeyLabel serviceLabel, @NonNull TabLayout tabsView,
      @NonNull Text takeCareDescriptionText, @NonNull Text takeCareTitleText,
      @NonNull CardView tariffCard1, @NonNull CardView tariffCard2, @NonNull CardView tariffCard3,
      @NonNull Text tariffsDescriptionText, @NonNull Text tariffsTitleText,
      @NonNull PrimaryToolbar toolbar, @NonNull Text videoTitleText) {
    // Stores references, not copies, so each field points at a live view of the inflated tree and
    // reflects later changes made to it.
    this.rootView = rootView;
    this.archiveContainer = archiveContainer;
    this.archiveImage = archiveImage;
    this.archiveTitleText = archiveTitleText;
    this.backgroundView = backgroundView;
    this.cameraImage = cameraImage;
    this.camerasDescriptionText = camerasDescriptionText;
    this.camerasList = camerasList;
    this.camerasTitleText = camerasTitleText;
    this.contentContainer = contentContainer;
    this.contentScroll = contentScroll;
    this.dayNightContainer = dayNightContainer;
    this.dayNightImage = dayNightImage;
    this.dayNightTitleText = dayNightTitleText;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.enterDataDescriptionText = enterDataDescriptionText;
    this.enterDataTitleText = enterDataTitleText;
    this.guideline = guideline;
    this.nameInput = nameInput;
    this.oneAppContainer = oneAppContainer;
    this.oneAppDescriptionText = oneAppDescriptionText;
    this.oneAppTitleText = oneAppTitleText;
    this.phoneImage = phoneImage;
    this.phoneInput = phoneInput;
    this.progressView = progressView;
    this.sendButton = sendButton;
    this.sendButtonContainer = sendButtonContainer;
    this.sendButtonDivider = sendButtonDivider;
    this.serviceLabel = serviceLabel;
    this.tabsView = tabsView;
    this.takeCareDescriptionText = takeCareDescriptionText;
    this.takeCareTitleText = takeCareTitleText;
    this.tariffCard1 = tariffCard1;
    this.tariffCard2 = tariffCard2;
    this.tariffCard3 = tariffCard3;
    this.tariffsDescriptionText = tariffsDescriptionText;
    this.tariffsTitleText = tariffsTitleText;
    this.toolbar = toolbar;
    this.videoTitleText = videoTitleText;
  }

  /**
   * Returns the same instance that was passed to bind. When inflate ran with attachToParent false,
   * this is the view the caller still has to place in a hierarchy.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSellOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to be resolved
    // against; prefer the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSellOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. Attaching through the
    // inflater would return the parent instead, which bind would then treat as the root and cast
    // to MotionLayout.
    View root = inflater.inflate(R.layout.activity_camera_sell_offer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSellOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on break id names exactly the view that failed.
    // Because the order is alphabetical by field, a layout with both archiveImage and toolbar
    // absent reports archiveImage.
    missingId: {
      id = R.id.archiveContainer;
      ConstraintLayout archiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (archiveContainer == null) {
        break missingId;
      }

      id = R.id.archiveImage;
      ImageView archiveImage = ViewBindings.findChildViewById(rootView, id);
      if (archiveImage == null) {
        break missingId;
      }

      id = R.id.archiveTitleText;
      Text archiveTitleText = ViewBindings.findChildViewById(rootView, id);
      if (archiveTitleText == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.camerasDescriptionText;
      Text camerasDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (camerasDescriptionText == null) {
        break missingId;
      }

      id = R.id.camerasList;
      RecyclerView camerasList = ViewBindings.findChildViewById(rootView, id);
      if (camerasList == null) {
        break missingId;
      }

      id = R.id.camerasTitleText;
      Text camerasTitleText = ViewBindings.findChildViewById(rootView, id);
      if (camerasTitleText == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.dayNightContainer;
      ConstraintLayout dayNightContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayNightContainer == null) {
        break missingId;
      }

      id = R.id.dayNightImage;
      ImageView dayNightImage = ViewBindings.findChildViewById(rootView, id);
      if (dayNightImage == null) {
        break missingId;
      }

      id = R.id.dayNightTitleText;
      Text dayNightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dayNightTitleText == null) {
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

      id = R.id.enterDataDescriptionText;
      Text enterDataDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (enterDataDescriptionText == null) {
        break missingId;
      }

      id = R.id.enterDataTitleText;
      Text enterDataTitleText = ViewBindings.findChildViewById(rootView, id);
      if (enterDataTitleText == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInput nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.oneAppContainer;
      ConstraintLayout oneAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneAppContainer == null) {
        break missingId;
      }

      id = R.id.oneAppDescriptionText;
      Text oneAppDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (oneAppDescriptionText == null) {
        break missingId;
      }

      id = R.id.oneAppTitleText;
      Text oneAppTitleText = ViewBindings.findChildViewById(rootView, id);
      if (oneAppTitleText == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      PrimaryTextButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendButtonContainer;
      ConstraintLayout sendButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContainer == null) {
        break missingId;
      }

      id = R.id.sendButtonDivider;
      MaterialDivider sendButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonDivider == null) {
        break missingId;
      }

      id = R.id.serviceLabel;
      KeyLabel serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.tabsView;
      TabLayout tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.takeCareDescriptionText;
      Text takeCareDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (takeCareDescriptionText == null) {
        break missingId;
      }

      id = R.id.takeCareTitleText;
      Text takeCareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (takeCareTitleText == null) {
        break missingId;
      }

      id = R.id.tariffCard1;
      CardView tariffCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tariffCard1 == null) {
        break missingId;
      }

      id = R.id.tariffCard2;
      CardView tariffCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tariffCard2 == null) {
        break missingId;
      }

      id = R.id.tariffCard3;
      CardView tariffCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tariffCard3 == null) {
        break missingId;
      }

      id = R.id.tariffsDescriptionText;
      Text tariffsDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tariffsDescriptionText == null) {
        break missingId;
      }

      id = R.id.tariffsTitleText;
      Text tariffsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tariffsTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoTitleText;
      Text videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // Only reachable after every lookup above succeeded; the cast raises ClassCastException
      // rather than the missing-view error if the root is not a MotionLayout.
      return new ActivityCameraSellOfferBinding((MotionLayout) rootView, archiveContainer,
          archiveImage, archiveTitleText, backgroundView, cameraImage, camerasDescriptionText,
          camerasList, camerasTitleText, contentContainer, contentScroll, dayNightContainer,
          dayNightImage, dayNightTitleText, descriptionText, dividerView, enterDataDescriptionText,
          enterDataTitleText, guideline, nameInput, oneAppContainer, oneAppDescriptionText,
          oneAppTitleText, phoneImage, phoneInput, progressView, sendButton, sendButtonContainer,
          sendButtonDivider, serviceLabel, tabsView, takeCareDescriptionText, takeCareTitleText,
          tariffCard1, tariffCard2, tariffCard3, tariffsDescriptionText, tariffsTitleText, toolbar,
          videoTitleText);
    }
    // Runs only after a break, with id still holding the failed lookup's id. getResourceName turns
    // it into a package:type/entry string, which ends in id/videoTitleText if that is the only
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause
    // and the failure surfaces at the point the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
