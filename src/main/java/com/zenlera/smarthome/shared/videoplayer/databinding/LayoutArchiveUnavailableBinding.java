/*
 * Binds the archive-unavailable layout, a linear-layout root holding an icon and two texts, into
 * final fields. inflate builds and optionally attaches the root, then calls bind. bind looks up
 * the icon, message and title in that order and builds the binding only when all three exist.
 */
package com.zenlera.smarthome.shared.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutArchiveUnavailableBinding implements ViewBinding {
    public final ImageView iconImage;
    public final Text messageText;
    public final LinearLayout rootView;
    public final Text titleText;

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public LayoutArchiveUnavailableBinding(LinearLayout rootView, ImageView imageView, Text text, Text text2) {
        this.rootView = rootView;
        this.iconImage = imageView;
        this.messageText = text;
        this.titleText = text2;
    }

    public static LayoutArchiveUnavailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutArchiveUnavailableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root is returned and bound. It is added to parent only
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_archive_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutArchiveUnavailableBinding bind(View rootView) {
        // If the icon is found but the message is not, id has already moved to messageText and the
        // exception names it.
        int id = R.id.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
        if (imageView != null) {
            id = R.id.messageText;
            Text text = (Text) ViewBindings.findChildViewById(rootView, R.id.messageText);
            if (text != null) {
                id = R.id.titleText;
                Text text2 = (Text) ViewBindings.findChildViewById(rootView, R.id.titleText);
                if (text2 != null) {
                    // messageText fills the third constructor slot and titleText the fourth. The
                    // root must be a LinearLayout for this cast to succeed.
                    return new LayoutArchiveUnavailableBinding((LinearLayout) rootView, imageView, text, text2);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
