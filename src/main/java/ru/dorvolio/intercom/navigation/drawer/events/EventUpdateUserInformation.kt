package ru.dorvolio.intercom.navigation.drawer.events

/**
 * Sent on the event bus once the user's profile is stored.
 */
class EventUpdateUserInformation
