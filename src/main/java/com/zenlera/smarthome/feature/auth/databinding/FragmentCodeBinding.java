/*
 * Holds typed references to the views of the fragment_code layout: a ConstraintLayout root with a
 * circular progress indicator, a code input, a timer text, a phone description text, two ghost
 * text buttons and a toolbar. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind resolves each view
 * by id and only then calls the private constructor. If any view is absent, bind throws instead of
 * returning a partly filled object, so every public field is non-null once an instance exists.
 */
package com.zenlera.smarthome.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.text.GhostTextButton;
import com.zenlera.designsystem.input.code.CodeInput;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the given root to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgress codeCircularProgress;

  @NonNull
  public final CodeInput codeInput;

  @NonNull
  public final Text codeTimerText;

  @NonNull
  public final GhostTextButton noSmsCodeButton;

  @NonNull
  public final Text phoneDescriptionText;

  @NonNull
  public final GhostTextButton requestCodeAgainButton;

  @NonNull
  public final PrimaryToolbar toolbar;

  private FragmentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress codeCircularProgress, @NonNull CodeInput codeInput,
      @NonNull Text codeTimerText, @NonNull GhostTextButton noSmsCodeButton,
      @NonNull Text phoneDescriptionText, @NonNull GhostTextButton requestCodeAgainButton,
      @NonNull PrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.codeCircularProgress = codeCircularProgress;
    this.codeInput = codeInput;
    this.codeTimerText = codeTimerText;
    this.noSmsCodeButton = noSmsCodeButton;
    this.phoneDescriptionText = phoneDescriptionText;
    this.requestCodeAgainButton = requestCodeAgainButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root in the layout are not
   * applied until some container adds the view.
   */
  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can supply layout parameters, and attaching happens
   * separately below, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    // Attaching here, rather than letting inflate attach, keeps root pointing at the inflated
    // layout itself instead of the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first missing view ends the block, so when
      // several are missing only the earliest one here is reported.
      id = R.id.codeCircularProgress;
      CircularProgress codeCircularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (codeCircularProgress == null) {
        break missingId;
      }

      id = R.id.codeInput;
      CodeInput codeInput = (CodeInput) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeTimerText;
      Text codeTimerText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (codeTimerText == null) {
        break missingId;
      }

      id = R.id.noSmsCodeButton;
      GhostTextButton noSmsCodeButton = (GhostTextButton) ViewBindings.findChildViewById(rootView, id);
      if (noSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.phoneDescriptionText;
      Text phoneDescriptionText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (phoneDescriptionText == null) {
        break missingId;
      }

      id = R.id.requestCodeAgainButton;
      GhostTextButton requestCodeAgainButton = (GhostTextButton) ViewBindings.findChildViewById(rootView, id);
      if (requestCodeAgainButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentCodeBinding((ConstraintLayout) rootView, codeCircularProgress, codeInput,
          codeTimerText, noSmsCodeButton, phoneDescriptionText, requestCodeAgainButton, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/codeInput, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
