/*
 * Holds the typed views of R.layout.secondary_toolbar: a LinearLayout root with an image, an icon
 * button and a title text. Inflating routes the new root through bind, which finds the three
 * children in field order and throws on the first one absent, so a returned binding has all three
 * fields set.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SecondaryToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final SecondaryIconButton rightButton;

  @NonNull
  public final Text titleToolbarText;

  private SecondaryToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView leftImage, @NonNull SecondaryIconButton rightButton,
      @NonNull Text titleToolbarText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightButton = rightButton;
    this.titleToolbarText = titleToolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent decides attachment and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.secondary_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftImage;
      // A view with this id but of another class causes a ClassCastException at this assignment.
      RoundedImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightButton;
      SecondaryIconButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleToolbarText;
      Text titleToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws, and it does so only after all
      // three lookups succeed.
      return new SecondaryToolbarBinding((LinearLayout) rootView, leftImage, rightButton,
          titleToolbarText);
    }
    // If leftImage and rightButton exist but titleToolbarText does not, id is
    // R.id.titleToolbarText and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
