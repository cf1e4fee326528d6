/*
 * Suspending block that, when no alarm bundle was given, sends the current selection and launches
 * syncing in the main scope. It then collects the store's alarms.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

class ReminderScheduler(
    val alarm: Bundle?,
    val alarmGroup: AlarmGroupModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only on a fresh start: send the current selection and start syncing.
        if (alarm == null) {
            val alarmId = alarmGroup.alarmId
            // A null alarmId is still sent, as NoAlarmSelected.
            val selection: AlarmSelection = if (alarmId != null) SelectedAlarm(alarmId) else NoAlarmSelected
            alarmGroup.alarmRepository.sendAlarm(selection)
            val alarmSyncer = alarmGroup.alarmSyncer
            Coroutines.launch(AppScopes.mainScope, block = AlarmSyncTask(alarmSyncer, null))
        }
        // This collection runs in both cases and holds the coroutine while the flow is active.
        CoroutineScopeHelper.asFlow(alarmGroup.alarmStore.alarms).collect(AlarmCollector(5, alarmGroup))
    }
}
