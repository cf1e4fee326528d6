/*
 * Implemented by BreakOperatorIdInStorageInteractor, which overwrites the stored operator id with
 * a fixed value.
 */
package ru.dorvolio.intercom.core

interface IBreakOperatorIdInStorageInteractor {
    fun execute()
}
