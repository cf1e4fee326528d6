package ru.zenriria.domain.auth.login

import io.reactivex.Observable

/**
 * Auth events are split into two streams: errors only, and everything except errors.
 */
interface IAuthInteractor {

    /**
     * В этой переменной:
     *      - Нет обычных событий и событий навигации.
     *      - Есть только ошибки.
     */
    fun onlyAuthErrors (): Observable<Any>

    /**
     * В этой переменной:
     *      - Нет ошибок.
     *      - Только полезные нагрузки и события.
     */
    fun authActionsWithoutErrors (): Observable<Any>
}
