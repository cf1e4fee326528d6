package ru.zenriria.domain.auth.restore_password.actions

/**
 * The step to the password, as AuthScreenRouter's metrics name it; no answer the mapper knows leads to it.
 */
class InsertPasswordAction
