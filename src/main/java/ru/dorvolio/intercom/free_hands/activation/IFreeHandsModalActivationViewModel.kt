package ru.dorvolio.intercom.free_hands.activation

import androidx.lifecycle.LiveData

interface IFreeHandsModalActivationViewModel {

    /**
     * Вызывается после нажатия на кнопку "Подключить"
     */
    fun tryActivation()

    /**
     * Функция, которая разблокирует нажатие на "Подключить", когда пользователь принял условия с помощью
     * чекбокса
     */
    fun changeCheckBox(isOffered: Boolean)

    fun closeModalWindow()

    // For view

    /**
     * Функция, которая говорит о том, можно ли нажать на кнопку "Подключить" или нет
     */
    fun isButtonEnable(): LiveData<Boolean>

    /**
     * LiveData[LiveData] со всеми событиями, котрые описаны в [FreeHandsEvent], которые можно использовать во
     * view layer
     */
    fun freeHandsEvents(): LiveData<FreeHandsEvent>
}
