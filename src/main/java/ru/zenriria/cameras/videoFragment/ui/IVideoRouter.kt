package ru.zenriria.cameras.videoFragment.ui

/**
 * Navigation callbacks of the video screen. routeToError receives the Throwable behind the
 * failure; videoLoaded reports a successful load upward instead of navigating.
 */
interface IVideoRouter {

    /**
     * Роутинг с экрана видео в онлайн
     */
    fun routeToOnline()

    /**
     * Роутинг с экрана видео в архив
     */
    fun routeToArchive()

    /**
     * Роутинг с экрана видео в слайдшоу
     */
    fun routeToSlideshow()

    /**
     * Роутинг с экрана видео в фуллскрин
     */
    fun routeToFullScreen()

    /**
     * Роутинг с экрана видео в нормальный режим из фуллскрина
     */
    fun routeToExitFullScreen()

    /**
     * Роутинг с экрана видео в экран ошибок
     */
    fun routeToError(error: Throwable)

    /**
     * Видео получено
     * в случае успешной подгрузки видео, передаем вверх специальный сигнал.
     */
    fun videoLoaded()
}
