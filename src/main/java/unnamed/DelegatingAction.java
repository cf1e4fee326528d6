/*
 * Packs many small callbacks into one Function0. The constructor stores a kind code and a target,
 * and invoke switches on the code, casts the target to the type that code expects, and runs one
 * action. Side-effect actions, such as finishing an activity or calling perform, return
 * Unit.INSTANCE. The others return a value, such as a Params built from a lazily read id, a
 * Boolean or a created service. A kind paired with the wrong target type fails with
 * ClassCastException when invoked, and any code outside 0 to 27 takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;

import com.zenlera.smarthome.core.socket.data.SocketPayloadAdapter;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestInfoActivity;
import com.zenlera.smarthome.feature.motionsensor.presentation.MotionSensorActivity;
import com.zenlera.smarthome.feature.notifications.presentation.NotificationsActivity;
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.SuccessPaymentDialogActivity;
import com.zenlera.smarthome.feature.softwareupdate.settings.presentation.SoftwareVersionActivity;
import com.zenlera.smarthome.feature.tariff.presentation.TariffActivity;
import com.zenlera.smarthome.feature.videoplayer.presentation.VideoPlayerActivity;
import com.zenlera.smarthome.feature.videoplayer.presentation.settingsMenu.SettingsMenuLayout;
import com.zenlera.smarthome.feature.widget.presentation.error.WidgetErrorDialogActivity;
import com.zenlera.smarthome.feature.widget.presentation.settings.OpenDoorWidgetSettingsActivity;
import com.zenlera.smarthome.feature.wifi.presentation.WifiActivity;
import com.zenlera.smarthome.shared.dialogs.presentation.browser.WebBrowserActivity;
import com.zenlera.smarthome.shared.dialogs.presentation.payment.PaymentDialogActivity;
import com.zenlera.smarthome.shared.dialogs.presentation.temporarycode.TemporaryCodeDialogActivity;
import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView;

import java.util.ArrayList;

public final class DelegatingAction implements Function0 {
    public final Object target;
    /**
     * Selects the branch in invoke, and must match the runtime type of target.
     */
    public final int kind;

    public DelegatingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ActionHandler) target).perform();
                return unit;
            case 1: {
                KProperty[] properties = ManagementCompanyRequestInfoActivity.bindingPropertyRefs;
                ((ManagementCompanyRequestInfoActivity) target).finish();
                return unit;
            }
            case 2:
                // Wraps the activity's lazily read id, unboxed to long, in a Params; cases 5 and
                // 18 and the default branch build the same shape from their own activities.
                return new Params(Lists.of(((Number) ((MotionSensorActivity) target).idLazy.getValue()).longValue()), 2);
            case 3:
                ((RetryHandler) target).perform();
                return unit;
            case 4:
                AccessDeviceFragment fragment = (AccessDeviceFragment) target;
                BaseBundle args = fragment.arguments;
                // A fragment with no arguments bundle fails here with IllegalStateException, while
                // a bundle without the key still yields 0, which is getLong's default.
                if (args == null) {
                    throw new IllegalStateException("Fragment " + fragment + " does not have any arguments.");
                }
                return CoroutineUtils.toStateFlow(args.getLong("access_device_local_id"));
            case 5:
                return new Params(Lists.of(((Number) ((NotificationsActivity) target).contentLazy.getValue()).longValue()), 2);
            case 6:
                // Yields true only while the player state is PlayerState.Idle.
                return ((PlayerController) target).state() != PlayerState.Idle ? false : true;
            case 7: {
                KProperty[] properties = OpenDoorWidgetSettingsActivity.delegatedProperties;
                // Unlike the long ids in the other Params cases, this value is unboxed to int.
                return new Params(Lists.of(((Number) ((OpenDoorWidgetSettingsActivity) target).deviceList.getValue()).intValue()), 2);
            }
            case 8:
                ((CloseHandler) target).perform();
                return unit;
            case 9:
                int resultOk = PaymentDialogActivity.requestCode;
                ((PaymentDialogActivity) target).finish();
                return unit;
            case 10:
                Function0 listener = ((PlayerView) target).tariffProClickListener;
                // If no click listener is set, the click is dropped.
                if (listener != null) {
                    listener.invoke();
                }
                return unit;
            case 11:
                // Reads the current progress value from its source and returns it as a float.
                return ((Number) ((ProgressHolder) ((ProgressSource) target)).source.value()).floatValue();
            case 12:
                ((ReportHandler) target).perform();
                return unit;
            case 13:
                Activity activity = ((ActivityProvider) target).activity();
                // A null activity makes this a no-op.
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            case 14:
                ((SelectCardDialogFragment) target).perform();
                return unit;
            case 15:
                ((NavigationHandler) target).perform();
                return unit;
            case 16: {
                // Replaces each settings item with SettingsItem.copy(item, false) and clears dirty
                // before refreshItems and updateView run, so both work from the reset list. If a
                // listener is attached, its fragment's view model is also re-enabled.
                SettingsMenuLayout layout = (SettingsMenuLayout) target;
                Iterable items = (Iterable) layout.items;
                int size = CollectionUtils.sizeOf(items);
                ArrayList copied = new ArrayList(size);
                for (SettingsItem item : (Iterable<SettingsItem>) items) {
                    copied.add(SettingsItem.copy(item, false));
                }
                layout.items = copied;
                layout.dirty = false;
                SettingsMenuListener listener2 = layout.listener;
                if (listener2 != null) {
                    KProperty[] properties = CameraVideoPlayerFragment.propertyDelegates;
                    ((CameraVideoPlayerFragment) listener2.target).getViewModel().setEnabled(true);
                }
                layout.refreshItems();
                layout.updateView();
                return unit;
            }
            case 17:
                ClientBuilder builder = ((ContinuationHolder) target).lazy.value();
                // The payload adapter must be added to the builder before ServiceFactory creates
                // the StompRawEvent service, or the service is built without it.
                builder.addAdapter(new SocketPayloadAdapter());
                return new ServiceFactory(builder).create(StompRawEvent.class);
            case 18:
                return new Params(Lists.of(((Number) ((SoftwareVersionActivity) target).idLazy.getValue()).longValue()), 2);
            case 19:
                int resultCancel = SuccessPaymentDialogActivity.requestCode;
                ((SuccessPaymentDialogActivity) target).finish();
                return unit;
            case 20:
                // Passes the lazy value as is, without the numeric unboxing used in the other
                // Params cases.
                return new Params(Lists.of(((TariffActivity) target).lazyDelegate.getValue()), 2);
            case 21:
                CardSheet sheet = (CardSheet) target;
                Function0 onDismiss = sheet.onDismiss;
                // Runs the optional dismiss callback before the sheet's own perform.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                sheet.perform();
                return unit;
            case 22:
                int resultSuccessful = TemporaryCodeDialogActivity.requestCode;
                ((TemporaryCodeDialogActivity) target).finish();
                return unit;
            case 23:
                int codeType = VideoPlayerActivity.NO_VALUE;
                VideoPlayerActivity activity1 = (VideoPlayerActivity) target;
                // The camera type and local id are both required, and each throws
                // IllegalArgumentException when null. The type string must also match a
                // ControlDeviceType constant name, or valueOf throws.
                String type = (String) activity1.cameraType.getValue();
                if (type == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ControlDeviceType controlType = ControlDeviceType.valueOf(type);
                Number id = (Long) activity1.cameraLocalId.getValue();
                if (id == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Packs the camera id, the start timestamp and feature flags read from the
                // activity into one Params.
                return new Params(Lists.of(new CameraId(id.longValue(), controlType), activity1.startTimestamp.getValue(), CallFeatureFlags.of(activity1)), 2);
            case 24:
                ((Updater) target).perform();
                return unit;
            case 25:
                ((SwitchHandler) target).setEnabled(false);
                return unit;
            case 26: {
                KProperty[] properties = WebBrowserActivity.propertyDelegates;
                WebBrowserActivity activity2 = (WebBrowserActivity) target;
                // Back navigation steps through the web view's history first, and closes the
                // activity only when there is no history left.
                if (activity2.binding().webView.canGoBack()) {
                    activity2.binding().webView.goBack();
                } else {
                    activity2.finish();
                }
                return unit;
            }
            case 27:
                int resultError = WidgetErrorDialogActivity.defaultResult;
                ((WidgetErrorDialogActivity) target).finish();
                return unit;
            // Any other kind code lands here and treats the target as a WifiActivity.
            default:
                return new Params(Lists.of(((Number) ((WifiActivity) target).idLazy.getValue()).longValue()), 2);
        }
    }
}
