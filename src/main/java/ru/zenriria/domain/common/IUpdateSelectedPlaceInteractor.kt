/*
 * execute() takes an Int and returns nothing; its implementation takes one resolved dependency.
 */
package ru.zenriria.domain.common

interface IUpdateSelectedPlaceInteractor {
    fun execute(placeId: Int)
}
