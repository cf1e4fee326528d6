/*
 * Holds one palette color item of the sell-offer list together with the callback for selecting a
 * color. Two theme colors, the selected button color and the highlight color, are resolved once
 * from the item's context when the holder is created. They are kept as single-color
 * ColorStateLists, so tinting views later needs no further attribute lookups.
 */
package unnamed;

import android.content.res.ColorStateList;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.selloffer.databinding.ItemPaletteColorSellOfferBinding;

public final class SellOfferColorViewHolder extends ViewHolder {
    public final ItemPaletteColorSellOfferBinding binding;
    public final ColorStateList selectedColorStateList;
    public final ColorStateList highlightColorStateList;
    public final Function2 onSelectColor;

    public SellOfferColorViewHolder(ItemPaletteColorSellOfferBinding binding, Function2 onSelectColor) {
        super(binding.getRoot());
        // onSelectColor must not be null; the check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(onSelectColor, "onSelectColor");
        this.binding = binding;
        this.onSelectColor = onSelectColor;
        ColorStateList valueOf = ColorStateList.valueOf(CallTransitionHelper.resolveColor(StringFormatter.getContext(this), R.attr.selected_button_color));
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        this.selectedColorStateList = valueOf;
        ColorStateList valueOf2 = ColorStateList.valueOf(CallTransitionHelper.resolveColor(StringFormatter.getContext(this), R.attr.highlight_color));
        Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(...)");
        this.highlightColorStateList = valueOf2;
    }
}
