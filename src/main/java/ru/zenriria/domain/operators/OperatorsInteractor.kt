/*
 * Supplies the operator list, using storage as a cache in front of the operators API. getOperators
 * returns the stored operators when there are any, otherwise it fetches, stores and emits them;
 * updateOperators refreshes storage in the background. Both paths fetch through
 * getOperatorsFromApi, which unwraps the response list and subscribes on the factory scheduler.
 */
package ru.zenriria.domain.operators

import io.reactivex.Observable
import ru.zenriria.repo.localStorage.Storage
import ru.zenriria.repo.operators.IMyHomeOperatorsApi
import ru.zenriria.repo.operators.Operator
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.test.subscribeSkipError

class OperatorsInteractor(
    private val storage: Storage,
    private val operatorsApi: IMyHomeOperatorsApi,
    private val schedulersFactory: SchedulersFactory
) : IOperatorsInteractor {

    /**
     * A failed fetch is skipped, so storage keeps the operators it has.
     */
    override fun updateOperators() {
        getOperatorsFromApi()
            .subscribeSkipError {
                storage.operators = it
            }
    }

    override fun getOperators(): Observable<List<Operator>> {
        return when {
            storage.operators.isNotEmpty() ->
                Observable.just(storage.operators)
            else -> getOperatorsFromApi()
                .doOnNext {
                    storage.operators = it
                }
                .onErrorReturnItem(emptyList())

        }
    }

    private fun getOperatorsFromApi(): Observable<List<Operator>> {
        return operatorsApi.getOperators()
            .toObservable()
            .map {
                it.operators
            }
            .subscribeOn(schedulersFactory.scheduler())
    }
}
