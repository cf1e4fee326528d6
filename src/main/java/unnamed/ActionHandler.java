/*
 * Runs one of several banner-screen callbacks for a BannersFragment, picked by the kind number
 * fixed at construction, so that a single Function1 type can serve as many listeners. Kind 0
 * confirms closing the access-key banner from a dialog, kind 1 handles a banner tap and kind 2 a
 * banner close, each branching on the banner's concrete type. Kind 3 opens the management-company
 * requests screen, and any other kind shows the management-company dialog. Most branches first
 * launch a reporting job in the view model's coroutine scope and then navigate through the
 * fragment's navigator or host activity. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterInfoActivity;
import com.zenlera.smarthome.feature.intercomactivation.activation.presentation.IntercomActivationActivity;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity;
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity;
import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no state beyond kind and owner, so instances are cheap to create inline, as case 2 does
 * when it builds the kind-0 handler for its confirmation dialog.
 */
public final class ActionHandler implements Function1 {

    /**
     * Values 0 to 3 select the matching case; any other value falls through to the default case,
     * which casts its argument to ManagementCompanyInfo.
     */
    public final int kind;
    public final BannersFragment owner;

    public ActionHandler(BannersFragment dialogFragment, int kind) {
        this.kind = kind;
        this.owner = dialogFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        BannersFragment owner = this.owner;
        Unit kotlinUnit = Unit.INSTANCE;
        // Stays null unless the default case finds contacts; that null is then handed to the
        // dialog as its contacts callback.
        ManagementCompanyCallback launcher = null;
        // kind selects which of the fragment's callbacks this instance stands for
        switch (this.kind) {
            // Used as the positive-button callback of the dialog built in case 2, so the close job
            // runs only after the user confirms; the dialog is dismissed after the job is
            // launched.
            case 0: {
                DialogHandle builder = (DialogHandle) p1;
                Intrinsics.checkNotNullParameter(builder, "dialog");
                BannersViewModel viewModel = owner.getViewModel();
                viewModel.getClass();
                Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new AccessKeyBannerCloseJob(viewModel, null), 3);
                builder.dismiss();
                return kotlinUnit;
            }
            case 1: {
                // Dispatches on the banner held by the action; the chain ends in
                // NoWhenBranchMatchedException, so every new banner type needs a branch here or
                // taps on it will throw.
                BannerAction cameraBannerDialog = (BannerAction) p1;
                Intrinsics.checkNotNullParameter(cameraBannerDialog, "it");
                owner.getClass();
                CollectionsKt useCase = cameraBannerDialog.banner;
                if (useCase instanceof PermissionsBanner) {
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new PermissionsBannerClickJob(viewModel, null), 3);
                    DialogNavigator dialogNavigator = owner.getNavigator();
                    Context context = owner.requireActivity();
                    dialogNavigator.getClass();
                    // Both lists are created empty and nothing is added, so the loop adds no flags
                    // and the activity is started with an empty extras bundle; the same pattern
                    // repeats in the access-key and tariff branches.
                    ArrayList flags = new ArrayList();
                    ArrayList extras = new ArrayList();
                    Intent intent = new Intent(context, PermissionsActivity.class);
                    for (Number number : (ArrayList<Number>) flags) {
                        intent.addFlags(number.intValue());
                    }
                    Pair2[] extraPairs = (Pair2[]) extras.toArray(new Pair2[0]);
                    intent.putExtras(BundleUtils.bundleOf(Arrays.copyOf(extraPairs, extraPairs.length)));
                    context.startActivity(intent);
                } else if (useCase instanceof AccessKeyBanner) {
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new AccessKeyBannerClickJob(viewModel, null), 3);
                    DialogNavigator dialogNavigator = owner.getNavigator();
                    Context context = owner.requireActivity();
                    dialogNavigator.getClass();
                    ArrayList flags = new ArrayList();
                    ArrayList extras = new ArrayList();
                    Intent intent = new Intent(context, AccessKeyMasterInfoActivity.class);
                    for (Number number : (ArrayList<Number>) flags) {
                        intent.addFlags(number.intValue());
                    }
                    Pair2[] extraPairs = (Pair2[]) extras.toArray(new Pair2[0]);
                    intent.putExtras(BundleUtils.bundleOf(Arrays.copyOf(extraPairs, extraPairs.length)));
                    context.startActivity(intent);
                } else if (useCase instanceof LinkBanner) {
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new LinkBannerClickJob(viewModel, null), 3);
                    // The click is reported before the link opens, so the report is launched even
                    // if opening the URL fails.
                    UrlOpener.openUrl(owner, ((LinkBanner) useCase).url);
                } else if (Intrinsics.areEqual(useCase, SellOfferBanner.INSTANCE)) {
                    DialogNavigator dialogNavigator = owner.getNavigator();
                    BaseActivity context = owner.requireActivity();
                    dialogNavigator.getClass();
                    // The sell-offer screen is launched for a result through the fragment's own
                    // launcher, so the fragment receives the outcome; here the click is reported
                    // after launching, unlike the other branches.
                    ResultLauncher sellOfferLauncher = owner.sellOfferLauncher;
                    Intrinsics.checkNotNullParameter(sellOfferLauncher, "launcher");
                    new IntentBuilder(2).launchForResult(context, CameraSellOfferActivity.class, sellOfferLauncher);
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new SellOfferBannerClickJob(viewModel, null), 3);
                } else if (useCase instanceof PromoBanner) {
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new PromoBannerClickJob(viewModel, null), 3);
                    UrlOpener.openUrl(owner, ((PromoBanner) useCase).url);
                } else if (useCase instanceof TariffProBanner) {
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new TariffBannerClickJob(viewModel, null), 3);
                    DialogNavigator dialogNavigator = owner.getNavigator();
                    Context context = owner.requireActivity();
                    dialogNavigator.getClass();
                    ArrayList flags = new ArrayList();
                    ArrayList extras = new ArrayList();
                    Intent intent = new Intent(context, TariffComparisonActivity.class);
                    for (Number number : (ArrayList<Number>) flags) {
                        intent.addFlags(number.intValue());
                    }
                    Pair2[] extraPairs = (Pair2[]) extras.toArray(new Pair2[0]);
                    intent.putExtras(BundleUtils.bundleOf(Arrays.copyOf(extraPairs, extraPairs.length)));
                    context.startActivity(intent);
                } else if (useCase instanceof IntercomActivationBanner) {
                    BannersViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new IntercomBannerClickJob(viewModel, null), 3);
                    DialogNavigator dialogNavigator = owner.getNavigator();
                    IntercomActivationBanner intercom = (IntercomActivationBanner) useCase;
                    // All intercom values are read from the banner; the enum verification type is
                    // passed as its name string.
                    long placeId = intercom.placeId;
                    String verificationType = intercom.verificationType.name();
                    dialogNavigator.getClass();
                    String tariffId = intercom.tariffId;
                    // The null checks on tariffId, price and verificationType run before the
                    // builder is created, so a null value throws before any screen starts.
                    Intrinsics.checkNotNullParameter(tariffId, "tariffId");
                    String price = intercom.price;
                    Intrinsics.checkNotNullParameter(price, "price");
                    Intrinsics.checkNotNullParameter(verificationType, "verificationType");
                    IntentBuilder intentBuilder = new IntentBuilder(2);
                    intentBuilder.putExtra(placeId, "place_id");
                    intentBuilder.putExtra(intercom.agreementId, "agreement_id");
                    intentBuilder.putExtra(tariffId, "tariff_id");
                    intentBuilder.putExtra(price, "price");
                    intentBuilder.putExtra(intercom.agreementUrl, "agreement_url");
                    intentBuilder.putExtra(intercom.supportPhone, "support_phone");
                    intentBuilder.putExtra(verificationType, "verification_type");
                    // Started from the fragment rather than from its activity, unlike the requests
                    // screen in case 3.
                    intentBuilder.startFromFragment(owner, IntercomActivationActivity.class);
                } else if (!(useCase instanceof PassiveBanner)) {
                    if (useCase instanceof TrackedBanner) {
                        BannersViewModel viewModel = owner.getViewModel();
                        viewModel.getClass();
                        Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new TrackedBannerClickJob(viewModel, null), 3);
                    } else if (!(useCase instanceof StaticBanner)) {
                        if (!(useCase instanceof UpdateAppBanner)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        UpdateAppBanner openMarketUseCase = (UpdateAppBanner) useCase;
                        AnalyticsTracker updateAppInteractor = owner.getViewModel().analytics;
                        updateAppInteractor.getClass();
                        // The update-app click is sent through the analytics tracker on the shared
                        // IO scope, not the view model's scope, under a fixed event name.
                        Intrinsics.launch(CoroutineScopes.ioScope, null, null, new TrackEventJob(updateAppInteractor, "update_app_banner_click", null), 3);
                        Iterable markets = openMarketUseCase.markets;
                        // When store links exist, each is copied into a MarketInfo and checked
                        // against the device. With exactly one resolved store it opens directly.
                        // With zero or two or more resolved stores a chooser dialog is shown
                        // instead, and that dialog receives the full unresolved list, not the
                        // resolved one.
                        if (markets != null) {
                            ArrayList marketsInfo = new ArrayList(CollectionsKt22.collectionSizeOrDefault(markets));
                            for (MarketLink openExternalMarketUseCase : (Iterable<MarketLink>) markets) {
                                marketsInfo.add(new MarketInfo(openExternalMarketUseCase.marketPackageName, openExternalMarketUseCase.deeplink));
                            }
                            ArrayList resolvedMarkets = CallTransitionHelper.resolveMarkets(owner.requireContext(), marketsInfo);
                            if (resolvedMarkets.size() == 1) {
                                CallTransitionHelper.openMarket(owner.requireContext(), ((ResolvedMarket) CollectionsKt2.first(resolvedMarkets)).link);
                            } else {
                                OpenMarketDialogFragment dialog = new OpenMarketDialogFragment();
                                dialog.setArguments(BundleUtils.bundleOf(new Pair2("markets_info", marketsInfo)));
                                dialog.show(owner.getHostFragmentManager(), "OpenMarketDialogFragment");
                            }
                        } else {
                            // Without a store list the banner's plain URL is used; when that is
                            // null as well, the tap does nothing.
                            String url = openMarketUseCase.url;
                            if (url != null) {
                                UrlOpener.openUrl(owner, url);
                            }
                        }
                    }
                }
                return kotlinUnit;
            }
            // Close action: PermissionsBanner closes with no effect, and AccessKeyBanner asks for
            // confirmation first instead of closing at once.
            case 2: {
                BannerAction cameraBannerDialog = (BannerAction) p1;
                Intrinsics.checkNotNullParameter(cameraBannerDialog, "it");
                owner.getClass();
                CollectionsKt useCase = cameraBannerDialog.banner;
                if (!(useCase instanceof PermissionsBanner)) {
                    if (useCase instanceof AccessKeyBanner) {
                        String title = owner.getString(R.string.access_key_banner_close_dialog_title);
                        String description = owner.getString(R.string.access_key_banner_close_dialog_description);
                        String positiveText = owner.getString(R.string.access_key_banner_close_dialog_pos_text);
                        String negativeText = owner.getString(R.string.access_key_banner_close_dialog_neg_text);
                        // The kind-0 handler becomes the positive callback, so the close job runs
                        // only on confirmation.
                        ActionHandler actionHandler = new ActionHandler(owner, 0);
                        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(22);
                        AlertDialogHelper.showAlertDialog(owner, title, description, false, false, positiveText, negativeText, null, null, actionHandler, lambdaDispatcher, null, null, 13260);
                    } else if (useCase instanceof LinkBanner) {
                        BannersViewModel viewModel = owner.getViewModel();
                        int code = ((LinkBanner) useCase).id;
                        viewModel.getClass();
                        // The link banner's id identifies which banner to close; this launch
                        // passes Defaults.defaultMode instead of the default start used elsewhere.
                        Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), Defaults.defaultMode, null, new LinkBannerCloseJob(viewModel, code, null), 2);
                    } else if (Intrinsics.areEqual(useCase, SellOfferBanner.INSTANCE)) {
                        // The shown flag is written to preferences synchronously, before the
                        // collector job is launched, so it is stored even if that job never runs.
                        owner.getViewModel().sellOfferSettings.preferences.store.put(boolean.class, Boolean.TRUE, "SELL_OFFER_WAS_SHOWN");
                        BannersViewModel viewModel = owner.getViewModel();
                        viewModel.getClass();
                        Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), null, null, new ViewModelCollector(viewModel, null), 3);
                    } else if (useCase instanceof PromoBanner) {
                        BannersViewModel viewModel = owner.getViewModel();
                        int code = ((PromoBanner) useCase).id;
                        viewModel.getClass();
                        Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), Defaults.defaultMode, null, new BannerCloseJob(viewModel, code, null), 2);
                    } else if (useCase instanceof TariffProBanner) {
                        BannersViewModel viewModel = owner.getViewModel();
                        // TariffProBanner passes its version into the same BannerCloseJob that
                        // PromoBanner feeds with its id.
                        int position = ((TariffProBanner) useCase).version;
                        viewModel.getClass();
                        Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel), Defaults.defaultMode, null, new BannerCloseJob(viewModel, position, null), 2);
                    } else if (!(useCase instanceof IntercomActivationBanner) && !(useCase instanceof PassiveBanner) && !(useCase instanceof TrackedBanner) && !(useCase instanceof StaticBanner) && !(useCase instanceof UpdateAppBanner)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return kotlinUnit;
            }
            // Case 3 receives a ManagementCompany. The name must be non-null, while the phone is
            // passed unchecked, and the screen is started from the host activity.
            case 3: {
                ManagementCompany contacts = (ManagementCompany) p1;
                Intrinsics.checkNotNullParameter(contacts, "it");
                BannersViewModel viewModel4 = owner.getViewModel();
                viewModel4.getClass();
                Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel4), null, null, new CompanyRequestsClickJob(viewModel4, null), 3);
                DialogNavigator dialogNavigator2 = owner.getNavigator();
                BaseActivity context2 = owner.requireActivity();
                dialogNavigator2.getClass();
                String companyName = contacts.name;
                Intrinsics.checkNotNullParameter(companyName, "companyName");
                IntentBuilder intentFactory = new IntentBuilder(2);
                intentFactory.putExtra(companyName, "name_extra");
                intentFactory.putExtra(contacts.phone, "phone_extra");
                intentFactory.startFromActivity(context2, ManagementCompanyRequestsActivity.class);
                return kotlinUnit;
            }
            // Default case: the company callback is always set. The contacts callback is set only
            // when the contact collection is non-empty, so with no contacts the dialog gets null
            // for onContactsClick.
            default: {
                ManagementCompanyInfo data = (ManagementCompanyInfo) p1;
                Intrinsics.checkNotNullParameter(data, "it");
                BannersViewModel viewModel5 = owner.getViewModel();
                viewModel5.getClass();
                Intrinsics.launch(CoroutineScopeHelper.viewModelScope(viewModel5), null, null, new CompanyInfoClickJob(viewModel5, null), 3);
                ManagementCompanyCallback firstLauncher = new ManagementCompanyCallback(owner, 6, data.company);
                Collection contacts2 = data.contacts;
                if (!contacts2.isEmpty()) {
                    launcher = new ManagementCompanyCallback(owner, 7, contacts2);
                }
                ManagementCompanyDialogFragment dialog2 = new ManagementCompanyDialogFragment();
                dialog2.onCompanyClick = firstLauncher;
                dialog2.onContactsClick = launcher;
                dialog2.show(owner.getHostFragmentManager(), "ManagementCompanyDialogFragment");
                return kotlinUnit;
            }
        }
    }
}
