/*
 * Binds one row of the user filter list: a rounded icon, title and description texts, and a check
 * box for picking the user, all under a ConstraintLayout root. The two inflate overloads and bind
 * form one path, with the single-argument inflate passing a null parent and no attaching. bind
 * checks the four children in alphabetical id order and throws on the first one absent, so the
 * row's fields are never null once constructed.
 */
package com.zenlera.smarthome.feature.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.checkbox.CheckBox;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemUserFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final CheckBox pickUserCheckBox;

  @NonNull
  public final Text titleText;

  private ItemUserFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text descriptionText, @NonNull RoundedImageView iconImage,
      @NonNull CheckBox pickUserCheckBox, @NonNull Text titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.pickUserCheckBox = pickUserCheckBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes in the XML are not turned into layout
    // params, since the inflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionText;
      Text descriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      RoundedImageView iconImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pickUserCheckBox;
      // The check box type comes from the design system package, not android.widget, so a plain
      // platform CheckBox with this id would fail the cast.
      CheckBox pickUserCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (pickUserCheckBox == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails with ClassCastException after all four children were found.
      return new ItemUserFilterBinding((ConstraintLayout) rootView, descriptionText, iconImage,
          pickUserCheckBox, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
