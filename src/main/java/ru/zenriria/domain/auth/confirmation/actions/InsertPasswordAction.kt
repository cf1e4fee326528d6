package ru.zenriria.domain.auth.confirmation.actions

/**
 * The step to the password, as AuthScreenRouter's metrics name it; no answer the mapper knows leads to it.
 */
class InsertPasswordAction
