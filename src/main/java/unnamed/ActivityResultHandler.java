/*
 * Routes an activity result to one of six screens, choosing the screen by caseIndex and casting
 * target to the matching type. onResult reads the result code and, where present, a parcelable or
 * string extra named "data". It then either closes the screen with a "result_action" extra, shows
 * an error or message, or launches a coroutine job in the screen's view model scope.
 * createFunctionReference describes the matching screen method as a bound method reference, and
 * equals and hashCode compare handlers only through that reference. caseIndex and target must be
 * paired consistently at construction, because every branch casts target without checking.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.devicesettings.presentation.DeviceSettingsActivity;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity;
import com.zenlera.smarthome.feature.payment.autopayment.presentation.AutoPaymentActivity;
import com.zenlera.smarthome.feature.payment.cardmanagement.presentation.CardManagementActivity;
import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity;

public final class ActivityResultHandler implements ActivityResultListener, FunctionDelegateProvider {
    /**
     * Selects the branch in all four switches: 0 auto payment, 1 card management, 2 device
     * settings, 3 QR scanner, 4 management company requests, and any other value the tariff
     * picker.
     */
    public final int caseIndex;
    /**
     * The screen that receives the result; its runtime type must match caseIndex, or the cast in
     * the chosen branch throws ClassCastException.
     */
    public final Object target;

    public ActivityResultHandler(int switchCase, Object self) {
        this.caseIndex = switchCase;
        this.target = self;
    }

    @Override
    public final void onResult(Object value) {
        // Each branch returns right after handling, so no case falls through into the next.
        switch (caseIndex) {
            case 0:
                ActivityResultData autoPaymentResult = (ActivityResultData) value;
                KotlinHelpers.checkNotNullParameter(autoPaymentResult, "p0");
                AutoPaymentActivity autoPaymentActivity = (AutoPaymentActivity) this.target;
                // getClass() here and in the later branches acts only as a null check: a null
                // target throws NullPointerException before any result is read.
                autoPaymentActivity.getClass();
                // -1 is Activity.RESULT_OK; a cancelled result or any other code leaves the screen
                // untouched.
                if (autoPaymentResult.resultCode == -1) {
                    PaymentResult paymentResult = null;
                    Intent intent = autoPaymentResult.data;
                    if (intent != null) {
                        // On API 33 and above the extra is read through IntentExtrasReader. Older
                        // releases use the untyped getParcelableExtra and drop any value that is
                        // not a PaymentResult, so a wrong type becomes null instead of failing the
                        // cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            paymentResult = (PaymentResult) IntentExtrasReader.getDataParcelable(intent);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("data");
                            if (!(parcelableExtra instanceof PaymentResult)) {
                                parcelableExtra = null;
                            }
                            paymentResult = (PaymentResult) parcelableExtra;
                        }
                    }
                    PaymentResult autoPayment = paymentResult;
                    // A missing intent or missing extra leaves the result null, and then nothing
                    // happens: no error is shown and the screen stays open.
                    if (autoPayment != null) {
                        // A failed payment keeps the screen open and shows the error. Success
                        // returns RESULT_OK with "success_connected_auto_payment" to the caller
                        // and closes the screen.
                        if (!autoPayment.success) {
                            DimensUtils.showError(autoPayment, autoPaymentActivity);
                        } else {
                            autoPaymentActivity.setResult(-1, new Intent().putExtra("result_action", "success_connected_auto_payment"));
                            autoPaymentActivity.finish();
                        }
                    }
                }
                return;
            case 1:
                ActivityResultData cardManagementResult = (ActivityResultData) value;
                KotlinHelpers.checkNotNullParameter(cardManagementResult, "p0");
                CardManagementActivity cardManagementActivity = (CardManagementActivity) this.target;
                cardManagementActivity.getClass();
                if (cardManagementResult.resultCode == -1) {
                    PaymentResult cardPaymentResult = null;
                    Intent cardIntent = cardManagementResult.data;
                    if (cardIntent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            cardPaymentResult = (PaymentResult) IntentExtrasReader.getDataParcelable(cardIntent);
                        } else {
                            Parcelable cardParcelableExtra = cardIntent.getParcelableExtra("data");
                            if (!(cardParcelableExtra instanceof PaymentResult)) {
                                cardParcelableExtra = null;
                            }
                            cardPaymentResult = (PaymentResult) cardParcelableExtra;
                        }
                    }
                    PaymentResult cardPayment = cardPaymentResult;
                    if (cardPayment != null) {
                        // Success chooses one of four result_action strings from serviceConnected
                        // and withOffer. For example, success with serviceConnected false and
                        // withOffer true sends "success_payment_with_offer_auto_payment".
                        boolean withOffer = cardPayment.withOffer;
                        if (!cardPayment.success) {
                            DimensUtils.showError(cardPayment, cardManagementActivity);
                            // Unlike the auto payment branch, a failure here also calls refresh on
                            // the view model while the screen stays open.
                            cardManagementActivity.getViewModel().refresh();
                        } else if (cardPayment.serviceConnected) {
                            cardManagementActivity.setResult(-1, new Intent().putExtra("result_action", withOffer ? "success_service_connect_with_offer_auto_payment" : "success_service_connect"));
                            cardManagementActivity.finish();
                        } else {
                            cardManagementActivity.setResult(-1, new Intent().putExtra("result_action", withOffer ? "success_payment_with_offer_auto_payment" : "success_payment"));
                            cardManagementActivity.finish();
                        }
                    }
                }
                return;
            case 2:
                ActivityResultData deviceSettingsResult = (ActivityResultData) value;
                KotlinHelpers.checkNotNullParameter(deviceSettingsResult, "p0");
                DeviceSettingsActivity deviceSettingsActivity = (DeviceSettingsActivity) this.target;
                deviceSettingsActivity.getClass();
                // The message appears only for RESULT_OK and only while the activity is not
                // already finishing; this branch never sets a result or finishes the screen.
                if (deviceSettingsResult.resultCode == -1 && !deviceSettingsActivity.isFinishing()) {
                    String string = deviceSettingsActivity.getString(R.string.tariff_is_changed);
                    KotlinHelpers.checkNotNullExpressionValue(string, "getString(...)");
                    MessageHelper.showMessage(deviceSettingsActivity, string, 0);
                    return;
                }
                return;
            case 3:
                ActivityResultData qrScannerResult = (ActivityResultData) value;
                KotlinHelpers.checkNotNullParameter(qrScannerResult, "p0");
                QrScannerHandler qrScannerHandler = (QrScannerHandler) this.target;
                qrScannerHandler.getClass();
                if (qrScannerResult.resultCode == -1) {
                    Intent qrIntent = qrScannerResult.data;
                    // A null intent or an absent "data" string ends the branch silently. Otherwise
                    // the scanned text goes to ProcessScanResult, launched in the view model's
                    // coroutine scope, so processing runs after onResult returns.
                    String stringExtra = qrIntent != null ? qrIntent.getStringExtra("data") : null;
                    if (stringExtra != null) {
                        QrScannerViewModel viewModel = qrScannerHandler.getViewModel();
                        viewModel.getClass();
                        KotlinHelpers.launch(CoroutineScopeHelper.coroutineScope(viewModel), null, null, new ProcessScanResult(viewModel, stringExtra, null), 3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // The result code and data are ignored here: any result, including a cancelled
                // one, launches RefreshRequestsJob in the view model scope.
                KotlinHelpers.checkNotNullParameter((ActivityResultData) value, "p0");
                DocumentListScreen requestsViewModel = ((ManagementCompanyRequestsActivity) this.target).getViewModel();
                requestsViewModel.getClass();
                KotlinHelpers.launch(CoroutineScopeHelper.coroutineScope(requestsViewModel), null, null, new RefreshRequestsJob(requestsViewModel, null), 3);
                return;
            default:
                ActivityResultData pickTariffResult = (ActivityResultData) value;
                KotlinHelpers.checkNotNullParameter(pickTariffResult, "p0");
                PickTariffActivity pickTariffActivity = (PickTariffActivity) this.target;
                pickTariffActivity.getClass();
                // Only RESULT_OK continues, but unlike the payment branches a missing intent or
                // extra does not stop the flow.
                if (pickTariffResult.resultCode == -1) {
                    Intent tariffIntent = pickTariffResult.data;
                    TariffSelection tariffSelection = null;
                    if (tariffIntent != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            tariffSelection = (TariffSelection) TariffExtrasReader.getDataParcelable(tariffIntent);
                        } else {
                            Parcelable tariffExtra = tariffIntent.getParcelableExtra("data");
                            // A value that is not a TariffSelection is simply not assigned, which
                            // gives the same null outcome as the payment branches.
                            if (tariffExtra instanceof TariffSelection) {
                                tariffSelection = (TariffSelection) tariffExtra;
                            }
                        }
                    }
                    PickTariffViewModel tariffViewModel = pickTariffActivity.getViewModel();
                    tariffViewModel.getClass();
                    // SelectTariffJob is launched even when tariffSelection is null, so the view
                    // model receives null whenever the data extra was absent or of another type.
                    KotlinHelpers.launch(CoroutineScopeHelper.coroutineScope(tariffViewModel), null, null, new SelectTariffJob(tariffViewModel, tariffSelection, null), 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final FunctionHandle createFunctionReference() {
        switch (this.caseIndex) {
            case 0:
                return new BoundMethodReference(1, 0, AutoPaymentActivity.class, (AutoPaymentActivity) this.target, "handlePayActivityResult", "handlePayActivityResult(Landroidx/activity/result/ActivityResult;)V");
            case 1:
                return new BoundMethodReference(1, 0, CardManagementActivity.class, (CardManagementActivity) this.target, "handlePayActivityResult", "handlePayActivityResult(Landroidx/activity/result/ActivityResult;)V");
            case 2:
                return new BoundMethodReference(1, 0, DeviceSettingsActivity.class, (DeviceSettingsActivity) this.target, "handleActivityResult", "handleActivityResult(Landroidx/activity/result/ActivityResult;)V");
            case 3:
                return new BoundMethodReference(1, 0, QrScannerHandler.class, (QrScannerHandler) this.target, "handleQrScannerResult", "handleQrScannerResult(Landroidx/activity/result/ActivityResult;)V");
            case 4:
                return new BoundMethodReference(1, 0, ManagementCompanyRequestsActivity.class, (ManagementCompanyRequestsActivity) this.target, "handleReportHouseIssueActivityLauncher", "handleReportHouseIssueActivityLauncher(Landroidx/activity/result/ActivityResult;)V");
            default:
                return new BoundMethodReference(1, 0, PickTariffActivity.class, (PickTariffActivity) this.target, "handleActivityResult", "handleActivityResult(Landroidx/activity/result/ActivityResult;)V");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.caseIndex) {
            case 0:
                if ((obj instanceof ActivityResultListener) && (obj instanceof FunctionDelegateProvider)) {
                    return KotlinHelpers.areEqual(createFunctionReference(), ((FunctionDelegateProvider) obj).createFunctionReference());
                }
                return false;
            case 1:
                if ((obj instanceof ActivityResultListener) && (obj instanceof FunctionDelegateProvider)) {
                    return KotlinHelpers.areEqual(createFunctionReference(), ((FunctionDelegateProvider) obj).createFunctionReference());
                }
                return false;
            case 2:
                if ((obj instanceof ActivityResultListener) && (obj instanceof FunctionDelegateProvider)) {
                    return KotlinHelpers.areEqual(createFunctionReference(), ((FunctionDelegateProvider) obj).createFunctionReference());
                }
                return false;
            case 3:
                if ((obj instanceof ActivityResultListener) && (obj instanceof FunctionDelegateProvider)) {
                    return KotlinHelpers.areEqual(createFunctionReference(), ((FunctionDelegateProvider) obj).createFunctionReference());
                }
                return false;
            case 4:
                if ((obj instanceof ActivityResultListener) && (obj instanceof FunctionDelegateProvider)) {
                    return KotlinHelpers.areEqual(createFunctionReference(), ((FunctionDelegateProvider) obj).createFunctionReference());
                }
                return false;
            default:
                if ((obj instanceof ActivityResultListener) && (obj instanceof FunctionDelegateProvider)) {
                    return KotlinHelpers.areEqual(createFunctionReference(), ((FunctionDelegateProvider) obj).createFunctionReference());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.caseIndex) {
            case 0:
                return createFunctionReference().hashCode();
            case 1:
                return createFunctionReference().hashCode();
            case 2:
                return createFunctionReference().hashCode();
            case 3:
                return createFunctionReference().hashCode();
            case 4:
                return createFunctionReference().hashCode();
            default:
                return createFunctionReference().hashCode();
        }
    }
}
