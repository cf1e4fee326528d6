/*
 * Adapts one differ-backed list to two screens, chosen by mode: a sell-offer cart (first
 * constructor, mode 0) and a paged camera archive event list (second constructor, mode 1). For the
 * item at a position, c returns a view type, h inflates a binding and view holder for that type,
 * and f fills the holder from the item. The types c returns must therefore match the ones h
 * checks. In cart mode the view types are layout resource ids; in archive mode they are 0 to 3.
 * The callback fields are handed to holders in h, and b and l act only in archive mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.designsystem.button.icon.SecondaryIconButton;
import com.zenlera.designsystem.button.text.PrimaryTextButton;
import com.zenlera.designsystem.image.RoundedImageView;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.selloffer.databinding.ItemCartFooterSellOfferBinding;
import com.zenlera.smarthome.feature.selloffer.databinding.ItemCartHeaderSellOfferBinding;
import com.zenlera.smarthome.feature.selloffer.databinding.ItemCartSellOfferBinding;
import com.zenlera.smarthome.feature.videoplayer.databinding.DayEventItemBinding;
import com.zenlera.smarthome.feature.videoplayer.databinding.EndItemBinding;
import com.zenlera.smarthome.feature.videoplayer.databinding.LoadMoreErrorItemBinding;
import com.zenlera.smarthome.feature.videoplayer.databinding.LoadMoreItemBinding;

import kotlin.NoWhenBranchMatchedException;

public final class MultiTypeAdapter extends j91 {
    // 0: sell offer cart list, 1: camera archive event list
    public final int mode;
    /**
     * Typed as bI0 because the cart constructor stores a ZH0 here and the archive constructor a
     * dI0; h casts it back to ZH0 for the cart footer holder.
     */
    public final bI0 onSend;
    /**
     * onQuantityChange and onRemove reach only the cart item holder created in h; archive mode
     * stores them, but h never passes them on.
     */
    public final dI0 onQuantityChange;
    public final dI0 onRemove;

    /**
     * Cart-mode constructor: mode 0, DiffCallback variant 2, and unlike the archive constructor it
     * does not call m().
     */
    public MultiTypeAdapter(dI0 onQuantityChange, dI0 onRemove, ZH0 onSend) {
        super(new DiffCallback(2));
        this.mode = 0;
        this.onQuantityChange = onQuantityChange;
        this.onRemove = onRemove;
        this.onSend = onSend;
    }

    /**
     * In archive mode an event row's id is its event id, and every other row (load more, end,
     * error) returns -1; cart mode uses the base class result.
     */
    @Override
    public long b(int i) {
        switch (this.mode) {
            case 1:
                ListItem listItem = (ListItem) this.d.f.get(i);
                if (listItem instanceof ArchiveEvent) {
                    return ((ArchiveEvent) listItem).id;
                }
                return -1L;
            default:
                return super.b(i);
        }
    }

    /**
     * Returns the view type for a position; h must recognise every value returned here, and an
     * item of an unhandled subclass throws NoWhenBranchMatchedException instead of getting a type.
     */
    @Override
    public final int c(int i) {
        switch (this.mode) {
            case 0:
                // Cart view types are the layout resource ids themselves, so h compares them
                // against the same R.layout constants.
                CartItem cartItem = (CartItem) this.d.f.get(i);
                if (cartItem instanceof CartHeaderItem) {
                    return R.layout.item_cart_header_sell_offer;
                }
                if (cartItem instanceof CartSellOfferItem) {
                    return R.layout.item_cart_sell_offer;
                }
                if (cartItem instanceof CartFooterItem) {
                    return R.layout.item_cart_footer_sell_offer;
                }
                throw new NoWhenBranchMatchedException();
            default:
                Object obj = this.d.f.get(i);
                bX0.B(obj, "get(...)");
                ListItem listItem = (ListItem) obj;
                // Archive types: 0 event, 1 load-more row, 2 EmptyValue (built by h as the end
                // row), 3 load-more error.
                if (listItem instanceof ArchiveEvent) {
                    return 0;
                }
                if (listItem instanceof LoadMoreUiState) {
                    return 1;
                }
                if (listItem instanceof EmptyValue) {
                    return 2;
                }
                if (listItem instanceof LoadMoreErrorState) {
                    return 3;
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Binds the item at a position into its holder. Each branch runs only when both the holder and
     * the item have the matching types, so a mismatch leaves the holder untouched. Click listeners
     * are created anew on every bind, so they capture the item now shown rather than whatever a
     * reused holder showed before.
     */
    @Override
    public final void f(HV1 viewHolder, int i) {
        String formatDouble;
        // Every branch reads its item by position from the differ's current list f.
        bk differ = this.d;
        switch (this.mode) {
            case 0:
                CartItem cartItem = (CartItem) differ.f.get(i);
                if ((viewHolder instanceof CartHeaderViewHolder) && (cartItem instanceof CartHeaderItem)) {
                    CartHeaderItem cartHeaderItem = (CartHeaderItem) cartItem;
                    bX0.C(cartHeaderItem, "item");
                    ((CartHeaderViewHolder) viewHolder).binding.titleText.setText(cartHeaderItem.title);
                    return;
                } else if ((viewHolder instanceof CartSellOfferViewHolder) && (cartItem instanceof CartSellOfferItem)) {
                    CartSellOfferViewHolder cartSellOfferViewHolder = (CartSellOfferViewHolder) viewHolder;
                    CartSellOfferItem cartSellOfferItem = (CartSellOfferItem) cartItem;
                    bX0.C(cartSellOfferItem, "item");
                    ItemCartSellOfferBinding itemCartSellOfferBinding = cartSellOfferViewHolder.binding;
                    RoundedImageView roundedImageView = itemCartSellOfferBinding.image;
                    bX0.B(roundedImageView, "image");
                    // Builds an image request for imageUrl that targets the rounded image and is
                    // sized to 40 dp each side, converted to pixels. The request is handed to the
                    // loader obtained from cV.G for the view's context.
                    KT1 imageLoader = cV.G(roundedImageView.getContext());
                    dR0 builder = new dR0(roundedImageView.getContext());
                    String imageUrl = cartSellOfferItem.imageUrl;
                    builder.c = imageUrl;
                    builder.g(roundedImageView);
                    builder.c(imageUrl);
                    builder.u = Vz.ENABLED;
                    builder.L = D52.FILL;
                    builder.j_2 = kM1.EXACT;
                    builder.r = Boolean.FALSE;
                    builder.f(DimensUtils.toPx(40), DimensUtils.toPx(40));
                    imageLoader.b(builder.a());
                    itemCartSellOfferBinding.titleText.setText(cartSellOfferItem.title);
                    View descriptionView = itemCartSellOfferBinding.descriptionText;
                    bX0.B(descriptionView, "descriptionText");
                    boolean selected = cartSellOfferItem.selected;
                    int count = cartSellOfferItem.count;
                    String description = cartSellOfferItem.description;
                    // The description row is hidden (8, View.GONE) only when the item has no
                    // description and is either selected or has count 1 or less. Example: with no
                    // description, not selected and count 3, the row shows the count_text string
                    // built from "3"; the same item when selected hides the row, and countText
                    // shows the count instead.
                    descriptionView.setVisibility(description == null && (selected || count <= 1) ? 8 : 0);
                    TextView descriptionTextView = itemCartSellOfferBinding.descriptionText;
                    if (description == null) {
                        String string = StringFormatter.context(cartSellOfferViewHolder).getString(R.string.count_text, String.valueOf(count));
                        bX0.B(string, "getString(...)");
                        description = string;
                    }
                    descriptionTextView.setText(description);
                    View priceContainer = itemCartSellOfferBinding.priceContainer;
                    bX0.B(priceContainer, "priceContainer");
                    PriceValue priceValue = cartSellOfferItem.price;
                    // A free price hides the whole price container; any other PriceValue is
                    // formatted by AlertDialogHelper with the holder's context.
                    priceContainer.setVisibility(!(priceValue instanceof FreePriceValue) ? 0 : 8);
                    itemCartSellOfferBinding.priceText.setText(AlertDialogHelper.formatPriceValue(priceValue, StringFormatter.context(cartSellOfferViewHolder)));
                    View countView = itemCartSellOfferBinding.countText;
                    bX0.B(countView, "countText");
                    // The count and the plus and minus buttons appear only for selected items.
                    countView.setVisibility(selected ? 0 : 8);
                    itemCartSellOfferBinding.countText.setText(String.valueOf(count));
                    SecondaryIconButton plusButton = itemCartSellOfferBinding.plusButton;
                    bX0.B(plusButton, "plusButton");
                    plusButton.setVisibility(selected ? 0 : 8);
                    SecondaryIconButton minusButton = itemCartSellOfferBinding.minusButton;
                    bX0.B(minusButton, "minusButton");
                    minusButton.setVisibility(selected ? 0 : 8);
                    // Plus is disabled once count reaches maxCount, e.g. count 5 with maxCount 5;
                    // minus gets no lower-bound check here.
                    itemCartSellOfferBinding.plusButton.setEnabled(count < cartSellOfferItem.maxCount);
                    SecondaryIconButton plusClickButton = itemCartSellOfferBinding.plusButton;
                    bX0.B(plusClickButton, "plusButton");
                    // QuantityClick variant 0 is bound to plus and variant 1 to minus, each
                    // carrying the holder and this item.
                    ButtonExtensionsKt.setClickListener(plusClickButton, new QuantityClick(cartSellOfferViewHolder, cartSellOfferItem, 0));
                    SecondaryIconButton minusClickButton = itemCartSellOfferBinding.minusButton;
                    bX0.B(minusClickButton, "minusButton");
                    ButtonExtensionsKt.setClickListener(minusClickButton, new QuantityClick(cartSellOfferViewHolder, cartSellOfferItem, 1));
                    return;
                } else if ((viewHolder instanceof CartFooterViewHolder) && (cartItem instanceof CartFooterItem)) {
                    CartFooterViewHolder cartFooterViewHolder = (CartFooterViewHolder) viewHolder;
                    CartFooterItem cartFooterItem = (CartFooterItem) cartItem;
                    bX0.C(cartFooterItem, "item");
                    ItemCartFooterSellOfferBinding itemCartFooterSellOfferBinding = cartFooterViewHolder.binding;
                    PrimaryTextButton sendButton = itemCartFooterSellOfferBinding.sendButton;
                    bX0.B(sendButton, "sendButton");
                    // The send button and installment text follow the footer flags showSend and
                    // showInstallment.
                    sendButton.setVisibility(cartFooterItem.showSend ? 0 : 8);
                    View installmentView = itemCartFooterSellOfferBinding.installmentText;
                    bX0.B(installmentView, "installmentText");
                    installmentView.setVisibility(cartFooterItem.showInstallment ? 0 : 8);
                    TextView priceTextView = itemCartFooterSellOfferBinding.priceText;
                    double fullPrice = cartFooterItem.fullPrice;
                    Double startPrice = cartFooterItem.startPrice;
                    // The main price line shows startPrice when present, else fullPrice. Example:
                    // startPrice 990.0 and fullPrice 1490.0 put 990 into price_start_text and show
                    // 1490 in the full price container; with no startPrice the main line uses 1490
                    // and the full price container stays hidden.
                    if (startPrice == null) {
                        formatDouble = AlertDialogHelper.formatDouble(fullPrice);
                    } else {
                        formatDouble = AlertDialogHelper.formatDouble(startPrice.doubleValue());
                    }
                    priceTextView.setText(StringFormatter.format(cartFooterViewHolder, R.string.price_start_text, formatDouble));
                    itemCartFooterSellOfferBinding.fullPriceText.setText(AlertDialogHelper.formatDouble(fullPrice));
                    View fullPriceContainer = itemCartFooterSellOfferBinding.fullPriceContainer;
                    bX0.B(fullPriceContainer, "fullPriceContainer");
                    fullPriceContainer.setVisibility(startPrice == null ? 8 : 0);
                    PrimaryTextButton sendClickButton = itemCartFooterSellOfferBinding.sendButton;
                    bX0.B(sendClickButton, "sendButton");
                    // ClickListener variant 26 wraps the footer holder for the send tap.
                    ButtonExtensionsKt.setClickListener(sendClickButton, new ClickListener(26, cartFooterViewHolder));
                    return;
                } else {
                    return;
                }
            default:
                ListItem listItem = (ListItem) differ.f.get(i);
                if ((viewHolder instanceof ArchiveEventViewHolder) && (listItem instanceof ArchiveEvent)) {
                    ArchiveEventViewHolder archiveEventViewHolder = (ArchiveEventViewHolder) viewHolder;
                    ArchiveEvent archiveEvent = (ArchiveEvent) listItem;
                    bX0.C(archiveEvent, "item");
                    DayEventItemBinding dayEventItemBinding = archiveEventViewHolder.binding;
                    LottieAnimationView lottieAnimationView = dayEventItemBinding.downloadIcon;
                    long eventId = archiveEvent.id;
                    // The icon state depends on the previous bind. For a downloaded event, e() is
                    // called only when the icon still sits at progress 0 and this holder last
                    // showed the same event id, that is, the event became downloaded while bound.
                    // A first bind, a different event or an icon already advanced jumps to the
                    // final frame 1.0.
                    if (archiveEvent.isDownloaded) {
                        if (lottieAnimationView.getProgress() == 0.0f) {
                            Long lastEventId = archiveEventViewHolder.lastEventId;
                            if (lastEventId != null && eventId == lastEventId.longValue()) {
                                lottieAnimationView.e();
                            } else {
                                lottieAnimationView.setProgress(1.0f);
                            }
                        } else {
                            lottieAnimationView.setProgress(1.0f);
                        }
                    } else {
                        // For an event that is not downloaded, c() is called when h.i() reports
                        // true, and the icon is then reset to frame 0.
                        if (lottieAnimationView.h.i()) {
                            lottieAnimationView.c();
                        }
                        lottieAnimationView.setProgress(0.0f);
                    }
                    // Recording the id only after the checks above is what lets the next bind tell
                    // whether it shows the same event.
                    archiveEventViewHolder.lastEventId = Long.valueOf(eventId);
                    View downloadProgressView = dayEventItemBinding.downloadProgress;
                    bX0.B(downloadProgressView, "downloadProgress");
                    Integer downloadProgress = archiveEvent.downloadProgress;
                    // The progress bar shows only when a progress value exists and the event is
                    // downloadable; a null progress sets the bar to 0.
                    downloadProgressView.setVisibility((downloadProgress != null && archiveEvent.isDownloadable) ? 0 : 8);
                    dayEventItemBinding.downloadProgress.setProgress(downloadProgress != null ? downloadProgress.intValue() : 0);
                    TextView messageText = dayEventItemBinding.messageText;
                    String title = archiveEvent.title;
                    messageText.setText(title);
                    TextView durationText = dayEventItemBinding.durationText;
                    Context context = archiveEventViewHolder.a.getContext();
                    int durationConstant = En0.d;
                    Hn0 unit = Hn0.MILLISECONDS;
                    // The millisecond duration becomes an En0 value and is split into hours via
                    // En0.k in HOURS, minutes via En0.k in MINUTES modulo 60 (0 when En0.i holds),
                    // and seconds via En0.h.
                    long duration = wH2.r0(archiveEvent.durationMillis, unit);
                    long hours = En0.k(duration, Hn0.HOURS);
                    int minutes;
                    if (En0.i(duration)) {
                        minutes = 0;
                    } else {
                        minutes = (int) (En0.k(duration, Hn0.MINUTES) % 60);
                    }
                    int seconds = En0.h(duration);
                    En0.g(duration);
                    // Builds "<h> <min> <sec>", skipping zero parts
                    String text = "";
                    if (hours != 0L) {
                        text = StringHelper.concat("", context.getString(R.string.event_duration_hours, Long.valueOf(hours)));
                    }
                    if (minutes != 0) {
                        // A space is added only between parts, never before the first. Example:
                        // hours 0, minutes 2 and seconds 5 give the event_duration_min text for 2,
                        // one space, then the event_duration_sec text for 5; all three at zero
                        // leave the text empty.
                        if (text.length() > 0) {
                            text = text.concat(" ");
                        }
                        text = CancellationHelper.concat(text, context.getString(R.string.event_duration_min, Integer.valueOf(minutes)));
                    }
                    if (seconds != 0) {
                        if (text.length() > 0) {
                            text = text.concat(" ");
                        }
                        text = CancellationHelper.concat(text, context.getString(R.string.event_duration_sec, Integer.valueOf(seconds)));
                    }
                    durationText.setText(text);
                    ConstraintLayout root = dayEventItemBinding.getRoot();
                    bX0.B(root, "getRoot(...)");
                    // Root and icon taps first get ArchiveEventClick variants 0 and 1 with this
                    // holder and event.
                    ButtonExtensionsKt.setClickListener(root, new ArchiveEventClick(archiveEventViewHolder, archiveEvent, 0));
                    LottieAnimationView downloadIcon = dayEventItemBinding.downloadIcon;
                    bX0.B(downloadIcon, "downloadIcon");
                    ButtonExtensionsKt.setClickListener(downloadIcon, new ArchiveEventClick(archiveEventViewHolder, archiveEvent, 1));
                    View statusView = dayEventItemBinding.statusText;
                    bX0.B(statusView, "statusText");
                    Integer statusRes = archiveEvent.statusRes;
                    // The status line appears only when statusRes is set, and its text comes from
                    // StringFormatter.getStatusText.
                    statusView.setVisibility(statusRes != null ? 0 : 8);
                    if (statusRes != null) {
                        dayEventItemBinding.statusText.setText(StringFormatter.getStatusText(archiveEventViewHolder, statusRes.intValue()));
                    }
                    // Downloadable events replace the root and icon listeners with variants 2 and
                    // 3 and make the root clickable and focusable; other events get both listeners
                    // removed and a root that is neither clickable nor focusable.
                    if (archiveEvent.isDownloadable) {
                        ConstraintLayout clickableRoot = dayEventItemBinding.getRoot();
                        bX0.B(clickableRoot, "getRoot(...)");
                        ButtonExtensionsKt.setClickListener(clickableRoot, new ArchiveEventClick(archiveEventViewHolder, archiveEvent, 2));
                        LottieAnimationView clickableDownloadIcon = dayEventItemBinding.downloadIcon;
                        bX0.B(clickableDownloadIcon, "downloadIcon");
                        ButtonExtensionsKt.setClickListener(clickableDownloadIcon, new ArchiveEventClick(archiveEventViewHolder, archiveEvent, 3));
                        dayEventItemBinding.getRoot().setClickable(true);
                        dayEventItemBinding.getRoot().setFocusable(true);
                    } else {
                        dayEventItemBinding.getRoot().setOnClickListener(null);
                        dayEventItemBinding.downloadIcon.setOnClickListener(null);
                        dayEventItemBinding.getRoot().setClickable(false);
                        dayEventItemBinding.getRoot().setFocusable(false);
                    }
                    int color;
                    // Downloadable events use the text_icon_fond_100_color theme attribute and
                    // others text_icon_fond_20_color; the resolved color tints the pause icon and
                    // the title.
                    if (archiveEvent.isDownloadable) {
                        color = CallTransitionHelper.resolveColor(StringFormatter.context(archiveEventViewHolder), R.attr.text_icon_fond_100_color);
                    } else {
                        color = CallTransitionHelper.resolveColor(StringFormatter.context(archiveEventViewHolder), R.attr.text_icon_fond_20_color);
                    }
                    dayEventItemBinding.pauseButton.setIconTint(ColorStateList.valueOf(color));
                    dayEventItemBinding.messageText.setTextColor(color);
                    // The row announces the title through accessibility_camera_event_title_format.
                    dayEventItemBinding.getRoot().setContentDescription(StringFormatter.format(archiveEventViewHolder, R.string.accessibility_camera_event_title_format, title));
                    boolean isDownloadable = archiveEvent.isDownloadable;
                    // For a non-downloadable event the icon's description is cleared and its
                    // importance set to 4 (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS).
                    // Downloadable ones get 1 (IMPORTANT_FOR_ACCESSIBILITY_YES) with the download
                    // title, or with the status text when a status exists.
                    if (!isDownloadable) {
                        downloadIcon.setContentDescription(null);
                        downloadIcon.setImportantForAccessibility(4);
                        return;
                    } else if (statusRes == null) {
                        downloadIcon.setContentDescription(StringFormatter.format(archiveEventViewHolder, R.string.accessibility_camera_event_download_title_format, title));
                        downloadIcon.setImportantForAccessibility(1);
                        return;
                    } else {
                        downloadIcon.setContentDescription(StringFormatter.getStatusText(archiveEventViewHolder, statusRes.intValue()));
                        downloadIcon.setImportantForAccessibility(1);
                        return;
                    }
                } else if ((viewHolder instanceof LoadMoreViewHolder) && (listItem instanceof LoadMoreUiState)) {
                    LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) viewHolder;
                    LoadMoreUiState loadMoreUiState = (LoadMoreUiState) listItem;
                    bX0.C(loadMoreUiState, "item");
                    // Binding a load-more row immediately requests the next page from
                    // loadStartingFromTimestamp, so the request fires whenever the row is bound,
                    // including any rebind of it.
                    loadMoreViewHolder.onLoadMore.invoke(new TimeMillis(loadMoreUiState.loadStartingFromTimestamp));
                    return;
                } else if ((viewHolder instanceof LoadMoreErrorViewHolder) && (listItem instanceof LoadMoreErrorState)) {
                    LoadMoreErrorViewHolder loadMoreErrorViewHolder = (LoadMoreErrorViewHolder) viewHolder;
                    LoadMoreErrorState loadMoreErrorState = (LoadMoreErrorState) listItem;
                    bX0.C(loadMoreErrorState, "item");
                    PrimaryTextButton retryButton = loadMoreErrorViewHolder.binding.retryButton;
                    bX0.B(retryButton, "retryButton");
                    // Retry taps go to RetryClickListener variant 1, which carries this error
                    // state.
                    ButtonExtensionsKt.setClickListener(retryButton, new RetryClickListener(loadMoreErrorViewHolder, 1, loadMoreErrorState));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Creates a holder for a view type from c, inflating without attaching to the parent; any type
     * it does not know throws IllegalStateException.
     */
    @Override
    public final HV1 h(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                bX0.C(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                if (i == R.layout.item_cart_header_sell_offer) {
                    ItemCartHeaderSellOfferBinding binding = ItemCartHeaderSellOfferBinding.inflate(inflater, viewGroup, false);
                    bX0.B(binding, "inflate(...)");
                    return new CartHeaderViewHolder(binding);
                } else if (i == R.layout.item_cart_sell_offer) {
                    ItemCartSellOfferBinding binding = ItemCartSellOfferBinding.inflate(inflater, viewGroup, false);
                    bX0.B(binding, "inflate(...)");
                    // Only the cart item holder receives the quantity and remove callbacks.
                    return new CartSellOfferViewHolder(binding, this.onQuantityChange, this.onRemove);
                } else if (i == R.layout.item_cart_footer_sell_offer) {
                    ItemCartFooterSellOfferBinding binding = ItemCartFooterSellOfferBinding.inflate(inflater, viewGroup, false);
                    bX0.B(binding, "inflate(...)");
                    // In this mode onSend holds the ZH0 given to the cart constructor, which the
                    // footer holder takes.
                    return new CartFooterViewHolder(binding, (ZH0) this.onSend);
                } else {
                    throw new IllegalStateException(("Unknown viewType " + i).toString());
                }
            default:
                bX0.C(viewGroup, "parent");
                LayoutInflater listInflater = LayoutInflater.from(viewGroup.getContext());
                // Archive types: 0 builds the event holder with AdapterCallback variants 0 and 1,
                // 1 the load-more holder with variant 2, 2 an end holder from the bare root view,
                // and 3 the error holder with variant 3.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            EndItemBinding binding = EndItemBinding.inflate(listInflater, viewGroup, false);
                            bX0.B(binding, "inflate(...)");
                            return new EndViewHolder(binding.getRoot());
                        } else if (i == 3) {
                            LoadMoreErrorItemBinding binding = LoadMoreErrorItemBinding.inflate(listInflater, viewGroup, false);
                            bX0.B(binding, "inflate(...)");
                            return new LoadMoreErrorViewHolder(binding, new AdapterCallback(this, 3));
                        } else {
                            throw new IllegalStateException(("Unknown viewType " + i).toString());
                        }
                    } else {
                        LoadMoreItemBinding binding = LoadMoreItemBinding.inflate(listInflater, viewGroup, false);
                        bX0.B(binding, "inflate(...)");
                        return new LoadMoreViewHolder(binding, new AdapterCallback(this, 2));
                    }
                } else {
                    DayEventItemBinding binding = DayEventItemBinding.inflate(listInflater, viewGroup, false);
                    bX0.B(binding, "inflate(...)");
                    return new ArchiveEventViewHolder(binding, new AdapterCallback(this, 0), new AdapterCallback(this, 1));
                }
        }
    }

    /**
     * When a holder is released in archive mode, an event holder's download icon is looked up by
     * id and c() is called on it. This is the same call f makes before resetting an icon that is
     * not downloaded. The null check covers a root that lacks that id.
     */
    @Override
    public void l(HV1 viewHolder) {
        switch (this.mode) {
            case 1:
                bX0.C(viewHolder, "holder");
                if (viewHolder instanceof ArchiveEventViewHolder) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) viewHolder.a.findViewById(R.id.downloadIcon);
                    if (lottieAnimationView != null) {
                        lottieAnimationView.c();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Archive-mode constructor: mode 1, DiffCallback variant 4, and onSend holds a dI0. It is the
     * only constructor that calls m(), after all fields are set.
     */
    public MultiTypeAdapter(dI0 onQuantityChange, dI0 onRemove, dI0 onSend) {
        super(new DiffCallback(4));
        this.mode = 1;
        this.onQuantityChange = onQuantityChange;
        this.onRemove = onRemove;
        this.onSend = onSend;
        m();
    }
}
