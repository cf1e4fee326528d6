/*
 * Sends activation-flow events to Logger under the METRICS tag, and each public method passes one
 * code constant to log. log reads the account id from storage on every call and records each
 * non-empty id. The modal-view and start-process codes are sent on every call, while the other
 * four are sent at most once per account, counted across all four together. That per-account
 * memory lives only in this instance.
 */
package ru.dorvolio.intercom.domophone.ui_activation

import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.logger.Logger

class DomophoneMetricsLogger(private val storage: Storage) : IDomophoneMetricsLogger {

    /**
     * Keyed by account id. Any entry, whatever code it holds, blocks every later filtered send for
     * that account.
     */
    private val allSendingMessage: MutableMap<String, String> = mutableMapOf()
    
    /**
     * Non-empty account ids seen by any event.
     */
    private val accountIds: MutableSet<String> = mutableSetOf()

    override fun canBeActivate() {
        log(LOG_CAN_BE_ACTIVATED)
    }

    override fun openModalView() {
        log(LOG_OPEN_MODAL_VIEW)
    }

    override fun startProcessActivation() {
        log(LOG_START_PROCESS_ACTIVATION)
    }

    override fun active(force: Boolean) {
        log(LOG_ACTIVE, force)
    }

    override fun complete(force: Boolean) {
        log(LOG_COMPLETE, force)
    }

    override fun error() {
        log(LOG_ERROR, true)
    }

    private fun log(logType: String, forceLog: Boolean = false) {
        val accountId = storage.getAccountId()
        when (logType) {
            // updateActiveAccounts runs before the check, so contains passes for any non-empty id.
            // forceLog matters only for an empty id, and in that case canBeActivate is not sent
            // but error is.
            LOG_CAN_BE_ACTIVATED -> {
                updateActiveAccounts(accountId)
                if (forceLog || accountIds.contains(accountId)) {
                    logWithFilter(accountId, LOG_CAN_BE_ACTIVATED)
                }
            }
            LOG_OPEN_MODAL_VIEW, LOG_START_PROCESS_ACTIVATION -> {
                // Sent on every call, bypassing allSendingMessage, and the account is recorded
                // only after sending.
                logWithoutFilter(logType)
                updateActiveAccounts(accountId)
            }
            LOG_ACTIVE -> {
                updateActiveAccounts(accountId)
                if (forceLog || accountIds.contains(accountId)) {
                    logWithFilter(accountId, LOG_ACTIVE)
                }
            }
            LOG_COMPLETE -> {
                updateActiveAccounts(accountId)
                if (forceLog || accountIds.contains(accountId)) {
                    logWithFilter(accountId, LOG_COMPLETE)
                }
            }
            LOG_ERROR -> {
                updateActiveAccounts(accountId)
                if (forceLog || accountIds.contains(accountId)) {
                    logWithFilter(accountId, LOG_ERROR)
                }
            }
        }
    }

    private fun updateActiveAccounts(accountId: String) {
        if (!accountIds.contains(accountId) && accountId.isNotEmpty()) {
            accountIds.add(accountId)
        }
    }

    private fun logWithoutFilter(logType: String) {
        Logger.log(Logger.Tag.METRICS, "message" to logType)
    }

    // Sends only the first message per account
    private fun logWithFilter(accountId: String, logType: String) {
        // Example: canBeActivate for account a sends 113 and stores it. A later complete(true) for
        // a is dropped, since force only skips the check in log and not this one.
        if (allSendingMessage[accountId] == null) {
            allSendingMessage[accountId] = logType
            Logger.log(Logger.Tag.METRICS, "message" to logType)
        }
    }

    companion object {
        private const val LOG_CAN_BE_ACTIVATED = "113"
        private const val LOG_OPEN_MODAL_VIEW = "114"
        private const val LOG_START_PROCESS_ACTIVATION = "115"
        private const val LOG_ACTIVE = "116"
        private const val LOG_COMPLETE = "117"
        private const val LOG_ERROR = "118"

    }

}
