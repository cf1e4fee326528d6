/*
 * Binds the offer success layout: a close button, a cart list, a scroll container, an image and
 * two text views under a ConstraintLayout root. It is used on its own through inflate, which loads
 * R.layout.fragment_offer_success. It is also used as a nested binding, because
 * ActivitySellOfferConfirmationBinding.bind passes its included success view to this bind. In both
 * cases bind looks up the six ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOfferSuccessBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; when used as a nested binding, this is the
   * included success view, not the confirmation screen's root.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryTextButton closeButton;

  /**
   * bind only finds this list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView confirmCartList;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final Text offerMessage;

  @NonNull
  public final Text offerTitle;

  /**
   * Private; bind calls it only once all six views have been found.
   */
  private FragmentOfferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryTextButton closeButton, @NonNull RecyclerView confirmCartList,
      @NonNull NestedScrollView contentScroll, @NonNull ImageView offerImage,
      @NonNull Text offerMessage, @NonNull Text offerTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmCartList = confirmCartList;
    this.contentScroll = contentScroll;
    this.offerImage = offerImage;
    this.offerMessage = offerMessage;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_offer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a null result breaks out with id naming that view; for
    // example, if closeButton and confirmCartList are found but contentScroll is absent, the
    // message names R.id.contentScroll.
    missingId: {
      id = R.id.closeButton;
      PrimaryTextButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmCartList;
      RecyclerView confirmCartList = ViewBindings.findChildViewById(rootView, id);
      if (confirmCartList == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerMessage;
      Text offerMessage = ViewBindings.findChildViewById(rootView, id);
      if (offerMessage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      Text offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentOfferSuccessBinding((ConstraintLayout) rootView, closeButton,
          confirmCartList, contentScroll, offerImage, offerMessage, offerTitle);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
