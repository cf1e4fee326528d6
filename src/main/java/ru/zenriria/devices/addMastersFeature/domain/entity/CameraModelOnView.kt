/*
 * Pairs a camera model with view data: connect-ways text plus can-be-added and shop-link flags.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

import ru.zenriria.devices.addMastersFeature.repo.entity.CameraModel

data class CameraModelOnView(
	val data: CameraModel,
	val descriptionForConnectWays: String,
	val isCanBeAdded: Boolean,
	val isShopLinkExist: Boolean,
)
