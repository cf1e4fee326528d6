/*
 * Loads a D from the subclass's Observable on the io scheduler and caches the last emission. It
 * pushes loading, data or error to every view on the main thread. Loading starts in onCreate, and
 * a view that attaches later gets the cached data or a new load.
 */
package ru.dorvolio.intercom.core.mvp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

abstract class DataLoadPresenter<D, V : IDataLoadView<D>> : Presenter<V>() {
    /**
     * Null until the first onNext. setData can replace it, so the next attach shows that value
     * without loading.
     */
    private var data: D?=null

    fun getData():D?{
        return data
    }
    fun setData(data: D?){
        this.data = data
    }
    private var dataDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    /**
     * Example: a view attached while a request runs sees loading and gets the data later through
     * onNext. One attached after an error finds data null and starts a new load.
     */
    override fun onViewAttached(view: V) {
        super.onViewAttached(view)
        dataDisposable?.let {
            if (!(it.isDisposed)) {
                showLoading()
                return
            }
        }
        val localData = data
        localData?.let {
            showData(localData)
        } ?: loadData()
    }

    protected abstract fun getDataObservable(): Observable<D>

    private fun loadData() {
        showLoading()
        dataDisposable =
                getDataObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
        disposables.add(dataDisposable!!)
    }

    open fun onNext(data: D) {
        this.data = data
        showData(data)
    }

    /**
     * Uses localizedMessage, then message, then a fixed text. Whichever is chosen is logged and
     * shown.
     */
    open fun onError(t: Throwable) {
        t.localizedMessage?.let {
            Timber.e(it)
            disposables.remove(dataDisposable!!)
            showError(it)
        } ?: run {
            t.message?.let {
                Timber.e(it)
                disposables.remove(dataDisposable!!)
                showError(it)
            } ?: run {
                Timber.e("unknown error")
                disposables.remove(dataDisposable!!)
                showError("unknown error")
            }
        }
    }

    open fun onComplete() {
        disposables.remove(dataDisposable!!)
    }

    private fun showLoading() {
        getViews().forEach {
            it.showLoading()
        }
    }

    private fun showData(data: D) {
        getViews().forEach {
            it.showData(data)
        }
    }

    fun reloadData() {
        dataDisposable?.let { disposables.remove(it) }
        loadData()
    }
}
