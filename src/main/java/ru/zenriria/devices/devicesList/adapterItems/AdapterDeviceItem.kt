package ru.zenriria.devices.devicesList.adapterItems

/**
 * One row of the devices list: a controller or one of its devices.
 */
interface AdapterDeviceItem
