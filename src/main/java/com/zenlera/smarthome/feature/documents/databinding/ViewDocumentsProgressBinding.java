/*
 * Binds the loading panel to typed fields: a SkeletonLayout root with three placeholder child
 * views. inflate builds the layout and passes it to bind, or bind wraps a root that already
 * exists, as the documents screen binding does for its progress panel. Each placeholder is looked
 * up in numeric order, and the first one missing ends binding with an exception naming its id.
 */
package com.zenlera.smarthome.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.container.SkeletonLayout;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewDocumentsProgressBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this
   * placeholder. Callers that need a more specific type must cast.
   */
  @NonNull
  public final View skeletonItem1;

  @NonNull
  public final View skeletonItem2;

  @NonNull
  public final View skeletonItem3;

  private ViewDocumentsProgressBinding(@NonNull SkeletonLayout rootView,
      @NonNull View skeletonItem1, @NonNull View skeletonItem2, @NonNull View skeletonItem3) {
    this.rootView = rootView;
    this.skeletonItem1 = skeletonItem1;
    this.skeletonItem2 = skeletonItem2;
    this.skeletonItem3 = skeletonItem3;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocumentsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. It must be non-null when attachToParent is true,
    // because the root is then added to it directly.
    View root = inflater.inflate(R.layout.view_documents_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocumentsProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.skeletonItem1;
      View skeletonItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem1 == null) {
        break missingId;
      }

      id = R.id.skeletonItem2;
      View skeletonItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem2 == null) {
        break missingId;
      }

      id = R.id.skeletonItem3;
      View skeletonItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonItem3 == null) {
        break missingId;
      }

      // Unlike the other panels, this root must be a SkeletonLayout. A root of another type throws
      // ClassCastException here once all three placeholders have been found.
      return new ViewDocumentsProgressBinding((SkeletonLayout) rootView, skeletonItem1,
          skeletonItem2, skeletonItem3);
    }
    // For example, if skeletonItem1 and skeletonItem2 exist but skeletonItem3 does not, id is
    // R.id.skeletonItem3 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
