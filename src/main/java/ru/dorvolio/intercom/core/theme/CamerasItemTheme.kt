package ru.dorvolio.intercom.core.theme

/**
 * The look of a public camera item, handed from the list fragment to its holders; they read none
 * of it.
 */
class CamerasItemTheme
