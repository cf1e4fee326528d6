package ru.zenriria.devices.entity

/**
 * The data of one command sent in an ActionBody.
 */
interface ActionData
