package ru.zenriria.domain.auth.restore_password

/**
 * The user asked to restore the password.
 */
class RestorePasswordAction
