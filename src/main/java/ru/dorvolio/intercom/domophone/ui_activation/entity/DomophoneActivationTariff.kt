/*
 * Serializable UI record for one tariff, filled by the mapper from the domain tariff fields.
 */
package ru.dorvolio.intercom.domophone.ui_activation.entity

import java.io.Serializable

data class DomophoneActivationTariff(
    val id: String,
    val price: String,
    val description: String,
    val info: String
): Serializable
