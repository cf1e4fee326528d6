/*
 * execute() takes a Boolean and returns nothing; its implementation takes one resolved dependency.
 */
package ru.zenriria.domain.common

interface IUpdateGuestBlockStatusForSelectedPlaceInteractor {
    fun execute(isBlocked: Boolean)
}
