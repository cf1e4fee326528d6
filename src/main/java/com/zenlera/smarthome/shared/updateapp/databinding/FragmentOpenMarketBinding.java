/*
 * Inflates or wraps the open-market screen layout and exposes its root LinearLayout plus four
 * required children as final fields. Both inflate overloads end in bind, which looks up each child
 * by id and either builds the holder or throws, naming the first absent view. Once built, an
 * instance never changes, and every public field is non-null because bind refuses to construct
 * with any lookup missing.
 */
package com.zenlera.smarthome.shared.updateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlera.designsystem.text.Text;
import com.zenlera.designsystem.toolbar.PrimaryToolbar;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOpenMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Text descriptionText;

  @NonNull
  public final RecyclerView marketList;

  @NonNull
  public final Text titleText;

  @NonNull
  public final PrimaryToolbar toolbarPrimaryToolbar;

  private FragmentOpenMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Text descriptionText,
      @NonNull RecyclerView marketList, @NonNull Text titleText,
      @NonNull PrimaryToolbar toolbarPrimaryToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.marketList = marketList;
    this.titleText = titleText;
    this.toolbarPrimaryToolbar = toolbarPrimaryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent for layout params. The
    // add happens below, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_open_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a LinearLayout, before any child id is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.descriptionText;
      // The lookup searches below the root, not the root itself.
      Text descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.marketList;
      RecyclerView marketList = ViewBindings.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = R.id.titleText;
      Text titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarPrimaryToolbar;
      PrimaryToolbar toolbarPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrimaryToolbar == null) {
        break missingId;
      }

      return new FragmentOpenMarketBinding((LinearLayout) rootView, container, descriptionText,
          marketList, titleText, toolbarPrimaryToolbar);
    }
    // Checks run in the order written, so if both titleText and toolbarPrimaryToolbar are absent,
    // the message names only titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
