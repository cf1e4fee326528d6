/*
 * Holds a CircularProgress and a Text found inside the LinearLayout root of
 * load_more_requests_item. inflate builds the tree and passes it to bind. bind looks both children
 * up by id and creates the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenlera.smarthome.feature.managementcompany.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.progress.monochrome.CircularProgress;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadMoreRequestsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CircularProgress comes from the design system's monochrome progress package. If the view
   * under this id has another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgress loadMoreProgress;

  @NonNull
  public final Text loadMoreText;

  private LoadMoreRequestsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgress loadMoreProgress, @NonNull Text loadMoreText) {
    this.rootView = rootView;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout itself; the parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.load_more_requests_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreRequestsItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If loadMoreProgress is found and loadMoreText is not, id is left at R.id.loadMoreText for
      // the message.
      id = R.id.loadMoreProgress;
      CircularProgress loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.loadMoreText;
      Text loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      return new LoadMoreRequestsItemBinding((LinearLayout) rootView, loadMoreProgress,
          loadMoreText);
    }
    // Reached only through a break; the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
