/*
 * Binds the item_wifi layout to typed fields: inflate builds the view tree and hands it to bind,
 * which casts the root to CardView, finds three required children by id and passes them to the
 * private constructor. The root is stored twice, as rootView and as container, so both refer to
 * the same card. A missing child stops binding with a NullPointerException that names its resource
 * id.
 */
package com.zenlera.smarthome.feature.devicesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWifiBinding implements ViewBinding {
    private final CardView rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    public final CardView container;
    public final AppCompatImageView lockImage;
    public final Text wifiNameText;
    public final AppCompatImageView wifiPowerImage;

    private ItemWifiBinding(CardView cardView, CardView cardView2, AppCompatImageView appCompatImageView, Text text, AppCompatImageView appCompatImageView2) {
        this.rootView = cardView;
        this.container = cardView2;
        this.lockImage = appCompatImageView;
        this.wifiNameText = text;
        this.wifiPowerImage = appCompatImageView2;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is never
     * added to one.
     */
    public static ItemWifiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params. The view is added only
     * when attachToParent is true, and attachToParent true needs a non-null viewGroup.
     */
    public static ItemWifiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_wifi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id always holds the id being looked up, so the exception names the first missing child. For
     * example, it names wifiNameText when lockImage exists.
     */
    public static ItemWifiBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when every child is present.
        CardView cardView = (CardView) view;
        int id = R.id.lockImage;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView2 != null) {
            id = R.id.wifiNameText;
            Text text = (Text) ViewBindings.findChildViewById(view, id);
            if (text != null) {
                id = R.id.wifiPowerImage;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView3 != null) {
                    return new ItemWifiBinding(cardView, cardView, appCompatImageView2, text, appCompatImageView3);
                }
            }
        }
        // Reached only after one of the three lookups returns null; getResourceName turns the int
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
