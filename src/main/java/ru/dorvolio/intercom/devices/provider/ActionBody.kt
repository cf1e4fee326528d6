/*
 * Pairs an Action name with optional payload data whose type extends ActionData.
 */
package ru.dorvolio.intercom.devices.provider

class ActionBody<T : ActionData>(
    val name: Action,
    val data: T? = null
)
