/*
 * Opens two destinations: a tariff advertisement dialog built from a price and promo values, and
 * the video player activity for one camera.
 */
package unnamed;

import com.zenlera.smarthome.feature.videoplayer.presentation.VideoPlayerActivity;

public final class DialogNavigator {
    public final void showTariffProAdvertisement(FragmentHost fm, Integer fullPrice,
                                                 Integer promoDays, Integer promoPrice,
                                                 NoArgFunction positiveAction, NoArgFunction negativeAction) {

        TariffProAdvertisementDialogFragment fragment = new TariffProAdvertisementDialogFragment();

        // The three values go into the fragment arguments under these keys, and any of them may be
        // null because they are boxed Integers with no check.
        Pair2 pair1 = new Pair2("full_price", fullPrice);
        Pair2 pair2 = new Pair2("promo_days", promoDays);
        Pair2 pair3 = new Pair2("promo_price", promoPrice);

        fragment.setArguments(Bundles.bundleOf(pair1, pair2, pair3));
        // The callbacks are put into fields, not the argument bundle, and are set before show so
        // the dialog holds them when it appears.
        fragment.positiveAction = positiveAction;
        fragment.negativeAction = negativeAction;
        fragment.show(fm, "TariffProAdvertisementDialogFragment");
    }

    public final void openVideoPlayer(BaseFragment fragment, long cameraId, String cameraType,
                                      boolean isFavoriteSource) {

        KtHelpers.checkNotNullParameter(fragment, "fragment");
        KtHelpers.checkNotNullParameter(cameraType, "cameraType");

        // The favorite-screen source is used when isFavoriteSource is true, otherwise the
        // main-screen source.
        String triggerSource = isFavoriteSource
                ? "TRIGGER_SOURCE_MAIN_FAVORITE_SCREEN"
                : "TRIGGER_SOURCE_MAIN_SCREEN";

        ArgumentsBuilder builder = new ArgumentsBuilder(2);
        // putLong and putString take the value first and the key second.
        builder.putLong(cameraId, "CAMERA_ID");
        builder.putString(cameraType, "CAMERA_TYPE");
        builder.putString(triggerSource, "TRIGGER_SOURCE_TYPE");
        builder.start(fragment, VideoPlayerActivity.class);
    }
}
