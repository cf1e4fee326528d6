/*
 * Sets loading, then enables if the check passes; otherwise clears loading and triggers an update.
 */
package unnamed

suspend fun ToggleSettingOwner.ToggleSettingJob() {
    loading.value = true
    if (checker.check()) {
        enable()
    } else {
        loading.value = false
        updater.update(Unit)
    }
}
