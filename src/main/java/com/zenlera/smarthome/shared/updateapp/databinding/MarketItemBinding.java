/*
 * Wraps a single market row whose root is a ConstraintLayout, holding the row's title and
 * description texts and its start and end icons. inflate creates the row from its layout and hands
 * it to bind. bind verifies each child id in turn and returns a fully populated holder, or throws
 * on the first id it cannot find. Every field is final and non-null after construction, so a
 * holder stays tied to the one view tree it was bound to.
 */
package com.zenlera.smarthome.shared.updateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final AppCompatImageView endIconImage;

  @NonNull
  public final AppCompatImageView startIconImage;

  @NonNull
  public final Text titleText;

  private MarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Text descriptionText,
      @NonNull AppCompatImageView endIconImage, @NonNull AppCompatImageView startIconImage,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.endIconImage = endIconImage;
    this.startIconImage = startIconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row's root-level layout attributes are not applied until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually lets parent supply layout params without the
    // inflater returning the parent instead of the row root.
    View root = inflater.inflate(R.layout.market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, ahead of every id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.endIconImage;
      // The generic lookup result is cast on assignment, so a view under this id that is not an
      // AppCompatImageView throws ClassCastException rather than breaking out.
      AppCompatImageView endIconImage = ViewBindings.findChildViewById(rootView, id);
      if (endIconImage == null) {
        break missingId;
      }

      id = R.id.startIconImage;
      AppCompatImageView startIconImage = ViewBindings.findChildViewById(rootView, id);
      if (startIconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MarketItemBinding((ConstraintLayout) rootView, container, descriptionText,
          endIconImage, startIconImage, titleText);
    }
    // Example: if only startIconImage is absent, id still holds R.id.startIconImage at the break,
    // and the message carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
