/*
 * Binds a general error screen to twelve typed fields: a toolbar, title and description texts, an
 * error image and error group, an action button inside its container, a suggestions list, timer
 * label and value texts laid out against a guideline, and a loading sub-layout wrapped in its own
 * binding. Both inflate overloads end in bind, the only route to the private constructor. bind
 * resolves the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton actionButton;

  /**
   * The button container is bound as well as actionButton, so code can change the container as a
   * whole apart from the button itself.
   */
  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final Text descriptionText;

  /**
   * A Group forwards its visibility to every view it references, so this field toggles a set of
   * error views together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImage;

  /**
   * This field is a binding for an included layout, not a view, and its root is available through
   * progressView.getRoot().
   */
  @NonNull
  public final CameraActivateLoadBinding progressView;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  /**
   * A Guideline is bound like any other view, so bind fails if it is absent from the layout even
   * though it is only a positioning anchor.
   */
  @NonNull
  public final Guideline timerGuideline;

  @NonNull
  public final Text timerLabelText;

  @NonNull
  public final Text timerValueText;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton actionButton, @NonNull LinearLayout actionButtonContainer,
      @NonNull Text descriptionText, @NonNull Group errorGroup, @NonNull ImageView errorImage,
      @NonNull CameraActivateLoadBinding progressView,
      @NonNull RecyclerView suggestionsRecycler, @NonNull Guideline timerGuideline,
      @NonNull Text timerLabelText, @NonNull Text timerValueText, @NonNull Text titleText,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.descriptionText = descriptionText;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.progressView = progressView;
    this.suggestionsRecycler = suggestionsRecycler;
    this.timerGuideline = timerGuideline;
    this.timerLabelText = timerLabelText;
    this.timerValueText = timerValueText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below when the flag is set.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is updated before each search, so when a lookup returns null, the break leaves id on
      // that view. For example, a missing errorGroup is reported even if views searched after it
      // are also absent.
      id = R.id.actionButton;
      PrimaryTextButton actionButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonContainer;
      LinearLayout actionButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The included layout is fetched as a plain View, and CameraActivateLoadBinding.bind then
      // checks its inner views. That call can throw before suggestionsRecycler and the later ids
      // are looked up.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CameraActivateLoadBinding binding_progressView = CameraActivateLoadBinding.bind(progressView);

      id = R.id.suggestionsRecycler;
      RecyclerView suggestionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      id = R.id.timerGuideline;
      Guideline timerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (timerGuideline == null) {
        break missingId;
      }

      id = R.id.timerLabelText;
      Text timerLabelText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (timerLabelText == null) {
        break missingId;
      }

      id = R.id.timerValueText;
      Text timerValueText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (timerValueText == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root, and binding_progressView is passed in place of
      // the raw included view.
      return new FragmentErrorBinding((ConstraintLayout) rootView, actionButton,
          actionButtonContainer, descriptionText, errorGroup, errorImage, binding_progressView,
          suggestionsRecycler, timerGuideline, timerLabelText, timerValueText, titleText, toolbar);
    }
    // The failing id is turned into its resource name, so the message identifies the view without
    // needing the id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
