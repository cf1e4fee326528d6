/*
 * Converts an operator id string into an AppId by asking OperatorHelper about the id.
 */
package ru.zenriria.domain.operatorId

import ru.zenriria.repo.options.AppId

class AppIdMapper {

    fun mapFromOperatorId(value: String): AppId {
        return with(OperatorHelper()) {
            // Checks run in order NTK, ERTH, VLADLINK; for "65" the ERTH check is false, so it
            // reaches VLADLINK.
            when {
                isOperatorNtk(value) -> AppId.NTK
                isOperatorErth(value) -> AppId.ERTH
                isOperatorVladlink(value) -> AppId.VLADLINK
                else -> throw IllegalStateException("Got incorrect operatorId = \"$value\"")
            }
        }
    }

}
