/*
 * Binds the push-to-talk layout: a ConstraintLayout root with a RecordButton, an
 * AppCompatImageView and a Text view. inflate builds the tree from R.layout.fragment_push_to_talk
 * and passes it to bind. bind finds the three views in order and builds the binding only when all
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenlera.smarthome.feature.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.record.RecordButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPushToTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final AppCompatImageView talkImage;

  @NonNull
  public final Text titleText;

  /**
   * Private, so bind is the only creator and every view passed here has already passed its null
   * check.
   */
  private FragmentPushToTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordButton recordButton, @NonNull AppCompatImageView talkImage,
      @NonNull Text titleText) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.talkImage = talkImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushToTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushToTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams suited to parent while returning
    // the root itself; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_push_to_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: recordButton is checked first, then talkImage, then
   * titleText. If both talkImage and titleText are missing, the message names talkImage.
   */
  @NonNull
  public static FragmentPushToTalkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, R.id.recordButton);
      if (recordButton == null) {
        id = R.id.recordButton;
        break missingId;
      }
      AppCompatImageView talkImage = ViewBindings.findChildViewById(rootView, R.id.talkImage);
      if (talkImage == null) {
        id = R.id.talkImage;
        break missingId;
      }
      Text titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        id = R.id.titleText;
        break missingId;
      }
      return new FragmentPushToTalkBinding((ConstraintLayout) rootView, recordButton, talkImage,
          titleText);
    }
    // getResourceName gives the full package:id/entry name, so a missing title ends the message
    // with ":id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
