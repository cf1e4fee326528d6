/*
 * For the pop-up window and battery optimization permissions, launches an analytics log on the IO
 * scope without waiting for it, then checks the permission through the repository on the Default
 * dispatcher. Any other name skips logging but is still checked.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PermissionEventTracker(permission: String, eventHandler: PermissionsViewModel) {

    when (permission) {
        "pop_up_windows_permission" -> {
            val analytics = eventHandler.analytics
            CoroutineScopes.ioScope.launch {
                analytics.logEvent("permissions_on_app_verify_show")
            }
        }
        "battery_optimizations_permission" -> {
            val analytics = eventHandler.analytics
            CoroutineScopes.ioScope.launch {
                analytics.logEvent("permissions_on_app_verify_charge")
            }
        }
    }
    val repository = eventHandler.permissionRepository
    withContext(Dispatchers.Default) {

        repository.checkPermission(permission)
    }
}
