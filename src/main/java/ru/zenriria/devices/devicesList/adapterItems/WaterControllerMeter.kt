/*
 * Holds one meter's display values. dateMeter pairs a text with a Boolean, and dataMeter is an Int
 * reading.
 */
package ru.zenriria.devices.devicesList.adapterItems

class WaterControllerMeter(
    val isShowMeter: Boolean,
    val iconMeter: Int,
    val statusMeter: String,
    val nameMeter: String,
    val dateMeter: Pair<String, Boolean>,
    val dataMeter: Int,
    val isDataMeterDisable: Boolean,
    val colorNameMeter: Int,
    val colorStatusMeter: Int
)
