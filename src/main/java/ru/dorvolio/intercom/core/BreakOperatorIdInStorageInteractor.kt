package ru.dorvolio.intercom.core

import ru.dorvolio.intercom.core.storage.Storage

/**
 * For the engineering menu: spoils the operator id the older storage keeps.
 */
class BreakOperatorIdInStorageInteractor(
    private val storage: Storage
) : IBreakOperatorIdInStorageInteractor {

    override fun execute() {
        storage.operatorId = BROKEN_OPERATOR_ID
    }

    companion object {
        private const val BROKEN_OPERATOR_ID = "broken"
    }
}
