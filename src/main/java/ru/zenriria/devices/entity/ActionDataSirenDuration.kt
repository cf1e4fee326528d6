/*
 * Command data that holds a siren's duration as an integer.
 */
package ru.zenriria.devices.entity

class ActionDataSirenDuration(
    val duration: Int
) : ActionData
