/*
 * Singleton with no state; PayloadOld uses it as its actions value.
 */
package ru.dorvolio.intercom.core.push

object Empty
