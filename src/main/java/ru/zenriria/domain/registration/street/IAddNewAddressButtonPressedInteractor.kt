/*
 * A single call with no arguments and no result; what the press triggers is left to
 * implementations.
 */
package ru.zenriria.domain.registration.street

interface IAddNewAddressButtonPressedInteractor {
    fun execute()
}
