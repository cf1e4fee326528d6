/*
 * Wraps one card layout in an object whose public final fields hold its typed child views, so
 * callers reach each view without looking it up again. Either inflate overload builds the tree
 * from R.layout.primary_card and hands its root to bind, or bind is called directly on an existing
 * tree. bind checks each required child in a fixed order and throws on the first one absent.
 * Otherwise it constructs the binding, whose fields cannot be reassigned afterwards.
 */
package com.zenlera.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.progress.colored.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrimaryCardBinding implements ViewBinding {
  /**
   * Same object as containerCardView, because bind stores the root, cast to CardView, in both
   * fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SecondaryIconButton actionButton;

  @NonNull
  public final CircularProgress actionCircularProgress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final Text subtitle;

  @NonNull
  public final Text text;

  @NonNull
  public final Text title;

  private PrimaryCardBinding(@NonNull CardView rootView, @NonNull SecondaryIconButton actionButton,
      @NonNull CircularProgress actionCircularProgress, @NonNull ConstraintLayout container,
      @NonNull CardView containerCardView, @NonNull Flow flow, @NonNull Guideline guideline,
      @NonNull AppCompatImageView startIcon, @NonNull Text subtitle, @NonNull Text text,
      @NonNull Text title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionCircularProgress = actionCircularProgress;
    this.container = container;
    this.containerCardView = containerCardView;
    this.flow = flow;
    this.guideline = guideline;
    this.startIcon = startIcon;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the flag below alone decides attachment; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.primary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PrimaryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException rather than returning null.
      SecondaryIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionCircularProgress;
      CircularProgress actionCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionCircularProgress == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup happens and id still names container; a root
      // that is not a CardView throws ClassCastException at this cast.
      CardView containerCardView = (CardView) rootView;

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.startIcon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      Text text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      Text title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the new binding is null.
      return new PrimaryCardBinding((CardView) rootView, actionButton, actionCircularProgress,
          container, containerCardView, flow, guideline, startIcon, subtitle, text, title);
    }
    // Example: if actionButton, actionCircularProgress, container and flow are found but guideline
    // is not, id holds R.id.guideline, the later ids are never checked, and that resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
