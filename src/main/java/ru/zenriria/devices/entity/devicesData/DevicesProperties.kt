package ru.zenriria.devices.entity.devicesData

/**
 * Marks the per-type property sets a device reports.
 */
interface DevicesProperties
