/*
 * Declares the user actions a video call screen hands to its presenter.
 */
package ru.dorvolio.intercom.video

interface IVideoPresenter {
    fun open()
    fun videoLoadError()
    fun answer()
    fun mute()
    fun hangCall()
    fun enableLoudSpeaker()
    fun disableLoudSpeaker()
}
