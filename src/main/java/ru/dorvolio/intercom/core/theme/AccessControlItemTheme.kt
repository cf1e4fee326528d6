package ru.dorvolio.intercom.core.theme

/**
 * The look of an access control item, handed from the list adapter to its holders; they read none
 * of it.
 */
class AccessControlItemTheme
