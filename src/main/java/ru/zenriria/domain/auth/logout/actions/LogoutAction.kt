/*
 * A marker with no fields; its arrival on a stream is the whole signal.
 */
package ru.zenriria.domain.auth.logout.actions

class LogoutAction
