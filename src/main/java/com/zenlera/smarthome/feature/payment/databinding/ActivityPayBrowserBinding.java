/*
 * Binds the activity_pay_browser layout, which holds a WebView, a toolbar, a circular progress
 * indicator and two text views. Both inflate methods end in bind, which looks up the five children
 * by id in field order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null field.
 */
package com.zenlera.smarthome.feature.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityPayBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgress circularProgress;

  @NonNull
  public final Text processPaySubText;

  @NonNull
  public final Text processPayText;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityPayBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgress circularProgress, @NonNull Text processPaySubText,
      @NonNull Text processPayText, @NonNull PrimaryToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.processPaySubText = processPaySubText;
    this.processPayText = processPayText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_pay_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws after all lookups have
   * passed.
   */
  @NonNull
  public static ActivityPayBrowserBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.circularProgress;
      CircularProgress circularProgress = (CircularProgress) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.processPaySubText;
      Text processPaySubText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (processPaySubText == null) {
        break missingId;
      }

      id = R.id.processPayText;
      Text processPayText = (Text) ViewBindings.findChildViewById(rootView, id);
      if (processPayText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PrimaryToolbar toolbar = (PrimaryToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast needs the found view to be a WebView or one of its subclasses; any other type
      // throws ClassCastException here.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPayBrowserBinding((ConstraintLayout) rootView, circularProgress,
          processPaySubText, processPayText, toolbar, webView);
    }
    // id holds the failed lookup's id, turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
