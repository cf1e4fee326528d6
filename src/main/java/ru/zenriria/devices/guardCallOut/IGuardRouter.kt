package ru.zenriria.devices.guardCallOut

/**
 * The guard call-out screen as its view model knows it.
 */
interface IGuardRouter
