/*
 * A screen that shows a loading state and then the loaded data of type D.
 */
package ru.dorvolio.intercom.core.mvp

interface IDataLoadView<D> : IView {
    fun showLoading()
    fun showData(data: D)
}
