/*
 * View holder that keeps a document item binding and two click callbacks; the binding's root view
 * is handed to the superclass, and both callbacks pass through Intrinsics.C before they are
 * stored.
 */
package unnamed;

import com.zenlera.smarthome.feature.documents.databinding.ItemDocumentBinding;

public final class DocumentViewHolder extends VisibleViewHolderRef {

    public final ItemDocumentBinding binding;
    public final Function1 onDocumentClick;
    public final Function1 onAcceptButtonClick;

    public DocumentViewHolder(ItemDocumentBinding itemDocumentBinding, Function1 function1, Function1 function12) {
        super(itemDocumentBinding.getRoot());
        Intrinsics.C(function1, "onDocumentClick");
        Intrinsics.C(function12, "onAcceptButtonClick");
        this.binding = itemDocumentBinding;
        this.onDocumentClick = function1;
        this.onAcceptButtonClick = function12;
    }
}
