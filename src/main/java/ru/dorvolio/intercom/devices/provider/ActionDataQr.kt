/*
 * ActionData payload holding a single QR code string value.
 */
package ru.dorvolio.intercom.devices.provider

class ActionDataQr(
    val qrCodeValue: String
) : ActionData
