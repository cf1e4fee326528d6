/*
 * Handles callbacks whose behavior is picked by `kind`, fixed at construction. `invoke` casts
 * `target` and `payload` to the types that kind expects, then does one of several things:
 * configures a snackbar builder, reacts to a dialog or view click, starts an activity through a
 * Router, cancels an HTTP call, unbinds a service, or connects two endpoints. It always returns
 * UnitValue.INSTANCE. `onFailure` and `onResponse` ignore `kind` and resume `payload` as a
 * coroutine continuation with the outcome of the HTTP call. The caller must pair `kind` with
 * matching `target` and `payload` types, because a mismatched cast throws ClassCastException when
 * the handler runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterActivity;
import com.zenlera.smarthome.feature.call.presentation.CallActivity;
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity;
import com.zenlera.smarthome.feature.motionsensor.presentation.MotionSensorActivity;
import com.zenlera.smarthome.feature.notifications.presentation.NotificationsActivity;
import com.zenlera.smarthome.feature.payment.autopayment.presentation.AutoPaymentActivity;
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity;
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity;
import com.zenlera.smarthome.feature.rotation.presentation.CameraImageRotationActivity;
import com.zenlera.smarthome.feature.selloffer.presentation.sellofferconfirmation.SellOfferConfirmationActivity;
import com.zenlera.smarthome.feature.softwareupdate.settings.presentation.SoftwareVersionActivity;
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity;
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity;
import com.zenlera.smarthome.feature.wifi.presentation.WifiActivity;

import java.io.IOException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ActionHandler implements UnaryFunction, ResponseCallback {
   /**
    * Kinds 0 to 20 have their own branch in invoke, and any other value falls through to the
    * default Wi-Fi error branch.
    */
   public final int kind;
    /**
     * Usually the owning activity, fragment, call or context; for kind 10 it is the DialogButton
     * to apply instead.
     */
    public final Object target;
    /**
     * For the HTTP callbacks this must be a ResumableContinuation; for the snackbar error kinds it
     * is the CallError to describe.
     */
    public final Object payload;

    /**
     * The argument order (target, kind, payload) differs from the field order, so check call sites
     * when adding a kind.
     */
    public ActionHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj = this.payload;
        // Most snackbar branches below share this NEGATIVE button type, so it is read once before
        // the switch.
        DialogButton dialogButton = DialogButton.NEGATIVE;
        // BOTTOM is used by the camera, motion, notification, download and Wi-Fi branches; TOP is
        // used by the payment and kind-10 branches.
        SnackbarPosition snackbarPosition = SnackbarPosition.BOTTOM;
        Object obj2 = this.target;
        SnackbarPosition snackbarPosition2 = SnackbarPosition.TOP;
        switch (i) {
            // Dialog callback: the payload must be a SupportTypesError, and its supportTypes list
            // goes to SupportActivity as the "support_types" extra, launched from the access-key
            // master activity.
            case 0:
                KtUtils.checkNotNullParameter((AppDialog) p0, "dialog");
                AccessKeyMasterActivity accessKeyMasterActivity = (AccessKeyMasterActivity) obj2;
                AccessKeyViewModel accessKeyViewModel = (AccessKeyViewModel) accessKeyMasterActivity.lazyHolder.getValue();
                List list = ((SupportTypesError) ((CallError) obj)).supportTypes;
                // Calling getClass() here only forces a NullPointerException if the view model is
                // null; nothing else in this branch uses the view model.
                accessKeyViewModel.getClass();
                KtUtils.checkNotNullParameter(list, "supportType");
                Router router = new Router(2);
                router.putExtra(list, "support_types");
                router.launchFromActivity(accessKeyMasterActivity, SupportActivity.class);
                break;
            // Error snackbar for the auto-payment screen: the lazy holder's value is cast to
            // ErrorMessageFormatter and only null-checked, since format is called statically with
            // the activity as context.
            case 1:
                SnackbarBuilder snackbarBuilder = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder, "$this$showSnackbar");
                snackbarBuilder.buttonType = dialogButton;
                AutoPaymentActivity autoPaymentActivity = (AutoPaymentActivity) obj2;
                ((ErrorMessageFormatter) autoPaymentActivity.dateFormatLazy.getValue()).getClass();
                snackbarBuilder.message = ErrorMessageFormatter.format(autoPaymentActivity, (CallError) obj);
                snackbarBuilder.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder.position = snackbarPosition2;
                break;
            // Documents snackbar for the call screen: sets no position or button type, and adds
            // one action that pairs the link text with a click handler wrapping the payload
            // function.
            case 2:
                SnackbarBuilder snackbarBuilder2 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder2, "$this$snackbar");
                snackbarBuilder2.duration = -2;
                Context context = (CallActivity) obj2;
                snackbarBuilder2.message = context.getString(R.string.call_documents_message);
                snackbarBuilder2.iconRes = R.drawable.ic_document;
                String string = context.getString(R.string.call_documents_link_text);
                KtUtils.checkNotNullExpressionValue(string, "getString(...)");
                LinkClickHandler linkClickHandler = new LinkClickHandler(2, (DispatchLambda3) ((NullaryFunction) obj));
                snackbarBuilder2.actions = SizeUtil.singletonList(new Pair2(string, linkClickHandler));
                break;
            // Camera-rotation error: this branch and branches 14, 15 and default set persistent to
            // true, and all four place the snackbar at the bottom.
            case 3:
                SnackbarBuilder snackbarBuilder3 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder3, "$this$showSnackbar");
                snackbarBuilder3.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder3.buttonType = dialogButton;
                CameraImageRotationActivity cameraImageRotationActivity = (CameraImageRotationActivity) obj2;
                cameraImageRotationActivity.store.getClass();
                snackbarBuilder3.message = MessageCache.messageFor(cameraImageRotationActivity, (CallError) obj);
                snackbarBuilder3.position = snackbarPosition;
                snackbarBuilder3.persistent = true;
                break;
            // Fragment variant of the camera error: the message context comes from
            // requireContext(), and unlike case 3 it sets no icon and no persistence.
            case 4:
                SnackbarBuilder snackbarBuilder4 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder4, "$this$showSnackbar");
                snackbarBuilder4.buttonType = dialogButton;
                CameraVideoPlayerFragment cameraVideoPlayerFragment = (CameraVideoPlayerFragment) obj2;
                MessageCache messageCache = cameraVideoPlayerFragment.eventsCache;
                Context requireContext = cameraVideoPlayerFragment.requireContext();
                messageCache.getClass();
                snackbarBuilder4.message = MessageCache.messageFor(requireContext, (CallError) obj);
                snackbarBuilder4.position = snackbarPosition;
                break;
            // The dialog is dismissed before navigation, then SoftwareVersionActivity is launched
            // from the fragment with the payload CameraItem's id as the "camera_id" extra.
            case 5:
                AppDialog appDialog = (AppDialog) p0;
                KtUtils.checkNotNullParameter(appDialog, "");
                appDialog.dismiss();
                DelegatedProperty[] kPropertyArr = CameraVideoPlayerFragment.propertyDelegates;
                CameraVideoPlayerFragment cameraVideoPlayerFragment2 = (CameraVideoPlayerFragment) obj2;
                ComparisonViewModel comparisonViewModel = cameraVideoPlayerFragment2.getComparisonViewModel();
                long j = ((CameraItem) obj).id;
                comparisonViewModel.getClass();
                Router router2 = new Router(2);
                router2.putExtra(j, "camera_id");
                router2.launchFromFragment(cameraVideoPlayerFragment2, SoftwareVersionActivity.class);
                break;
            case 6:
                SnackbarBuilder snackbarBuilder5 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder5, "$this$showSnackbar");
                snackbarBuilder5.buttonType = dialogButton;
                CardManagementActivity cardManagementActivity = (CardManagementActivity) obj2;
                ((ErrorMessageFormatter) cardManagementActivity.adapterLazy.getValue()).getClass();
                snackbarBuilder5.message = ErrorMessageFormatter.format(cardManagementActivity, (CallError) obj);
                snackbarBuilder5.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder5.position = snackbarPosition2;
                break;
            // Completion callback: the Throwable argument is ignored, and any exception thrown by
            // cancel() is swallowed so the callback itself never throws.
            case 7:
                Throwable throwable = (Throwable) p0;
                try {
                    ((HttpCall) obj2).cancel();
                } catch (Throwable unused) {
                }
                break;
            // Download error: the message resource is chosen by comparing the payload first with
            // WAIT_ERROR, then with VIDEO_ERROR.
            case 8:
                SnackbarBuilder snackbarBuilder6 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder6, "$this$showSnackbar");
                snackbarBuilder6.buttonType = dialogButton;
                DownloadFragment downloadFragment = (DownloadFragment) obj2;
                downloadFragment.getClass();
                DownloadErrorKind downloadErrorKind = DownloadErrorKind.WAIT_ERROR;
                DownloadErrorState downloadErrorState = (DownloadErrorState) obj;
                int i2;
                if (KtUtils.areEqual(downloadErrorState, downloadErrorKind)) {
                    i2 = R.string.download_wait_error;
                } else {
                    if (!KtUtils.areEqual(downloadErrorState, DownloadErrorKind.VIDEO_ERROR)) {
                        // Any payload other than those two values throws
                        // NoWhenBranchMatchedException, so a new error value needs a branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    i2 = R.string.download_video_error;
                }
                String string2 = downloadFragment.getString(i2);
                KtUtils.checkNotNullExpressionValue(string2, "getString(...)");
                snackbarBuilder6.message = string2;
                snackbarBuilder6.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder6.position = snackbarPosition;
                break;
            // Completion callback: the Throwable is ignored, and the payload listener is unbound
            // from the target context.
            case 9:
                Throwable throwable2 = (Throwable) p0;
                ((Context) obj2).unbindService((ServiceConnectionListener) obj);
                break;
            // Here the target is the button type itself and the payload IconSpec supplies the icon
            // and label; no message is set in this branch.
            case 10:
                SnackbarBuilder snackbarBuilder7 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder7, "$this$showSnackbar");
                DialogButton dialogButton2 = (DialogButton) obj2;
                KtUtils.checkNotNullParameter(dialogButton2, "<set-?>");
                snackbarBuilder7.buttonType = dialogButton2;
                IconSpec iconSpec = (IconSpec) obj;
                snackbarBuilder7.iconRes = iconSpec.iconRes;
                snackbarBuilder7.label = iconSpec.label;
                snackbarBuilder7.position = snackbarPosition2;
                break;
            // Click on a view shows the payload string as an error on the guest-login fragment;
            // case 13 does the same for LoginFragment.
            case 11:
                KtUtils.checkNotNullParameter((View) p0, "");
                Dimension.showError((GuestLoginFragment) obj2, (String) obj);
                break;
            // Home screen error: keeps the builder's default position and icon, setting only the
            // message and the button.
            case 12:
                SnackbarBuilder snackbarBuilder8 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder8, "$this$showSnackbar");
                HomeActivity homeActivity = (HomeActivity) obj2;
                ((MessageCache) homeActivity.messageCacheLazy.getValue()).getClass();
                snackbarBuilder8.message = MessageCache.messageFor(homeActivity, (CallError) obj);
                snackbarBuilder8.buttonType = dialogButton;
                break;
            case 13:
                KtUtils.checkNotNullParameter((View) p0, "");
                Dimension.showError((LoginFragment) obj2, (String) obj);
                break;
            case 14:
                SnackbarBuilder snackbarBuilder9 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder9, "$this$showSnackbar");
                snackbarBuilder9.buttonType = dialogButton;
                MotionSensorActivity motionSensorActivity = (MotionSensorActivity) obj2;
                motionSensorActivity.store.getClass();
                snackbarBuilder9.message = MessageCache.messageFor(motionSensorActivity, (CallError) obj);
                snackbarBuilder9.position = snackbarPosition;
                snackbarBuilder9.persistent = true;
                break;
            case 15:
                SnackbarBuilder snackbarBuilder10 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder10, "$this$showSnackbar");
                snackbarBuilder10.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder10.buttonType = dialogButton;
                NotificationsActivity notificationsActivity = (NotificationsActivity) obj2;
                notificationsActivity.store.getClass();
                snackbarBuilder10.message = MessageCache.messageFor(notificationsActivity, (CallError) obj);
                snackbarBuilder10.position = snackbarPosition;
                snackbarBuilder10.persistent = true;
                break;
            // The argument is the second endpoint and the payload is the first, and
            // connectEndpoints receives them in the order (first, second).
            case 16:
                Endpoint endpoint = (Endpoint) p0;
                CallTransitionHelper callTransitionHelper = (CallTransitionHelper) obj2;
                callTransitionHelper.getClass();
                Endpoint endpoint2 = (Endpoint) obj;
                KtUtils.checkNotNullParameter(endpoint2, "first");
                KtUtils.checkNotNullParameter(endpoint, "second");
                callTransitionHelper.connectEndpoints(endpoint2, endpoint);
                break;
            // Replenish-balance error: same shape as cases 1 and 6, a formatted message with the
            // error icon at the top.
            case 17:
                SnackbarBuilder snackbarBuilder11 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder11, "$this$showSnackbar");
                snackbarBuilder11.buttonType = dialogButton;
                ReplenishBalanceActivity replenishBalanceActivity = (ReplenishBalanceActivity) obj2;
                ((ErrorMessageFormatter) replenishBalanceActivity.launcherFlag.getValue()).getClass();
                snackbarBuilder11.message = ErrorMessageFormatter.format(replenishBalanceActivity, (CallError) obj);
                snackbarBuilder11.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder11.position = snackbarPosition2;
                break;
            // Confirmation dialog: starts a coroutine in the view model's scope with the model
            // number and the flag true, finishes the activity only if finishAfter is set, then
            // dismisses the dialog.
            case 18:
                AppDialog appDialog2 = (AppDialog) p0;
                KtUtils.checkNotNullParameter(appDialog2, "fragment");
                DelegatedProperty[] kPropertyArr2 = SellOfferConfirmationActivity.delegatedProperties;
                SellOfferConfirmationActivity sellOfferConfirmationActivity = (SellOfferConfirmationActivity) obj2;
                SellOfferViewModel viewModel = sellOfferConfirmationActivity.getViewModel();
                SellOfferArgs sellOfferArgs = (SellOfferArgs) obj;
                String str = sellOfferArgs.modelNumber;
                viewModel.getClass();
                KtUtils.checkNotNullParameter(str, "modelNumber");
                KtUtils.launch(CoroutineScopeHelper.getScope(viewModel), null, null, new ModelNumberSuspend(viewModel, str, true, null), 3);
                if (sellOfferArgs.finishAfter) {
                    sellOfferConfirmationActivity.finish();
                }
                appDialog2.dismiss();
                break;
            // Software-version error: sets only the message and the button, leaving position and
            // icon at their defaults.
            case 19:
                SnackbarBuilder snackbarBuilder12 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder12, "$this$showSnackbar");
                SoftwareVersionActivity softwareVersionActivity = (SoftwareVersionActivity) obj2;
                softwareVersionActivity.store.getClass();
                snackbarBuilder12.message = MessageCache.messageFor(softwareVersionActivity, (CallError) obj);
                snackbarBuilder12.buttonType = dialogButton;
                break;
            // Click on a view shows the payload string through the tariff-specific error display.
            case 20:
                KtUtils.checkNotNullParameter((View) p0, "");
                Dimension.showTariffError((TariffOptionsActivity) obj2, (String) obj);
                break;
            // Wi-Fi error: reached by every kind outside 0 to 20.
            default:
                SnackbarBuilder snackbarBuilder13 = (SnackbarBuilder) p0;
                KtUtils.checkNotNullParameter(snackbarBuilder13, "$this$showSnackbar");
                snackbarBuilder13.iconRes = R.drawable.ic_error_bold;
                snackbarBuilder13.buttonType = dialogButton;
                WifiActivity wifiActivity = (WifiActivity) obj2;
                wifiActivity.store.getClass();
                snackbarBuilder13.message = MessageCache.messageFor(wifiActivity, (CallError) obj);
                snackbarBuilder13.position = snackbarPosition;
                snackbarBuilder13.persistent = true;
                break;
        }
        // Callers receive the same unit value whatever the branch.
        return unit;
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
        if (httpCall.isCanceled()) {
            return;
        }
        FailureResult failure = ResultFactory.createFailure(iOException);
        ((ResumableContinuation) this.payload).resumeWith(failure);
    }

    @Override
    public void onResponse(HttpCall httpCall, HttpResponse httpResponse) {
        ((ResumableContinuation) this.payload).resumeWith(httpResponse);
    }
}
