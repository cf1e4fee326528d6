/*
 * Inflates the fragment_user_blocked layout and binds its root and four child views to typed,
 * non-null public fields. Both inflate overloads funnel into bind, which looks up each child under
 * the root in a fixed order. The first absent child ends the lookups and is reported as a
 * NullPointerException carrying its resource name. The root is a SwipeRefreshLayout that fills
 * both rootView and refreshLayout, so the two fields always refer to one object.
 */
package com.zenlera.smarthome.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserBlockedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView blockLogoImage;

  @NonNull
  public final Text blockMessageText;

  @NonNull
  public final Text blockTitleText;

  @NonNull
  public final PrimaryTextButton goToPayButton;

  /**
   * Same object as rootView; the root cannot be found through findChildViewById, which only
   * searches its descendants.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentUserBlockedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView blockLogoImage, @NonNull Text blockMessageText,
      @NonNull Text blockTitleText, @NonNull PrimaryTextButton goToPayButton,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.blockLogoImage = blockLogoImage;
    this.blockMessageText = blockMessageText;
    this.blockTitleText = blockTitleText;
    this.goToPayButton = goToPayButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so no container layout parameters are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent must be non-null when attachToParent is
    // true, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_user_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBlockedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blockLogoImage;
      ImageView blockLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (blockLogoImage == null) {
        break missingId;
      }

      id = R.id.blockMessageText;
      Text blockMessageText = ViewBindings.findChildViewById(rootView, id);
      if (blockMessageText == null) {
        break missingId;
      }

      id = R.id.blockTitleText;
      Text blockTitleText = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleText == null) {
        break missingId;
      }

      id = R.id.goToPayButton;
      // If goToPayButton and blockTitleText were both missing, blockTitleText would be named,
      // since lookups stop at the first failure in this order.
      PrimaryTextButton goToPayButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPayButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // root of the wrong class can raise ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentUserBlockedBinding((SwipeRefreshLayout) rootView, blockLogoImage,
          blockMessageText, blockTitleText, goToPayButton, refreshLayout);
    }
    // The resource name has the package:type/entry form, for example ending in "id/goToPayButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
