/*
 * Builds an invite for the selected place, encodes it as JSON in a QR bitmap, and sends the same
 * invite by SMS to a phone number. The loaded bitmap comes from getDataObservable, and
 * generateQrCode also keeps the invite that sendInvite needs, so sending works only after a load.
 * SMS results do not come back from the send call. They arrive on the stream subscribed once in
 * init. Each step writes lastAction and error, which onViewAttached replays to a view that
 * attaches again.
 */
package ru.dorvolio.intercom.users.invites

import android.graphics.Bitmap
import android.graphics.Color

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.dorvolio.intercom.core.mvp.DataLoadPresenter
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubPlacesProvider
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberInvite
import ru.zenriria.core.ext.formatePhone
import ru.zenriria.core.logger.ILogger
import ru.zenriria.core.logger.Logger
import ru.zenriria.domain.auth.sendSms.ISendSmsInteractor

/**
 * qrSizePx is used as both the requested width and height of the QR code in pixels.
 */
class InvitePresenter(private val qrSizePx: Int) : DataLoadPresenter<Bitmap, IInviteView>(),
		KoinComponent {
	private val provider: SubPlacesProvider by inject()
	private val gson: Gson by inject()
	private val storage: Storage by inject()
	private val sendSmsInteractor : ISendSmsInteractor by inject()
	/**
	 * Set only by generateQrCode. Until a load succeeds it is null, and sendInvite then fails with
	 * UNKNOWN_ERROR.
	 */
	private var inviteCode: SubscriberInvite? = null
	private val logger = inject<ILogger>()
	// Last state, replayed to a view that attaches again
	private var lastAction = LOADING
	/**
	 * Cleared after the first attach, so only later attaches get the replay.
	 */
	private var isNewView = true
	/**
	 * Message replayed with the ERROR state.
	 */
	private var error = UNKNOWN_ERROR
	private val compositeDisposable = CompositeDisposable()

	companion object {
		const val LOADING = 1
		const val SENDING = 2
		const val SENDED = 3
		const val ERROR = 4
		const val LOADED = 5
		const val NTK_OPERATOR_ID = "1"
		const val UNKNOWN_ERROR = "Неизвестная ошибка"
		const val PHONE_FORMAT_ERROR = "Номер телефона должен быть в формате +7 ### ### ## ##"
	}

	/**
	 * Subscribed once for the presenter's life. Results of every sendSms call arrive here rather
	 * than as a return value.
	 */
	init {
		compositeDisposable.add(
				sendSmsInteractor
						.execute()
						.subscribe(
								{
									lastAction = SENDED
									views.forEach { view -> view.hideSending() }
									views.forEach { view -> view.inviteSended() }
								}
								, { e ->
							lastAction = ERROR
							error = e.message ?: UNKNOWN_ERROR
							views.forEach { view -> view.hideSending() }
							views.forEach { view -> showError(e) }
						}
						)
		)
	}

	/**
	 * The invite is requested for storage.selectedPlaceId. Each emitted invite is turned into a
	 * bitmap inside map, after any sending indicator is hidden.
	 */
	override fun getDataObservable(): Observable<Bitmap> {
		return provider.createInvite(storage.selectedPlaceId)
				.map {
					views.forEach { view -> view.hideSending() }
					generateQrCode(it)
				}
	}

	override fun onViewAttached(view: IInviteView) {
		super.onViewAttached(view)
		if (!isNewView) {
			when (lastAction) {
				LOADING -> views.forEach { currView -> currView.showLoading() }
				SENDING -> views.forEach { currView -> currView.showSending() }
				SENDED -> views.forEach {currView ->
					currView.hideSending()
					currView.inviteSended()
				}
				ERROR -> views.forEach { currView ->
					currView.hideSending()
					currView.showError(error)
				}
				LOADED -> views.forEach { currView ->
						currView.hideSending()
						currView.hideLoading() }
			}
		}
		isNewView = false
	}

	/**
	 * Besides drawing, it stores the invite for sendInvite and marks the state LOADED.
	 */
	private fun generateQrCode(invite: SubscriberInvite): Bitmap {
		lastAction = LOADED
		this.inviteCode = invite
		val json = gson.toJson(invite)
		val qrCodeWriter = QRCodeWriter()
		val bitMatrix: BitMatrix = qrCodeWriter.encode(json, BarcodeFormat.QR_CODE, qrSizePx, qrSizePx, null)
		val matrixWidth = bitMatrix.width
		val pixels = IntArray(matrixWidth * bitMatrix.height)
		// Fills pixels row by row. In a 3-wide matrix, row 1, column 2 lands at index 1*3+2 = 5.
		for (x in 0 until bitMatrix.height) {
			val offset = x * matrixWidth
			for (y in 0 until matrixWidth) {
				pixels[offset + y] = if (bitMatrix[y, x]) {
					Color.BLACK
				} else {
					Color.WHITE
				}
			}
		}
		val bitmap = Bitmap.createBitmap(matrixWidth, bitMatrix.height, Bitmap.Config.RGB_565)
		bitmap.setPixels(pixels, 0, qrSizePx, 0, 0, matrixWidth, bitMatrix.height)
		return bitmap
	}

	fun sendInvite(name: String, phone: String) {
		lastAction = SENDING
		// Without an invite from a finished load there is nothing to send.
		if (inviteCode == null) {
			lastAction = ERROR
			error = UNKNOWN_ERROR
			views.forEach { view -> view.showError(UNKNOWN_ERROR) }
			return
		}
		// The formatted number must start with "7" and be 11 characters long, so "79991234567"
		// passes.
		if(phone.formatePhone().startsWith("7") && phone.formatePhone().length == 11) {
			logger.value.log(Logger.Tag.METRICS, "message" to  "208")
			views.forEach { view -> view.showSending() }
			sendSmsInteractor.sendSms(inviteCode?.uuid ?: "", inviteCode?.placeId ?: 0, phone.formatePhone(), name)
		} else {
			lastAction = ERROR
			error = PHONE_FORMAT_ERROR
			views.forEach { view -> view.showError(PHONE_FORMAT_ERROR) }
		}
	}

	fun getContacts() {
		// Opening contacts counts as LOADED, so a returning view is shown the loaded state.
		lastAction = LOADED
		views.forEach { view -> view.showContacts() }
	}

	override fun onDestroy() {
		super.onDestroy()
		// Disposing the init subscription stops SMS results from reaching views.
		compositeDisposable.clear()
	}
}
