package ru.zenriria.whats_new.domain

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import ru.zenriria.whats_new.common.entity.WhatsNewScreen

class WhatsNewScreenBuilder {

    companion object {
        /**
         * -1 marks an optional resource that was not supplied.
         */
        private const val BAD_RES = -1
    }

    private val screens = ArrayList<WhatsNewScreen>()

    /**
     * Добавление экрана показа новой функции
     * @param image - [DrawableRes] изображение, которое пользователь
     * увидит в приложении. Дефолтное - `-1`
     * @param title - [StringRes] заголовок, с помощью которого пользователь узнает
     * смысл новой функциональности
     * @param description - [StringRes] описание, которое поможет пользователем лучше понять функциональность
     * @param buttonText - [StringRes] текст на кнопке перехода на новую функцональность. Дефолтное - `-1`
     * @param videoSource - [RawRes] ресурс видео, показываемого на экране. Дефолтное - `-1`
     */
    fun addScreen(
        @DrawableRes image: Int = BAD_RES,
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonText: Int = BAD_RES,
        @RawRes videoSource: Int = BAD_RES,
    ): WhatsNewScreenBuilder {
        screens.add(
            WhatsNewScreen(
                image = image,
                title = title,
                description = description,
                buttonText = buttonText,
                videoSource = videoSource,
            )
        )
        // Returns the same builder so addScreen calls can be chained.
        return this
    }

    fun getScreens(): ArrayList<WhatsNewScreen> {
        // Throws IllegalStateException when no screen was added. The internal list itself is
        // returned, so later addScreen calls change it too.
        if (screens.isEmpty()) error("Нужно добавить хотя бы один экран")
        return screens
    }

}
