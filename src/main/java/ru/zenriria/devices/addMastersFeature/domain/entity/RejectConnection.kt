/*
 * The user's refusal to join the camera's Wi-Fi; it carries no data.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

object RejectConnection : ConnectCameraToWifiAction()
