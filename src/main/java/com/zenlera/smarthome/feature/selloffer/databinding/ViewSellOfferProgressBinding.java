/*
 * Binds the sell-offer progress layout: a LinearLayout root, six placeholder children typed only
 * as View, and one AspectRatioImageView. The inflate overloads delegate to bind, which looks up
 * the seven children in order and passes them to the private constructor only when every one is
 * present. The first absent child produces a NullPointerException naming its resource. Since the
 * six items are plain View, any view class carrying their IDs satisfies binding.
 */
package com.zenlera.smarthome.feature.selloffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlera.designsystem.image.AspectRatioImageView;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSellOfferProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only View methods such as visibility or animation are available without a
   * cast; the same holds for the other five items.
   */
  @NonNull
  public final View skeletonGroupItem1;

  @NonNull
  public final View skeletonGroupItem2;

  @NonNull
  public final View skeletonGroupItem3;

  @NonNull
  public final View skeletonGroupItem4;

  @NonNull
  public final View skeletonGroupItem5;

  @NonNull
  public final View skeletonGroupItem6;

  /**
   * The only child here bound to a concrete design-system class. A view with this ID of another
   * class makes bind throw a ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView voidBackgroundImage;

  private ViewSellOfferProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View skeletonGroupItem1, @NonNull View skeletonGroupItem2,
      @NonNull View skeletonGroupItem3, @NonNull View skeletonGroupItem4,
      @NonNull View skeletonGroupItem5, @NonNull View skeletonGroupItem6,
      @NonNull AspectRatioImageView voidBackgroundImage) {
    this.rootView = rootView;
    this.skeletonGroupItem1 = skeletonGroupItem1;
    this.skeletonGroupItem2 = skeletonGroupItem2;
    this.skeletonGroupItem3 = skeletonGroupItem3;
    this.skeletonGroupItem4 = skeletonGroupItem4;
    this.skeletonGroupItem5 = skeletonGroupItem5;
    this.skeletonGroupItem6 = skeletonGroupItem6;
    this.voidBackgroundImage = voidBackgroundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied until the caller
   * adds it with its own layout params.
   */
  @NonNull
  public static ViewSellOfferProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSellOfferProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own LinearLayout and not the
    // parent; attaching, if asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.view_sell_offer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSellOfferProgressBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in item order, so with items 3 and 5 both absent the reported ID is
    // skeletonGroupItem3.
    missingId: {
      id = R.id.skeletonGroupItem1;
      View skeletonGroupItem1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem1 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem2;
      View skeletonGroupItem2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem2 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem3;
      View skeletonGroupItem3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem3 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem4;
      View skeletonGroupItem4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem4 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem5;
      View skeletonGroupItem5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem5 == null) {
        break missingId;
      }

      id = R.id.skeletonGroupItem6;
      View skeletonGroupItem6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroupItem6 == null) {
        break missingId;
      }

      id = R.id.voidBackgroundImage;
      // The last lookup; reaching the return below means all seven children were found.
      AspectRatioImageView voidBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (voidBackgroundImage == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ViewSellOfferProgressBinding((LinearLayout) rootView, skeletonGroupItem1,
          skeletonGroupItem2, skeletonGroupItem3, skeletonGroupItem4, skeletonGroupItem5,
          skeletonGroupItem6, voidBackgroundImage);
    }
    // id still holds the ID of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
