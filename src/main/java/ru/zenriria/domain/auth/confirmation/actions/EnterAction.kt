package ru.zenriria.domain.auth.confirmation.actions

/**
 * The user is in, as AuthScreenRouter's metrics name it; no answer the mapper knows leads to it.
 */
class EnterAction
