/*
 * Input call only; its implementation writes into the demoVideoButtonPressed subject that
 * DemoVideoShowInteractor reads.
 */
package ru.zenriria.domain.auth.login

interface IDemoVideoButtonPressedInteractor {
    fun execute()
}
