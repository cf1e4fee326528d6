/*
 * Describes an error alert's visibility and message; closing the add flow after the alert defaults
 * to false.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

data class ErrorData(
	val isVisible: Boolean,
	val errorMessage: String,
	val closeAddMasterAfterClosingAlert: Boolean = false
)
