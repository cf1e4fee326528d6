package ru.zenriria.domain.registration

/**
 * The user pressed the registration button.
 */
class ClickRegistrationAction
