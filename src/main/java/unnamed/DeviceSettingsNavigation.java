/*
 * Turns a boolean choice from the device settings screen into navigation. Each call launches an
 * event job built from the view model's events and device, then opens one of four screens for the
 * current device id. The variant fixed at construction picks the tariff flow (0) or the connection
 * flow (any other value), and the boolean picks the screen within that flow. Both branches return
 * the same shared value.
 */
package unnamed;

import com.zenlera.smarthome.feature.add.master.presentation.AddMasterActivity;
import com.zenlera.smarthome.feature.devicesettings.presentation.DeviceSettingsActivity;
import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity;
import com.zenlera.smarthome.feature.tariff.presentation.TariffActivity;
import com.zenlera.smarthome.feature.wifi.presentation.WifiActivity;

public final class DeviceSettingsNavigation implements dI0 {
    public final int variant;
    public final DeviceSettingsActivity activity;

    /**
     * Variant 0 selects the tariff branch, and every other value, including negatives, falls to
     * the connection branch.
     */
    public DeviceSettingsNavigation(DeviceSettingsActivity deviceSettingsActivity, int i) {
        this.variant = i;
        this.activity = deviceSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        WH2 unit = WH2.a;
        DeviceSettingsActivity activity = this.activity;
        // The argument must be a Boolean: any other type throws ClassCastException and null throws
        // NullPointerException, before any event job or navigation happens.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.variant) {
            case 0:
                int i = DeviceSettingsActivity.DEFAULT_VALUE;
                DeviceSettingsViewModel viewModel = activity.getViewModel();
                DeviceSettingsEvents events = viewModel.events;
                // The event job is launched before navigation, with the device as read from the
                // view model at this moment, so the event is started whichever way the boolean
                // goes.
                bX0.T(K40.b, null, null, new TariffEventJob(events, viewModel.device, null), 3);
                if (booleanValue) {
                    long deviceId = activity.getDeviceId();
                    // Only this branch goes through the activity's result launcher, so
                    // PickTariffActivity is the one screen here whose result comes back to this
                    // activity.
                    u7 launcher = activity.resultLauncher;
                    bX0.C(launcher, "launcher");
                    ExtrasBuilder extrasBuilder = new ExtrasBuilder(2);
                    extrasBuilder.putExtra(new PersonalCameraInfo(new PersonalCameraInfo.CameraType.Existing(deviceId)), "camera_info_extra");
                    extrasBuilder.startActivityForResult(activity, PickTariffActivity.class, launcher);
                } else {
                    long deviceId2 = activity.getDeviceId();
                    ExtrasBuilder extrasBuilder2 = new ExtrasBuilder(2);
                    extrasBuilder2.putExtra(new PersonalCameraInfo(new PersonalCameraInfo.CameraType.Existing(deviceId2)), "camera_info_extra");
                    extrasBuilder2.startActivity(activity, TariffActivity.class);
                }
                return unit;
            default:
                int i2 = DeviceSettingsActivity.DEFAULT_VALUE;
                DeviceSettingsViewModel viewModel2 = activity.getViewModel();
                DeviceSettingsEvents events2 = viewModel2.events;
                // Unlike the tariff event job, the connection event job also receives the boolean
                // itself.
                bX0.T(K40.b, null, null, new ConnectionEventJob(events2, viewModel2.device, booleanValue, null), 3);
                if (booleanValue) {
                    long deviceId3 = activity.getDeviceId();
                    ExtrasBuilder extrasBuilder3 = new ExtrasBuilder(2);
                    // The Wifi and add-master screens get the raw id under different extra keys,
                    // while the tariff screens get it wrapped in camera info, so each receiving
                    // screen must read the key used here.
                    extrasBuilder3.putExtra(deviceId3, "camera_id_extra");
                    extrasBuilder3.startActivity(activity, WifiActivity.class);
                } else {
                    DeviceSettingsState deviceSettingsState = (DeviceSettingsState) activity.settingsLazy.getValue();
                    long deviceId4 = activity.getDeviceId();
                    deviceSettingsState.getClass();
                    ExtrasBuilder extrasBuilder4 = new ExtrasBuilder(2);
                    extrasBuilder4.putExtra(deviceId4, "existedCameraId");
                    extrasBuilder4.startActivity(activity, AddMasterActivity.class);
                }
                return unit;
        }
    }
}
