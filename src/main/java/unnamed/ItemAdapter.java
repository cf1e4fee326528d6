/*
 * List adapter shared by three lists: bank entries in mode 0, market entries in mode 1 and
 * sell-offer palette colours in mode 2. The constructor used fixes the mode. onCreateViewHolder
 * inflates the binding for the mode and passes the listener, cast to the type that mode expects,
 * to the holder. onBindViewHolder casts the item at the position to the matching UI type, fills
 * the views and wires clicks. Holders, items and listener must all agree with the mode, or a cast
 * fails. Every constructor starts with an empty items list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.smarthome.feature.payment.databinding.ItemBankBinding;
import com.zenlera.smarthome.feature.selloffer.databinding.ItemPaletteColorSellOfferBinding;
import com.zenlera.smarthome.shared.updateapp.databinding.MarketItemBinding;

import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter {

    /**
     * 0 is banks and 1 is market; every other value takes the palette-colour branches.
     */
    public final int mode;

    /**
     * Stored loosely typed. Modes 0 and 1 cast it to Function1, and mode 2 casts it to
     * ColorSelectListener.
     */
    public final Callback listener;

    /**
     * Read by position in onBindViewHolder; each element must be the UI type of the current mode.
     */
    public final ArrayList items;

    /**
     * Mode 0: bank list.
     */
    public ItemAdapter(DispatchLambda2 listener) {
        super();
        this.mode = 0;
        this.listener = listener;
        this.items = new ArrayList();
    }

    /**
     * Every mode reports the size of items.
     */
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                BankViewHolder bankViewHolder = (BankViewHolder) holder;
                // The bank's label fills the title, and its icon data is loaded asynchronously
                // into the start image through the image loader for that view's context.
                BankUi bankUi = (BankUi) this.items.get(position);
                KtSupport.checkNotNullParameter(bankUi, "item");
                ItemBankBinding binding = bankViewHolder.binding;
                binding.titleText.setText(bankUi.label);
                AppCompatImageView startIconImage = binding.startIconImage;
                KtSupport.checkNotNullExpressionValue(startIconImage, "startIconImage");
                ImageLoader imageLoader = ImageLoaders.get(startIconImage.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(startIconImage.getContext());
                builder.data = bankUi.icon;
                builder.target(startIconImage);
                imageLoader.enqueue(builder.build());
                ConstraintLayout constraintLayout = binding.container;
                KtSupport.checkNotNullExpressionValue(constraintLayout, "container");
                // Tapping the row runs a CallbackAction built from the holder, the constant 10 and
                // the bound item.
                ButtonExtensionsKt.setClickAction(constraintLayout, new CallbackAction(bankViewHolder, 10, bankUi));
                return;
            case 1:
                MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
                MarketUi marketUi = (MarketUi) this.items.get(position);
                KtSupport.checkNotNullParameter(marketUi, "item");
                MarketItemBinding binding2 = marketViewHolder.binding;
                binding2.titleText.setText(marketUi.title);
                // Market icons are already drawables, so they are set directly without the image
                // loader.
                binding2.startIconImage.setImageDrawable(marketUi.icon);
                ConstraintLayout constraintLayout2 = binding2.container;
                KtSupport.checkNotNullExpressionValue(constraintLayout2, "container");
                // Tapping the row runs an ItemClickAction built from the holder, the constant 4
                // and the item.
                ButtonExtensionsKt.setClickAction(constraintLayout2, new ItemClickAction(marketViewHolder, 4, marketUi));
                return;
            default:
                SellOfferColorViewHolder sellOfferColorViewHolder = (SellOfferColorViewHolder) holder;
                SellOfferColorUi sellOfferColorUi = (SellOfferColorUi) this.items.get(position);
                KtSupport.checkNotNullParameter(sellOfferColorUi, "item");
                ItemPaletteColorSellOfferBinding binding3 = sellOfferColorViewHolder.binding;
                RoundedImageView roundedImageView = binding3.paletteColorImage;
                KtSupport.checkNotNullExpressionValue(roundedImageView, "paletteColorImage");
                ImageLoader imageLoader2 = ImageLoaders.get(roundedImageView.getContext());
                ImageRequestBuilder builder2 = new ImageRequestBuilder(roundedImageView.getContext());
                // The hex string is both the request data and the memory cache key, so repeated
                // colours share one cache entry.
                String str = sellOfferColorUi.hex;
                builder2.data = str;
                builder2.target(roundedImageView);
                builder2.memoryCacheKey(str);
                builder2.memoryPolicy = CachePolicy.ENABLED;
                // Each swatch is requested at exactly 40dp by 40dp with FILL scaling, exact
                // precision and hardware bitmaps off.
                builder2.scale = Scale.FILL;
                builder2.precision = Precision.EXACT;
                builder2.allowHardware = Boolean.FALSE;
                builder2.size(DimensUtils.dp(40), DimensUtils.dp(40));
                imageLoader2.enqueue(builder2.build());
                RoundedImageView roundedImageView2 = binding3.paletteColorImage;
                KtSupport.checkNotNullExpressionValue(roundedImageView2, "paletteColorImage");
                // Tapping the swatch runs an ItemClickAction built from the holder, the constant
                // 10 and the colour item.
                ButtonExtensionsKt.setClickAction(roundedImageView2, new ItemClickAction(sellOfferColorViewHolder, 10, sellOfferColorUi));
                // The stroke shows selection: selected colours use the holder's selected colour
                // list, and the rest use the highlight list.
                binding3.paletteColorImage.setStrokeColor(sellOfferColorUi.selected ? sellOfferColorViewHolder.selectedColorStateList : sellOfferColorViewHolder.highlightColorStateList);
                return;
        }
    }

    /**
     * The layout depends only on mode, not on viewType. Each binding is inflated with the parent
     * for layout parameters but is not attached to it.
     */
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                KtSupport.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemBankBinding binding = ItemBankBinding.inflate(inflater, parent, false);
                KtSupport.checkNotNull(binding);
                // Modes 0 and 1 need a Function1 listener; anything else fails this cast.
                Function1 bankListener = (Function1) this.listener;
                return new BankViewHolder(binding, bankListener);
            case 1:
                KtSupport.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                MarketItemBinding binding2 = MarketItemBinding.inflate(inflater2, parent, false);
                KtSupport.checkNotNull(binding2);
                Function1 marketListener = (Function1) this.listener;
                return new MarketViewHolder(binding2, marketListener);
            default:
                KtSupport.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                ItemPaletteColorSellOfferBinding binding3 = ItemPaletteColorSellOfferBinding.inflate(inflater3, parent, false);
                KtSupport.checkNotNullExpressionValue(binding3, "inflate(...)");
                // Mode 2 needs a listener that implements ColorSelectListener.
                ColorSelectListener colorListener = (ColorSelectListener) this.listener;
                return new SellOfferColorViewHolder(binding3, colorListener);
        }
    }

    /**
     * Mode 2: palette colours. function2 must also implement ColorSelectListener, because
     * onCreateViewHolder casts it to that type.
     */
    public ItemAdapter(DispatchFunction2 function2) {
        super();
        this.mode = 2;
        this.listener = function2;
        this.items = new ArrayList();
    }

    /**
     * Mode 1: market list. marker is never read; it only gives this constructor a signature
     * different from the mode 0 one.
     */
    public ItemAdapter(DispatchLambda2 listener, byte marker) {
        super();
        this.mode = 1;
        this.listener = listener;
        this.items = new ArrayList();
    }
}
