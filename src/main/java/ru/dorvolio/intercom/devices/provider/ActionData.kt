package ru.dorvolio.intercom.devices.provider

/**
 * Payload of an ActionBody.
 */
interface ActionData
