/*
 * execute() streams ControllerData values to its readers.
 */
package ru.zenriria.domain.controllers

import io.reactivex.Observable
import ru.zenriria.domain.entity.ControllerData

interface IGetControllersData {
    fun execute(): Observable<ControllerData>
}
