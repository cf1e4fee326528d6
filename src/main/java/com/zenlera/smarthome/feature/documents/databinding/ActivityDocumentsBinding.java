/*
 * Binds the documents screen layout to typed fields: a list, a toolbar with its divider, and three
 * nested panels for the empty, error and progress states. Both inflate overloads end in bind, and
 * bind also takes a root that is already inflated. bind looks up each required child in a fixed
 * order and wraps each panel root in its own binding. It then either returns an instance with
 * every field set or throws, naming the first id it could not find.
 */
package com.zenlera.smarthome.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final ViewDocumentsEmptyBinding emptyView;

  @NonNull
  public final ViewDocumentsErrorBinding errorView;

  @NonNull
  public final ViewDocumentsProgressBinding progressView;

  @NonNull
  public final PrimaryToolbar toolbar;

  @NonNull
  public final MaterialDivider toolbarDivider;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentsList, @NonNull ViewDocumentsEmptyBinding emptyView,
      @NonNull ViewDocumentsErrorBinding errorView,
      @NonNull ViewDocumentsProgressBinding progressView, @NonNull PrimaryToolbar toolbar,
      @NonNull MaterialDivider toolbarDivider) {
    this.rootView = rootView;
    this.documentsList = documentsList;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params without adding it. The root is added just below, and only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.documentsList;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs at once. If the empty panel lacks one of its own children, the
      // exception names that child's id, and errorView and the later lookups are never tried.
      ViewDocumentsEmptyBinding binding_emptyView = ViewDocumentsEmptyBinding.bind(emptyView);

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewDocumentsErrorBinding binding_errorView = ViewDocumentsErrorBinding.bind(errorView);

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ViewDocumentsProgressBinding binding_progressView = ViewDocumentsProgressBinding.bind(progressView);

      id = R.id.toolbar;
      PrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      MaterialDivider toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails here with ClassCastException,
      // and only after every lookup has succeeded.
      return new ActivityDocumentsBinding((ConstraintLayout) rootView, documentsList,
          binding_emptyView, binding_errorView, binding_progressView, toolbar, toolbarDivider);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, if
    // documentsList is found but emptyView is not, id is R.id.emptyView and the message ends with
    // its resource name in package:id/emptyView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
