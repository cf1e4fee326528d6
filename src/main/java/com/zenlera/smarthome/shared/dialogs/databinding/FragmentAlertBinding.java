/*
 * Binds the fragment_alert layout, whose LinearLayout root holds an image, title and message
 * texts, negative and positive buttons, a pull handle view and a toolbar. The inflate overloads
 * create the tree and delegate to bind. bind resolves all seven children in field order and either
 * builds the binding through the private constructor or throws, naming the first absent id. Fields
 * are public and final, so callers read the views directly and cannot swap them.
 */
package com.zenlera.smarthome.shared.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.button.text.SuperPrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dialogImage;

  @NonNull
  public final Text messageText;

  @NonNull
  public final GhostTextButton negativeButton;

  @NonNull
  public final SuperPrimaryTextButton positiveButton;

  /**
   * Declared as plain View, so any view class under this id is accepted; the other fields fail
   * with ClassCastException if the layout holds a different class.
   */
  @NonNull
  public final View pullItemView;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbarPrimaryToolbar;

  /**
   * bind is the only caller, and only after all seven lookups return non-null.
   */
  private FragmentAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogImage, @NonNull Text messageText,
      @NonNull GhostTextButton negativeButton, @NonNull SuperPrimaryTextButton positiveButton,
      @NonNull View pullItemView, @NonNull Text titleText,
      @NonNull PrimaryToolbar toolbarPrimaryToolbar) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.pullItemView = pullItemView;
    this.titleText = titleText;
    this.toolbarPrimaryToolbar = toolbarPrimaryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the layout root; attaching
    // then happens by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogImage;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      // messageText and titleText share the Text type but are looked up separately by id. If both
      // were missing, messageText is reported because it is checked earlier.
      Text messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      GhostTextButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      SuperPrimaryTextButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.pullItemView;
      // Found by id like the rest; its type only needs to be a View.
      View pullItemView = ViewBindings.findChildViewById(rootView, id);
      if (pullItemView == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarPrimaryToolbar;
      PrimaryToolbar toolbarPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrimaryToolbar == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout fails with ClassCastException
      // even when every child was found.
      return new FragmentAlertBinding((LinearLayout) rootView, dialogImage, messageText,
          negativeButton, positiveButton, pullItemView, titleText, toolbarPrimaryToolbar);
    }
    // getResourceName turns the last id set into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
