/*
 * Binds the empty-state panel, a title text and a message text, to typed fields. It can inflate
 * its own layout or wrap a root that already sits inside a larger hierarchy, as the documents
 * screen binding does when it calls bind. bind checks the message text first, then the title, and
 * throws on the first id that is missing.
 */
package com.zenlera.smarthome.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewDocumentsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text emptyMessageText;

  @NonNull
  public final Text emptyTitleText;

  private ViewDocumentsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text emptyMessageText, @NonNull Text emptyTitleText) {
    this.rootView = rootView;
    this.emptyMessageText = emptyMessageText;
    this.emptyTitleText = emptyTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually and only on request, so parent may be null unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_documents_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentsEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyMessageText;
      Text emptyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageText == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      Text emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // The panel root must be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after both lookups have succeeded.
      return new ViewDocumentsEmptyBinding((ConstraintLayout) rootView, emptyMessageText,
          emptyTitleText);
    }
    // id names whichever text lookup failed. If emptyMessageText is absent, the title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
