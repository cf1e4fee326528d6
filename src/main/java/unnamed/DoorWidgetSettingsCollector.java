/*
 * Routes values from two flows of OpenDoorWidgetSettingsActivity, with variant choosing the
 * handler. Variant 0 treats the value as the device list and hands it to the activity's adapter.
 * Any other variant treats it as an error and answers with a message and by closing the activity.
 * Both paths return VoidResult.INSTANCE, so callers see no difference in result.
 */
package unnamed;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity;
import com.zenlera.smarthome.feature.widget.presentation.settings.OpenDoorWidgetSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DoorWidgetSettingsCollector implements ValueCollector {
    public final int variant;
    public final OpenDoorWidgetSettingsActivity activity;

    public DoorWidgetSettingsCollector(OpenDoorWidgetSettingsActivity openDoorWidgetSettingsActivity, int i) {
        this.variant = i;
        this.activity = openDoorWidgetSettingsActivity;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        VoidResult unit = VoidResult.INSTANCE;
        OpenDoorWidgetSettingsActivity openDoorWidgetSettingsActivity = this.activity;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                // An empty list leaves the adapter's current items in place rather than clearing
                // them.
                if (!list.isEmpty()) {
                    WidgetDeviceAdapter adapter = openDoorWidgetSettingsActivity.adapter;
                    // The list is converted to an ArrayList and assigned to the adapter; refresh
                    // then redraws it with those items.
                    ArrayList items = ListUtils.toArrayList(list);
                    adapter.getClass();
                    adapter.items = items;
                    adapter.refresh();
                }
                return unit;
            default:
                WidgetSettingsError error = (WidgetSettingsError) obj;
                // PRIMARY sends the user to LaunchActivity with a fixed flag set, then shows the
                // no-auth message and finishes. SECONDARY and TERTIARY only show their own message
                // and finish.
                if (CoreHelpers.equalsNullable(error, ButtonVariant.PRIMARY)) {
                    ((WidgetSettingsViewModel) openDoorWidgetSettingsActivity.settingsViewModel.getValue()).getClass();
                    IntentBuilder intent = new IntentBuilder(2);
                    intent.addFlags(335544320);
                    intent.start(openDoorWidgetSettingsActivity, LaunchActivity.class);
                    CallTransitionHelper.showMessage(openDoorWidgetSettingsActivity, R.string.no_auth_error_message);
                    openDoorWidgetSettingsActivity.finish();
                } else if (CoreHelpers.equalsNullable(error, ButtonVariant.SECONDARY)) {
                    PropertyRef[] properties = OpenDoorWidgetSettingsActivity.delegatedProperties;
                    openDoorWidgetSettingsActivity.getClass();
                    CallTransitionHelper.showMessage(openDoorWidgetSettingsActivity, R.string.no_devices_error_message);
                    openDoorWidgetSettingsActivity.finish();
                } else if (CoreHelpers.equalsNullable(error, ButtonVariant.TERTIARY)) {
                    PropertyRef[] properties = OpenDoorWidgetSettingsActivity.delegatedProperties;
                    openDoorWidgetSettingsActivity.getClass();
                    CallTransitionHelper.showMessage(openDoorWidgetSettingsActivity, R.string.widget_unknown_error_message);
                    openDoorWidgetSettingsActivity.finish();
                } else {
                    // Any other value throws NoWhenBranchMatchedException instead of returning.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
