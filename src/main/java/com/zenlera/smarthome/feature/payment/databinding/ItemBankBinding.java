/*
 * Binds the R.layout.item_bank layout, whose root is a CardView that is also exposed as
 * containerCardView. inflate builds the view tree and passes its root to bind. bind finds five
 * children by id, in order, and constructs the binding only if every one is present. If one is
 * absent, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout <code>item_bank.xml</code>.
 */
public final class ItemBankBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card directly; the same object is stored in
   * containerCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final AppCompatImageView endIconImage;

  @NonNull
  public final CircularProgress loadCircularProgress;

  @NonNull
  public final AppCompatImageView startIconImage;

  @NonNull
  public final Text titleText;

  /**
   * Private; only bind constructs instances, after every lookup succeeded.
   */
  private ItemBankBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull CardView containerCardView, @NonNull AppCompatImageView endIconImage,
      @NonNull CircularProgress loadCircularProgress, @NonNull AppCompatImageView startIconImage,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.container = container;
    this.containerCardView = containerCardView;
    this.endIconImage = endIconImage;
    this.loadCircularProgress = loadCircularProgress;
    this.startIconImage = startIconImage;
    this.titleText = titleText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; addView performs it when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves the missing id; if endIconImage is
    // absent, container is found first and the message names R.id.endIconImage.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The container card is the root, not a child, so it is cast here; a root that is not a
      // CardView throws ClassCastException before the remaining lookups run.
      CardView containerCardView = (CardView) rootView;

      id = R.id.endIconImage;
      AppCompatImageView endIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (endIconImage == null) {
        break missingId;
      }

      id = R.id.loadCircularProgress;
      CircularProgress loadCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (loadCircularProgress == null) {
        break missingId;
      }

      id = R.id.startIconImage;
      AppCompatImageView startIconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startIconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBankBinding((CardView) rootView, container, containerCardView, endIconImage,
          loadCircularProgress, startIconImage, titleText);
    }
    // Only reached by a break; the id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
