/*
 * Reports a press of the password button.
 */
package ru.zenriria.domain.auth.auth_by_password

interface IPasswordButtonPressedInteractor {
    fun execute()
}
