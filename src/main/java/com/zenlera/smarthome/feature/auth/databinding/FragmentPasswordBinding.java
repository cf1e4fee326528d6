/*
 * Binds the fragment_password layout, a ConstraintLayout root with a toolbar, account and password
 * inputs, two restore-password texts and a confirm button. The inflate overloads inflate the
 * layout and hand it to bind. bind resolves the six children by id and calls the private
 * constructor only when none is missing. The first absent view ends the lookups with a
 * NullPointerException naming its resource.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.input.text.TextInput;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInput accountInput;

  @NonNull
  public final PrimaryTextButton confirmButton;

  @NonNull
  public final TextInput passwordInput;

  @NonNull
  public final Text restorePasswordSpanText;

  @NonNull
  public final Text restorePasswordText;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInput accountInput, @NonNull PrimaryTextButton confirmButton,
      @NonNull TextInput passwordInput, @NonNull Text restorePasswordSpanText,
      @NonNull Text restorePasswordText, @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.restorePasswordSpanText = restorePasswordSpanText;
    this.restorePasswordText = restorePasswordText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters are not applied until a
   * container adds it.
   */
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to inflate, and attaching happens below, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    // Attaching after inflation keeps root as the inflated layout rather than the parent, which is
    // what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of whichever lookup failed is still available
    // afterwards.
    int id;
    missingId: {
      // Any null ends the block at once, so only the first missing view in this order is reported.
      id = R.id.accountInput;
      TextInput accountInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      PrimaryTextButton confirmButton = (PrimaryTextButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // accountInput and passwordInput are both TextInput, so only their ids tell them apart;
      // swapped ids would bind each field to the other input with no error.
      id = R.id.passwordInput;
      TextInput passwordInput = (TextInput) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The two restore-password fields share the Text type, so as with the inputs, only the ids
      // decide which view each field receives.
      id = R.id.restorePasswordSpanText;
      Text restorePasswordSpanText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (restorePasswordSpanText == null) {
        break missingId;
      }

      id = R.id.restorePasswordText;
      Text restorePasswordText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (restorePasswordText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, accountInput, confirmButton,
          passwordInput, restorePasswordSpanText, restorePasswordText, toolbar);
    }
    // Converts the numeric id into its resource name, such as package:id/passwordInput, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
