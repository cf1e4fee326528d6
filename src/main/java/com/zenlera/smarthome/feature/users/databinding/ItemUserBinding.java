/*
 * Binds one user row: a ConstraintLayout root with an avatar image, a home-status KeyLabel, and
 * name and role texts. bind requires seven IDs, including a button image and two Flow helpers.
 * Only the four content views and the root reach the constructor; the other three are checked for
 * presence and then dropped. inflate builds the row from item_user and returns the result of bind.
 */
package com.zenlera.smarthome.feature.users.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.designsystem.label.KeyLabel;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserBinding implements ViewBinding {
    public final RoundedImageView avatarImage;
    public final KeyLabel homeStatusView;
    public final Text nameText;
    public final ConstraintLayout rootLayout;
    public final Text roleText;

    /**
     * Argument order is root, avatar, status label, name, role, which is the order in which bind
     * finds the kept views.
     */
    public ItemUserBinding(ConstraintLayout rootView, RoundedImageView avatarImage, KeyLabel homeStatusView, Text nameText, Text roleText) {
        this.rootLayout = rootView;
        this.avatarImage = avatarImage;
        this.homeStatusView = homeStatusView;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * No parent, so the row's layout_ attributes yield no layout params and nothing is attached.
     */
    public static ItemUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the view is added to viewGroup, which then must not be null.
     */
    public static ItemUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemUserBinding bind(View view) {
        // id always holds the ID being looked up, so the exception below names the first one
        // missing.
        int id = R.id.avatarImage;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.avatarImage);
        if (roundedImageView != null) {
            id = R.id.buttonImage;
            // buttonImage is required and cast to AppCompatImageView, but no field keeps it.
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.buttonImage)) != null) {
                id = R.id.contentFlow;
                // contentFlow and textFlow must both be present as Flow helpers; a view of another
                // class under either ID throws ClassCastException before the missing-view path.
                if (((Flow) ViewBindings.findChildViewById(view, R.id.contentFlow)) != null) {
                    id = R.id.homeStatusView;
                    KeyLabel keyLabel = (KeyLabel) ViewBindings.findChildViewById(view, R.id.homeStatusView);
                    if (keyLabel != null) {
                        id = R.id.nameText;
                        Text text = (Text) ViewBindings.findChildViewById(view, R.id.nameText);
                        if (text != null) {
                            id = R.id.roleText;
                            Text text2 = (Text) ViewBindings.findChildViewById(view, R.id.roleText);
                            if (text2 != null) {
                                id = R.id.textFlow;
                                if (((Flow) ViewBindings.findChildViewById(view, R.id.textFlow)) != null) {
                                    // The root cast accepts only a ConstraintLayout root, whatever
                                    // children were found.
                                    return new ItemUserBinding((ConstraintLayout) view, roundedImageView, keyLabel, text, text2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if nameText is missing, the avatar, buttonImage, contentFlow and
        // homeStatusView checks have passed, id is R.id.nameText, and roleText and textFlow are
        // never queried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
