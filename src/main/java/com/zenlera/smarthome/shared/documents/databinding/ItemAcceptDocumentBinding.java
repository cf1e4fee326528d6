/*
 * Binds one document item of the item_accept_document layout, whose root is a CardView holding a
 * ConstraintLayout container with an icon, an open button, and title and subtitle texts. inflate
 * creates the item and passes it to bind, which looks up the children by id and builds the binding
 * once all are found. The root is exposed twice, through getRoot and as containerCardView, and
 * both refer to the same CardView object.
 */
package com.zenlera.smarthome.shared.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.designsystem.text.Text;
import com.zenlera.smarthome.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemAcceptDocumentBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * This is the same object getRoot returns, not a separate child view.
     */
    @NonNull
    public final CardView containerCardView;

    @NonNull
    public final AppCompatImageView documentIcon;

    @NonNull
    public final SecondaryIconButton openButton;

    @NonNull
    public final Text subtitleText;

    @NonNull
    public final Text titleText;

    private ItemAcceptDocumentBinding(
        @NonNull CardView rootView,
        @NonNull ConstraintLayout container,
        @NonNull CardView containerCardView,
        @NonNull AppCompatImageView documentIcon,
        @NonNull SecondaryIconButton openButton,
        @NonNull Text subtitleText,
        @NonNull Text titleText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.containerCardView = containerCardView;
        this.documentIcon = documentIcon;
        this.openButton = openButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAcceptDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAcceptDocumentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false; the view is added to parent below only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_accept_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAcceptDocumentBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        // container is searched first, then documentIcon, openButton, subtitleText and titleText;
        // the first of these not found is the one named in the exception.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Taken from rootView rather than looked up, because findChildViewById searches only
            // descendants and would not match the root itself. id is not updated here because this
            // step has no break.
            CardView containerCardView = (CardView) rootView;

            id = R.id.documentIcon;
            AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentIcon == null) {
                break missingId;
            }

            id = R.id.openButton;
            SecondaryIconButton openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            Text subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView is cast to CardView twice, here and for containerCardView. If container is
            // found but the root is some other type, the earlier cast throws ClassCastException
            // before documentIcon and the later lookups run.
            return new ItemAcceptDocumentBinding((CardView) rootView, container, containerCardView,
                documentIcon, openButton, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
