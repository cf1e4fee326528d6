/*
 * Gives typed access to the views of the activity_card_management layout, including a RecyclerView
 * for cards, a SwipeRefreshLayout, a toolbar and a nested loading view with its own binding. Both
 * inflate methods lead into bind, which resolves each id under the given root in field order,
 * wraps the loading view in its binding, and throws on the first id with no view. A successful
 * bind therefore leaves every field non-null, and the root must be a ConstraintLayout for the
 * final cast to hold.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.chip.ChipButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityCardManagementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final PrimaryTextButton continueButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ChipButton manageChipButton;

  /**
   * A binding object rather than a plain view; the loading layout's children are reached through
   * its fields.
   */
  @NonNull
  public final CardManagementLoadBinding progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Text smallTitle;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private, so only bind creates instances, after every argument has been found.
   */
  private ActivityCardManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonLayout, @NonNull RecyclerView cardList,
      @NonNull NestedScrollView contentScroll, @NonNull PrimaryTextButton continueButton,
      @NonNull MaterialDivider divider, @NonNull ChipButton manageChipButton,
      @NonNull CardManagementLoadBinding progressView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Text smallTitle, @NonNull Text titleText, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cardList = cardList;
    this.contentScroll = contentScroll;
    this.continueButton = continueButton;
    this.divider = divider;
    this.manageChipButton = manageChipButton;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.smallTitle = smallTitle;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent; parent only supplies
    // layout params here, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_card_management, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as its subtree holds every expected id.
   */
  @NonNull
  public static ActivityCardManagementBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest, here buttonLayout before cardList.
      id = R.id.buttonLayout;
      FrameLayout buttonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryTextButton continueButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.manageChipButton;
      ChipButton manageChipButton = (ChipButton) ViewBindings.findChildViewById(rootView, id);
      if (manageChipButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Looked up as a plain View because CardManagementLoadBinding.bind takes the nested layout's
      // root rather than a typed widget.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs only once the nested root exists; a child missing inside it makes this call throw
      // before the remaining ids are checked.
      CardManagementLoadBinding binding_progressView = CardManagementLoadBinding.bind(progressView);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      Text smallTitle = (Text) ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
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

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the ConstraintLayout cast fails with
      // ClassCastException for a root of another type.
      return new ActivityCardManagementBinding((ConstraintLayout) rootView, buttonLayout, cardList,
          contentScroll, continueButton, divider, manageChipButton, binding_progressView,
          refreshLayout, smallTitle, titleText, toolbar, toolbarDivider);
    }
    // id still holds the id whose lookup failed, turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
