package ru.zenriria.domain.auth.restore_password

import io.reactivex.Observable

/**
 * Интерактор для номера телефона
 */
interface IPhoneNumberInteractor {

    /**
     * Поток для получения номера телефона
     */
    fun phone(): Observable<String>

    /**
     * Обновление номера телефона
     */
    fun update(phone: String)
}
