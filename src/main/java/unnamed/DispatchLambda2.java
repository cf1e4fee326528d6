/*
 * Acts as a single one-argument callback whose behaviour is chosen by kind, with target as the
 * receiver that each branch casts to its own expected type. Cases 0 to 28 cover screen updates,
 * view-model coroutine launches, navigation, fragment results, saving login data, building a chat
 * request, and view or item predicates. Any other kind falls to the default branch, which opens a
 * user profile dialog. Most branches return the shared WH2.a value, but some return a built
 * object, an event or a Boolean, so the caller's use of the result depends on kind.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zenlera.designsystem.button.record.RecordButton;
import com.zenlera.designsystem.container.settings.SettingsLayout;
import com.zenlera.smarthome.R;
import com.zenlera.smarthome.core.network.exception.ErrorMapper;
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.LoginDataRaw;
import com.zenlera.smarthome.feature.auth.databinding.FragmentCodeBinding;
import com.zenlera.smarthome.feature.auth.databinding.FragmentSearchAddressBinding;
import com.zenlera.smarthome.feature.permissions.databinding.ActivityPermissionsBinding;
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity;
import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity;
import com.zenlera.smarthome.feature.selloffer.presentation.selloffer.SellOfferActivity;
import com.zenlera.smarthome.feature.softwareupdate.settings.presentation.SoftwareVersionActivity;
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.subscription.ManageSubscriptionActivity;
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity;
import com.zenlera.smarthome.feature.videoplayer.presentation.settingsMenu.SettingsMenuLayout;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.NoWhenBranchMatchedException;

import ru.livetex.sdk.entity.BaseEntity;
import ru.livetex.sdk.entity.DialogState;
import ru.livetex.sdk.entity.Employee;

public final class DispatchLambda2 implements dI0 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * including negative ones, runs the default branch.
     */
    public final int kind;
    /**
     * Must match the type that the chosen branch casts it to; a wrong pairing throws
     * ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public DispatchLambda2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // 8 is View.GONE. The literal 0 used with setVisibility below is View.VISIBLE.
        int gone = 8;
        // Read only by case 19; every other branch returns something else.
        boolean result = false;
        // The shared value returned by branches that have no other result.
        WH2 unit = WH2.a;
        Object receiver = target;
        switch (kind) {
            case 0: {
                // Saves the chosen network's ssid, password and security in the view model first,
                // and only then launches WifiLoadCoroutine in the view model's scope.
                WifiInfo wifi = (WifiInfo) input;
                bX0.C(wifi, "wifi");
                WifiFragment fragment = (WifiFragment) receiver;
                fragment.getWifiViewModel().setWifi(wifi.ssid, wifi.password, wifi.security);
                WifiViewModel viewModel = fragment.getWifiViewModel();
                viewModel.getClass();
                bX0.T(CoroutineScopeHelper.scope(viewModel), null, null,
                        new WifiLoadCoroutine(viewModel, null), 3);
                return unit;
            }
            case 1: {
                // While loading, the code input is disabled and only the progress indicator is
                // visible. When loading is false, the progress indicator is hidden and the timer,
                // no-SMS button, description and request-again button come back. For example, true
                // gives progress 0 and the other four 8. A null input would throw on unboxing.
                Boolean loading = (Boolean) input;
                o21[] properties = SmsCodeFragment.propertyReferences;
                FragmentCodeBinding binding = (FragmentCodeBinding) receiver;
                binding.codeInput.setEnabled(!loading);
                View codeTimerText = binding.codeTimerText;
                bX0.B(codeTimerText, "codeTimerText");
                codeTimerText.setVisibility(!loading.booleanValue() ? 0 : gone);
                View noSmsCodeButton = binding.noSmsCodeButton;
                bX0.B(noSmsCodeButton, "noSmsCodeButton");
                noSmsCodeButton.setVisibility(!loading.booleanValue() ? 0 : gone);
                View codeCircularProgress = binding.codeCircularProgress;
                bX0.B(codeCircularProgress, "codeCircularProgress");
                codeCircularProgress.setVisibility(loading.booleanValue() ? 0 : gone);
                View phoneDescriptionText = binding.phoneDescriptionText;
                bX0.B(phoneDescriptionText, "phoneDescriptionText");
                phoneDescriptionText.setVisibility(!loading.booleanValue() ? 0 : gone);
                View requestCodeAgainButton = binding.requestCodeAgainButton;
                bX0.B(requestCodeAgainButton, "requestCodeAgainButton");
                requestCodeAgainButton.setVisibility(!loading.booleanValue() ? 0 : gone);
                return unit;
            }
            case 2: {
                // The ordinal of the response type picks the login kind: 0 gives
                // AUTH_BY_CONFIRMATION, 1 gives GUEST_CONFIRMATION, and any other ordinal throws
                // NoWhenBranchMatchedException before anything is saved.
                ResponseModel response = (ResponseModel) input;
                AuthRepository repository = ((AuthHolder) receiver).repository;
                bX0.z(response);
                repository.getClass();
                int ordinal = response.type.ordinal();
                AuthType type;
                if (ordinal == 0) {
                    type = AuthType.AUTH_BY_CONFIRMATION;
                } else if (ordinal == 1) {
                    type = AuthType.GUEST_CONFIRMATION;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                String token = response.token;
                LoginDataRaw raw = new LoginDataRaw(type, token);
                // The type and token are serialized together, and the encoded string replaces any
                // earlier value under user_auth_data.
                String encoded = repository.serializer.encode(raw);
                repository.prefs.edit().putString("user_auth_data", encoded).commit();
                return unit;
            }
            case 3: {
                ((LoginViewModel) receiver).events.emit(unit);
                return unit;
            }
            case 4: {
                // Consumes the event first, then starts ManageSubscriptionLoadCoroutine to reload
                // in the view model's scope.
                ConsumableEvent event = (ConsumableEvent) input;
                o21[] properties = ManageSubscriptionActivity.propertyReferences;
                bX0.C(event, "it");
                event.consume();
                ManageSubscriptionViewModel viewModel = ((ManageSubscriptionActivity) receiver).getViewModel();
                viewModel.getClass();
                bX0.T(CoroutineScopeHelper.scope(viewModel), null, null,
                        new ManageSubscriptionLoadCoroutine(viewModel, null), 3);
                return unit;
            }
            case 5: {
                // Navigates to the given deeplink using the handler's T(), then calls Z() on the
                // handler.
                String deeplink = (String) input;
                bX0.C(deeplink, "deeplink");
                DeeplinkHandler handler = (DeeplinkHandler) receiver;
                CallTransitionHelper.navigate(handler.T(), deeplink);
                handler.Z();
                return unit;
            }
            case 6: {
                // Places the continue button and the scroll padding around the bottom system
                // inset. A positive inset adds to the base margin. A zero inset uses a separate
                // dimension that takes no inset.
                InsetsParams insets = (InsetsParams) input;
                o21[] properties = PermissionsActivity.propertyReferences;
                bX0.C(insets, "$this$onApplyInsets");
                PermissionsActivity activity = (PermissionsActivity) receiver;
                int paddingBottom = insets.insetBottom;
                int width;
                if (paddingBottom > 0) {
                    // getDimension returns a float, and the cast truncates it, e.g. 16.8 becomes
                    // 16. With an inset of 30 this gives a margin of 46.
                    width = (int) activity.getResources().getDimension(R.dimen.continue_button_bottom_margin) + paddingBottom;
                } else {
                    width = (int) activity.getResources().getDimension(R.dimen.continue_button_bottom_margin_without_inset);
                }
                // The computed bottom margin is written back to the insets object; it is held in
                // the local named width.
                insets.marginBottom = width;
                ActivityPermissionsBinding binding = activity.getBinding();
                View scrollContainer = binding.scrollContainer;
                bX0.B(scrollContainer, "scrollContainer");
                View continueButton = binding.continueButton;
                bX0.B(continueButton, "continueButton");
                int visibility = continueButton.getVisibility();
                Integer twenty = 20;
                int computedBottom;
                // If the button is visible (0), the padding leaves room for DimensUtils.dp(20),
                // DimensUtils.dp(52) and the margin; with a margin of 46 that is dp(20) + dp(52) +
                // 46. Otherwise it is the raw inset plus dp(20), e.g. 30 + dp(20), and ignores the
                // margin.
                if (visibility == 0) {
                    int base = DimensUtils.dp(twenty);
                    computedBottom = base + DimensUtils.dp(52) + width;
                } else {
                    computedBottom = paddingBottom + DimensUtils.dp(twenty);
                }
                scrollContainer.setPaddingRelative(scrollContainer.getPaddingStart(), scrollContainer.getPaddingTop(), scrollContainer.getPaddingEnd(), computedBottom);
                return unit;
            }
            case 7: {
                // Only a NewCamera camera type starts CameraTariffContinuation, with the camera
                // model name and the selected tariff id, on AppScopes.global. Every camera type
                // then opens TariffOptionsActivity through the activity's launcher.
                TariffItem selectedTariff = (TariffItem) input;
                o21[] properties = PickTariffActivity.propertyReferences;
                bX0.C(selectedTariff, "selectedTariff");
                PickTariffActivity activity = (PickTariffActivity) receiver;
                PickTariffViewModel viewModel = activity.getViewModel();
                viewModel.getClass();
                PersonalCameraInfo.CameraType cameraType = viewModel.arguments.cameraType;
                if (cameraType instanceof PersonalCameraInfo.CameraType.NewCamera) {
                    PersonalCameraInfo.CameraType.NewCamera newCamera = (PersonalCameraInfo.CameraType.NewCamera) cameraType;
                    String cameraModel = newCamera.cameraModelName;
                    CameraUseCase useCase = viewModel.cameraUseCase;
                    useCase.getClass();
                    bX0.C(cameraModel, "cameraModel");
                    String tariff = selectedTariff.tariffId;
                    bX0.C(tariff, "tariff");
                    bX0.T(AppScopes.global, null, null, new CameraTariffContinuation(useCase, cameraModel, tariff, null), 3);
                }
                // The first entry of the view model's current tariffs is sent as the current
                // tariff, next to the selected tariff and the camera info.
                TariffItem currentTariff = (TariffItem) CollectionsKt2.first(activity.getViewModel().tariffs.current());
                PersonalCameraInfo value = (PersonalCameraInfo) activity.cameraInfo.getValue();
                bX0.C(value, "personalCameraInfo");
                u7 launcher = activity.launcher;
                bX0.C(launcher, "launcher");
                IntentBuilder intentBuilder = new IntentBuilder(2);
                intentBuilder.put(currentTariff, "current_tariff_extra");
                intentBuilder.put(selectedTariff, "selected_tariff_extra");
                intentBuilder.put(value, "camera_id_extra");
                intentBuilder.launch(activity, TariffOptionsActivity.class, launcher);
                return unit;
            }
            case 8: {
                // Maps the error with ErrorMapper and posts it to errorEvents, then sets the
                // refreshing state back to false.
                Throwable error = (Throwable) input;
                bX0.C(error, "it");
                PickTariffViewModel viewModel = (PickTariffViewModel) receiver;
                cc2 refreshRequests = viewModel.errorEvents;
                viewModel.errorHandler.getClass();
                refreshRequests.A(ErrorMapper.map(error));
                Boolean loading = Boolean.FALSE;
                an2 isRefreshing = viewModel.isRefreshingState;
                isRefreshing.getClass();
                isRefreshing.m(null, loading);
                return unit;
            }
            case 9: {
                // Launches ConnectCoroutine with the chosen variant, in the scope of the current
                // connect state value rather than the view model.
                ConnectVariant variant = (ConnectVariant) input;
                bX0.C(variant, "connectVariant");
                ConnectState value = (ConnectState) ((ConnectViewModel) receiver).connectState.getValue();
                value.getClass();
                bX0.T(CoroutineScopeHelper.scope(value), null, null,
                        new ConnectCoroutine(variant, value, null), 3);
                return unit;
            }
            case 10: {
                // Opens the system's app details settings for this app. The data Uri is built from
                // the "package" scheme and the package name of S().
                ConsumableEvent event = (ConsumableEvent) input;
                o21[] properties = DetailsFragment.propertyReferences;
                bX0.C(event, "it");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                DetailsFragment fragment = (DetailsFragment) receiver;
                intent.setData(Uri.fromParts("package", fragment.S().getPackageName(), null));
                fragment.S().startActivity(intent);
                return unit;
            }
            case 11: {
                // Ignores the error itself and starts RefreshCoroutine again in the view model's
                // scope.
                Throwable error = (Throwable) input;
                RefreshViewModel viewModel = (RefreshViewModel) receiver;
                bX0.T(CoroutineScopeHelper.scope(viewModel), null, null,
                        new RefreshCoroutine(viewModel, null), 3);
                return unit;
            }
            case 12: {
                // Action 0 (ACTION_DOWN) enlarges the button and starts talking for each listener.
                // Action 1 (ACTION_UP) shrinks it and calls onRelease on each listener. Any other
                // action, such as move or cancel, changes nothing.
                MotionEvent event = (MotionEvent) input;
                o21[] delegatedProperties = RecordButton.delegatedProperties;
                bX0.C(event, "event");
                int action = event.getAction();
                RecordButton button = (RecordButton) receiver;
                if (action != 0) {
                    if (action == 1) {
                        button.shrinkOnConfigChange = false;
                        button.playAnimation(R.anim.shrink_record_button);
                        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                        // removed during the loop do not affect this pass.
                        for (RecordListener listener : (CopyOnWriteArrayList<RecordListener>) button.listeners) {
                            listener.onRelease();
                        }
                    }
                } else {
                    button.shrinkOnConfigChange = true;
                    button.playAnimation(R.anim.enlarge_record_button);
                    for (RecordListener listener : (CopyOnWriteArrayList<RecordListener>) button.listeners) {
                        // For each listener, any pending player job behind the settings menu is
                        // cancelled, the talk state is set to talking, and the animated talk image
                        // is shown.
                        DetailsFragment fragment = listener.fragment;
                        SettingsMenuHolder menuHolder = fragment.settingsMenu;
                        if (menuHolder != null) {
                            MenuCallback callback = ((SettingsMenuLayout) menuHolder.layout).menuCallback;
                            if (callback != null) {
                                o21[] properties = PlayerFragment.propertyReferences;
                                CancellableTask pendingJob = ((PlayerFragment) callback.owner).getPlayerViewModel().pendingJob;
                                if (pendingJob != null) {
                                    pendingJob.cancel(null);
                                }
                            }
                        }
                        an2 talkState = ((TalkViewModel) fragment.talkViewModel.getValue()).talkState;
                        TalkingState talking = TalkingState.INSTANCE;
                        talkState.getClass();
                        talkState.m(null, talking);
                        fragment.isTalking = true;
                        Drawable drawable = DrawableLoader.load(fragment.T(), R.drawable.img_animated_talk);
                        AnimatedVectorDrawable animated;
                        if (drawable instanceof AnimatedVectorDrawable) {
                            animated = (AnimatedVectorDrawable) drawable;
                        } else {
                            animated = null;
                        }
                        // Any drawable that is not an AnimatedVectorDrawable, or a null one, fails
                        // here with IllegalStateException.
                        if (animated == null) {
                            String message = "this is not AnimatedVectorDrawable".toString();
                            throw new IllegalStateException(message);
                        }
                        fragment.getBinding().talkImage.setImageDrawable(animated);
                        // The callback is registered before start(), so it is attached for this
                        // run of the animation.
                        animated.registerAnimationCallback(new TalkAnimationCallback(fragment, animated));
                        fragment.talkAnimation = animated;
                        animated.start();
                    }
                }
                return unit;
            }
            case 13: {
                // Forwards each entry to the relay's subject through onNext.
                Entry entry = (Entry) input;
                CompletableRelay relay = (CompletableRelay) receiver;
                relay.subject.onNext(entry);
                return unit;
            }
            case 14: {
                // Builds a chat request from the push metadata. A nested userData map holds the
                // stored token as the device id and fixed type, language, provider and debug
                // values. The outer map adds the operation, alias, chatId, userId, secureKey and
                // transcript position.
                PushMeta meta = (PushMeta) input;
                bX0.C(meta, "meta");
                PushRegistrar registrar = (PushRegistrar) receiver;
                String token = registrar.prefs.get("firebase_token");
                lE1 pair = new lE1("push_notification_deviceid", token);
                lE1 pair2 = new lE1("push_notification_type", "fcm");
                lE1 pair3 = new lE1("push_notification_language", "ru-RU");
                registrar.appConfig.pushSettings.getClass();
                lE1 pair4 = new lE1("push_notification_provider", "YOUR_PUSH_PROVIDER_ID");
                lE1 pair5 = new lE1("push_notification_debug", "false");
                Map map = Hf1.l0(pair, pair2, pair3, pair4, pair5);
                lE1 pair6 = new lE1("operation", "requestNotifications");
                String alias = meta.alias;
                lE1 pair7 = new lE1("alias", alias);
                String chatId = meta.chatId;
                lE1 pair8 = new lE1("chatId", chatId);
                String userId = meta.userId;
                lE1 pair9 = new lE1("userId", userId);
                String secureKey = meta.secureKey;
                lE1 pair10 = new lE1("secureKey", secureKey);
                // The position is sent one-based, as text: a position of 4 becomes "5".
                String transcriptPosition = String.valueOf(meta.position + 1);
                lE1 pair11 = new lE1("transcriptPosition", transcriptPosition);
                Map map1 = Hf1.l0(pair6, pair7, pair8, pair9, pair10, pair11, new lE1("userData", map));
                ApiCall call = ChatRequests.request(registrar.url, map1);
                ApiCallWrapper wrapper = new ApiCallWrapper(5, call);
                O20 scheduler = AppSchedulers.background;
                // Unlike most branches, this one returns the wrapped call as a SingleMapped on
                // AppSchedulers.background for the caller to use.
                return new SingleMapped(wrapper, 1, scheduler);
            }
            case 15: {
                // Hides the search progress indicator, then shows an error whose title is the
                // alert topic string and whose text is the message.
                String message = (String) input;
                AddressSearchFragment fragment = (AddressSearchFragment) receiver;
                ViewBinding binding = fragment.binding;
                bX0.z(binding);
                View searchCircularProgress = ((FragmentSearchAddressBinding) binding).searchCircularProgress;
                bX0.B(searchCircularProgress, "searchCircularProgress");
                searchCircularProgress.setVisibility(8);
                String string = fragment.s(R.string.fragment_login_alert_text_topic);
                bX0.B(string, "getString(...)");
                bX0.z(message);
                fragment.showError(string, message);
                return unit;
            }
            case 16: {
                // Hands the selected card back as a fragment result, under the key held in
                // resultKeyState, then calls Z() on the fragment.
                CardData selectedCard = (CardData) input;
                bX0.C(selectedCard, "selectedCard");
                SelectCardDialogFragment fragment = (SelectCardDialogFragment) receiver;
                String value = (String) fragment.resultKeyState.getValue();
                Bundle data = KotlinHelpers.bundleOf(new lE1("selected_card_data", selectedCard));
                FragmentUtils.setFragmentResult(fragment, value, data);
                fragment.Z();
                return unit;
            }
            case 17: {
                // The result bundle carries the bank's schema and the current transaction URL,
                // under the same kind of result key, before Z() is called.
                BankUi item = (BankUi) input;
                bX0.C(item, "item");
                lE1 pair12 = new lE1("schema", item.schema);
                TransactionDialogFragment fragment = (TransactionDialogFragment) receiver;
                String transactionUrl = (String) fragment.transactionUrlState.getValue();
                lE1 pair13 = new lE1("transaction_url", transactionUrl);
                Bundle data = KotlinHelpers.bundleOf(pair12, pair13);
                FragmentUtils.setFragmentResult(fragment, (String) fragment.resultKeyState.getValue(), data);
                fragment.Z();
                return unit;
            }
            case 18: {
                // Returns a new ChatMessageEvent built from the source's chatId, the file id and
                // true.
                String fileId = (String) input;
                bX0.C(fileId, "fileId");
                FileSource source = (FileSource) receiver;
                String chatId = source.chatId;
                return new ChatMessageEvent(chatId, fileId, true);
            }
            case 19: {
                // Predicate: true only for a visible view (0) that is tagged divider_tag or is a
                // DividerView. A hidden divider gives false.
                View view = (View) input;
                SettingsLayout layout = (SettingsLayout) receiver;
                int i = SettingsLayout.v;
                bX0.C(view, "it");
                if (view.getVisibility() == 0) {
                    layout.getClass();
                    if (bX0.s(view.getTag(), "divider_tag") || (view instanceof DividerView)) {
                        result = true;
                    }
                }
                return result;
            }
            case 20: {
                // Starts ShopCoroutine with the id, then opens SellOfferActivity with the same id
                // as an extra.
                String id = (String) input;
                o21[] properties = ShopFragment.propertyReferences;
                bX0.C(id, "id");
                ShopFragment fragment = (ShopFragment) receiver;
                ShopViewModel viewModel = (ShopViewModel) fragment.viewModel.getValue();
                viewModel.getClass();
                bX0.T(CoroutineScopeHelper.scope(viewModel), null, null,
                        new ShopCoroutine(viewModel, id, null), 3);
                ShopRouter router = (ShopRouter) fragment.lazyViewModel.getValue();
                ng activity = fragment.S();
                router.getClass();
                IntentBuilder intentBuilder = new IntentBuilder(2);
                intentBuilder.put(id, "id");
                intentBuilder.start(activity, SellOfferActivity.class);
                return unit;
            }
            case 21: {
                // An ImageEvent is replaced by a new one that carries the current painter when the
                // painter is not null. Every other event, and an ImageEvent with no painter, is
                // returned unchanged.
                UiEvent event = (UiEvent) input;
                bX0.C(event, "it");
                if (event instanceof ImageEvent) {
                    ImageViewModel viewModel = (ImageViewModel) receiver;
                    if (((iE1) viewModel.painterState.getValue()) != null) {
                        iE1 painter = (iE1) viewModel.painterState.getValue();
                        event = new ImageEvent(painter);
                    }
                }
                return event;
            }
            case 22: {
                // Asks the activity to finish first. Finishing does not destroy it at once, so it
                // can still start SupportActivity with the list under support_types.
                List list = (List) input;
                bX0.C(list, "supportType");
                SoftwareVersionActivity activity = (SoftwareVersionActivity) receiver;
                activity.finish();
                SupportTypesViewModel supportViewModel = (SupportTypesViewModel) activity.supportViewModel.getValue();
                supportViewModel.getClass();
                IntentBuilder intentBuilder = new IntentBuilder(2);
                intentBuilder.put(list, "support_types");
                intentBuilder.start(activity, SupportActivity.class);
                return unit;
            }
            case 23: {
                // Puts the builder's SettingsContent into the settings scope through XW1.d,
                // wrapped in a CX together with the content slot.
                SettingsScope scope = (SettingsScope) input;
                bX0.C(scope, "$this$Settings");
                CX contentSlot = ComposeDefaults.contentSlot;
                SettingsBuilder builder = (SettingsBuilder) receiver;
                SettingsContent content = new SettingsContent(builder, 0);
                XW1.d(scope, contentSlot, new CX(700992647, content, true), null, false, null, 28);
                return unit;
            }
            case 24: {
                // Predicate: true when the wrapped item's id equals the id of the receiver.
                ItemWrapper it = (ItemWrapper) input;
                bX0.C(it, "it");
                return bX0.s(it.item.getId(), ((Selectable) receiver).getId());
            }
            case 25: {
                // Shows the feature dialog for the tapped feature name on the activity's fragment
                // manager, with a FeatureClickListener bound to the activity.
                String selectedFeatureName = (String) input;
                o21[] properties = TariffComparisonActivity.propertyReferences;
                bX0.C(selectedFeatureName, "selectedFeatureName");
                TariffComparisonActivity activity = (TariffComparisonActivity) receiver;
                FeatureDialog value = (FeatureDialog) activity.featureDialog.getValue();
                lH0 manager = activity.x();
                bX0.B(manager, "getSupportFragmentManager(...)");
                FeatureClickListener listener = new FeatureClickListener(activity, 0);
                value.getClass();
                FeatureDialog.show(manager, selectedFeatureName, listener);
                return unit;
            }
            case 26: {
                // Launches SelectionUpdater with the new selection in the options view model's
                // scope.
                TariffItem.Selection selection = (TariffItem.Selection) input;
                o21[] properties = TariffOptionsActivity.propertyReferences;
                bX0.C(selection, "it");
                TariffOptionsViewModel viewModel = ((TariffOptionsActivity) receiver).getViewModel();
                viewModel.getClass();
                bX0.T(CoroutineScopeHelper.scope(viewModel), null, null,
                        new SelectionUpdater(viewModel, selection, null), 3);
                return unit;
            }
            case 27: {
                // Mirrors case 8: posts the mapped error, then sets loadingState back to false.
                Throwable error = (Throwable) input;
                bX0.C(error, "it");
                TariffOptionsViewModel viewModel = (TariffOptionsViewModel) receiver;
                cc2 price = viewModel.errorEvents;
                viewModel.errorHandler.getClass();
                price.A(ErrorMapper.map(error));
                Boolean loading = Boolean.FALSE;
                an2 loadingState = viewModel.loadingState;
                loadingState.getClass();
                loadingState.m(null, loading);
                return unit;
            }
            case 28: {
                // Only a DialogState entity updates the holder's employee. Every other entity type
                // is ignored.
                BaseEntity entity = (BaseEntity) input;
                bX0.C(entity, "entity");
                if (entity instanceof DialogState) {
                    DialogState dialogState = (DialogState) entity;
                    Employee employee = dialogState.employee;
                    ((EmployeeHolder) receiver).employee = employee;
                }
                return unit;
            }
            default: {
                // Unboxing makes a null id throw NullPointerException before the dialog is built.
                Long userId = (Long) input;
                userId.longValue();
                UserProfileFragment fragment = (UserProfileFragment) receiver;
                ((UserProfileViewModel) fragment.viewModel.getValue()).getClass();
                // The dialog receives the id as user_id in its arguments and is shown on the
                // fragment's n() manager under the tag UserProfileDialogFragment.
                UserProfileDialogFragment dialog = new UserProfileDialogFragment();
                Bundle args = KotlinHelpers.bundleOf(new lE1("user_id", userId));
                dialog.W(args);
                dialog.d0(fragment.n(), "UserProfileDialogFragment");
                return unit;
            }
        }
    }
}
