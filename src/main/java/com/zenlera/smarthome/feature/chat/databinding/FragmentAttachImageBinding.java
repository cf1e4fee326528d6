/*
 * Gives typed access to the views of the fragment_attach_image layout: a description text, a
 * gallery card, a photo card and a toolbar, all under a LinearLayoutCompat root. Both inflate
 * overloads build the view tree and pass it to bind. bind either finds every child or throws, so
 * no field of a returned instance is null.
 */
package com.zenlera.smarthome.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAttachImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final CardView openGalleryCard;

  @NonNull
  public final CardView takePhotoCard;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentAttachImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Text descriptionText, @NonNull CardView openGalleryCard,
      @NonNull CardView takePhotoCard, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.openGalleryCard = openGalleryCard;
    this.takePhotoCard = takePhotoCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachImageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so breaking out leaves it naming the first view not found. The
    // search order is descriptionText, openGalleryCard, takePhotoCard, then toolbar.
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.openGalleryCard;
      CardView openGalleryCard = ViewBindings.findChildViewById(rootView, id);
      if (openGalleryCard == null) {
        break missingId;
      }

      id = R.id.takePhotoCard;
      CardView takePhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentAttachImageBinding((LinearLayoutCompat) rootView, descriptionText,
          openGalleryCard, takePhotoCard, toolbar);
    }
    // A missing takePhotoCard, for example, yields a message ending in its resource name, of the
    // form package:id/takePhotoCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
