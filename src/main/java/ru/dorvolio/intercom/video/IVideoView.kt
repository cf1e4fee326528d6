/*
 * Declares what a video call screen must show: the incoming call and its address, camera video and
 * preview pictures, the call and speaker states, open errors and payment alerts. It extends IView,
 * and close ends the screen.
 */
package ru.dorvolio.intercom.video

import ru.dorvolio.intercom.core.mvp.IView
import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData

interface IVideoView : IView {
    fun showVideo(cameraId: Long)
    fun showIncomingCall()
    fun showIncomingCallAddressText(address: String)
    fun showOpenError()
    fun close()
    fun showAnswered()
    fun showClosed()
    fun showEnabledLoudSpeaker()
    fun showDisabledLoudSpeaker()
    fun showOpenedAnswer()
    fun showPaymentAlert(paymentAlertViewData: PaymentAlertViewData)
    fun showPreviewPicture(place: Int, accessControlId: Int)
}
