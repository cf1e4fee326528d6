/*
 * Holds a QR code string for an invite; it carries no response code.
 */
package ru.zenriria.domain.auth.login.actions

data class QRCodeForInviteAction(
    val qrCode: String
)
