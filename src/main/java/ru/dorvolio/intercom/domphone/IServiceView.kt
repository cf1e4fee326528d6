/*
 * A view that can be told to start the geo service.
 */
package ru.dorvolio.intercom.domphone

import ru.dorvolio.intercom.core.mvp.IView

interface IServiceView : IView {
    fun runGeoService()
}
