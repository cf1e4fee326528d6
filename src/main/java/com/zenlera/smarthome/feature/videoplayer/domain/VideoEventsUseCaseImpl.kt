/*
 * Declares a class whose only member is the singleton exception NoEvent.
 */
package com.zenlera.smarthome.feature.videoplayer.domain

class VideoEventsUseCaseImpl {

    object NoEvent : Exception()
}
