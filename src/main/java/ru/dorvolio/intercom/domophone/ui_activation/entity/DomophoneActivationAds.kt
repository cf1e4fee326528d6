/*
 * Serializable UI record for one ad: image source, title and description strings.
 */
package ru.dorvolio.intercom.domophone.ui_activation.entity

import java.io.Serializable

data class DomophoneActivationAds(

    val imgSrc: String,
    val title: String,
    val description: String

): Serializable
