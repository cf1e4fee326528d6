/*
 * Binds document items to card rows in a RecyclerView. onCreateViewHolder inflates each row and
 * hands the holder both click callbacks. onBindViewHolder fills the title, subtitle, accepted
 * status and accept button from the item at a position. Items are read from the list differ held
 * by the base adapter, which compares them with an ItemDiffCallback, so this class keeps no list
 * of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.cardview.CardView;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.documents.databinding.ItemDocumentBinding;

public final class DocumentsAdapter extends RecyclerAdapter {
    public final ObjectFunction onAcceptClick;
    public final ObjectFunction onItemClick;

    public DocumentsAdapter(ItemClickAction function1, AcceptClickAction function12) {
        super(new ItemDiffCallback(5));
        this.onItemClick = function1;
        this.onAcceptClick = function12;
    }

    @Override
    public final void onBindViewHolder(VisibleViewHolderRef visibleViewHolderRef, int i) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) visibleViewHolderRef;
        Object obj = this.listDiffer.currentList.get(i);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        DocumentItem documentItem = (DocumentItem) obj;
        ItemDocumentBinding binding = documentViewHolder.binding;
        CardView root = binding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        // The whole card and the accept button each get a ClickListener on the same holder and
        // item; the last argument, 0 here and 1 below, is what tells the two apart.
        ButtonExtensionsKt.setClickHandler(root, new ClickListener(documentViewHolder, documentItem, 0));
        PrimaryTextButton primaryTextButton = binding.acceptButton;
        NullChecks.checkNotNullExpressionValue(primaryTextButton, "acceptButton");
        ButtonExtensionsKt.setClickHandler(primaryTextButton, new ClickListener(documentViewHolder, documentItem, 1));
        binding.titleText.setText(documentItem.title);
        binding.subtitleText.setText(documentItem.subtitle);
        TextView textView = binding.statusText;
        String str = documentItem.acceptedStatus;
        textView.setText(StringFormatter.getString(documentViewHolder, R.string.documents_accepted_status, str));
        View view = binding.statusIcon;
        NullChecks.checkNotNullExpressionValue(view, "statusIcon");
        int i2 = 1;
        boolean z2 = true;
        // An empty acceptedStatus hides both the status icon and the status text: "" has length 0,
        // so both become GONE (8), while any non-empty string makes them VISIBLE (0).
        boolean z3 = str.length() > 0;
        view.setVisibility(z3 ? 0 : 8);
        View view2 = binding.statusText;
        NullChecks.checkNotNullExpressionValue(view2, "statusText");
        if (str.length() <= 0) {
            z2 = false;
        }
        view2.setVisibility(z2 ? 0 : 8);
        View view3 = binding.acceptButton;
        NullChecks.checkNotNullExpressionValue(view3, "acceptButton");
        if (!documentItem.acceptVisible) {
            i2 = 0;
        }
        view3.setVisibility(i2 != 0 ? 0 : 8);
        // The button is measured as wrap_content (-2) in both dimensions and its measured width
        // becomes its minimum width before the loading state is applied, so the width its current
        // content needs is kept as a floor.
        binding.acceptButton.measure(-2, -2);
        PrimaryTextButton primaryTextButton2 = binding.acceptButton;
        primaryTextButton2.setMinWidth(primaryTextButton2.getMeasuredWidth());
        binding.acceptButton.setLoading(documentItem.loading);
    }

    @Override
    public final VisibleViewHolderRef onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemDocumentBinding inflate = ItemDocumentBinding.inflate(from, viewGroup, false);
        NullChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DocumentViewHolder(inflate, this.onItemClick, this.onAcceptClick);
    }
}
