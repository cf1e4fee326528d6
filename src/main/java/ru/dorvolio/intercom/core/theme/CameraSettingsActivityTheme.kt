/*
 * Resolves, once at construction, the drawable resource ids used by the camera settings screen for
 * the status icon, name edit button, Wi-Fi image and sense image. Each group builds an attribute
 * array, picks a style by BuildConfig.APP_ID and reads it through App.instance.theme. It then
 * copies the ids into public Int fields and recycles the TypedArray. Construction needs
 * App.instance to be set and throws IllegalStateException for an APP_ID with no style branch.
 */
package ru.dorvolio.intercom.core.theme

import android.content.res.TypedArray
import com.zenlera.smarthome.BuildConfig
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App
import ru.zenriria.common.AppId

class CameraSettingsActivityTheme {

	companion object {
		/**
		 * Returned by getResourceId when the chosen style does not define the attribute, so
		 * callers may receive -1 instead of a resource id.
		 */
		private const val DEFAULT_VALUE = -1

		/**
		 * Positions in the attribute arrays below; the offline and online indices 0 and 1 are
		 * reused for the Wi-Fi and sense arrays, and the name indices restart at 0 because that
		 * array is separate.
		 */
		private const val ID_CAMERA_OFFLINE = 0
		private const val ID_CAMERA_ONLINE = 1
		private const val ID_CAMERA_RECORD_ON = 2
		private const val ID_CAMERA_NAME_EDIT = 0
		private const val ID_CAMERA_NAME_DONE = 1

		private const val CAMERA_ID = "CAMERA_ID"
	}

	/**
	 * Each TypedArray field is recycled inside init, so only the Int ids read from it stay usable
	 * after construction.
	 */
	private val cameraIconTypedArray: TypedArray
	val iconIsOffline: Int
	val iconIsOnline: Int
	val iconIsRecordOn: Int

	private val nameIconTypedArray: TypedArray
	val iconNameIsEdit: Int
	val iconNameIsEditDone: Int

	private val wifiImageTypedArray: TypedArray
	val wifiImageIsCameraOffline: Int
	val wifiImageIsCameraOnline: Int

	private val senseImageTypedArray: TypedArray
	val senseImageIsCameraOffline: Int
	val senseImageIsCameraOnline: Int

	init {
		// cameraIcon
		val attrCameraIcon = intArrayOf(
				R.attr.devices_camera_settings_list_activity_style_myCameraIcon_states_offline,
				R.attr.devices_camera_settings_list_activity_style_myCameraIcon_states_online,
				R.attr.devices_camera_settings_list_activity_style_myCameraIcon_states_record_on)

		// ERTH and VLADLINK share the erth style and NTK has its own; the same three-way choice
		// repeats for every group below, so a new app id needs a branch in all four.
		val styleCameraIcon = when (BuildConfig.APP_ID) {
			AppId.ERTH, AppId.VLADLINK -> R.style.devices_camera_settings_list_activity_style_myCameraIcon_states_erth
			AppId.NTK -> R.style.devices_camera_settings_list_activity_style_myCameraIcon_states_ntk
			else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
		}
		cameraIconTypedArray = App.instance.theme.obtainStyledAttributes(styleCameraIcon, attrCameraIcon)

		// Index 0 maps to the offline attribute and index 2 to record_on, following the order in
		// attrCameraIcon.
		iconIsOffline = cameraIconTypedArray.getResourceId(ID_CAMERA_OFFLINE, DEFAULT_VALUE)
		iconIsOnline = cameraIconTypedArray.getResourceId(ID_CAMERA_ONLINE, DEFAULT_VALUE)
		iconIsRecordOn = cameraIconTypedArray.getResourceId(ID_CAMERA_RECORD_ON, DEFAULT_VALUE)

		// Recycled right after reading, since the three ids are already copied into fields.
		cameraIconTypedArray.recycle()

		// editButton
		val attrCameraIconEdit = intArrayOf(
				R.attr.devices_camera_settings_list_activity_style_editButton_states_edit,
				R.attr.devices_camera_settings_list_activity_style_editButton_states_edit_done)

		val styleCameraIconEdit = when (BuildConfig.APP_ID) {
			AppId.ERTH, AppId.VLADLINK -> R.style.devices_camera_settings_list_activity_style_editButton_states_erth
			AppId.NTK -> R.style.devices_camera_settings_list_activity_style_editButton_states_ntk
			else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
		}
		nameIconTypedArray =
			App.instance.theme.obtainStyledAttributes(styleCameraIconEdit, attrCameraIconEdit)

		iconNameIsEdit = nameIconTypedArray.getResourceId(ID_CAMERA_NAME_EDIT, DEFAULT_VALUE)
		iconNameIsEditDone =
			nameIconTypedArray.getResourceId(ID_CAMERA_NAME_DONE, DEFAULT_VALUE)

		nameIconTypedArray.recycle()

		// Wi-Fi
		val attrWifiImage = intArrayOf(
				R.attr.devices_camera_settings_list_activity_style_wifiImage_states_camera_off,
				R.attr.devices_camera_settings_list_activity_style_wifiImage_states_camera_on)

		val styleWifiImage = when (BuildConfig.APP_ID) {
			AppId.ERTH, AppId.VLADLINK -> R.style.devices_camera_settings_list_activity_style_wifiImage_states_erth
			AppId.NTK -> R.style.devices_camera_settings_list_activity_style_wifiImage_states_ntk
			else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
		}
		wifiImageTypedArray =
			App.instance.theme.obtainStyledAttributes(styleWifiImage, attrWifiImage)

		wifiImageIsCameraOffline =
			wifiImageTypedArray.getResourceId(ID_CAMERA_OFFLINE, DEFAULT_VALUE)
		wifiImageIsCameraOnline = wifiImageTypedArray.getResourceId(ID_CAMERA_ONLINE, DEFAULT_VALUE)

		wifiImageTypedArray.recycle()

		// Sense
		val attrSenseImage = intArrayOf(R.attr.devices_camera_settings_list_activity_style_senseImage_states_camera_off,
				R.attr.devices_camera_settings_list_activity_style_senseImage_states_camera_on)

		val styleSenseImage = when (BuildConfig.APP_ID) {
			AppId.ERTH, AppId.VLADLINK -> R.style.devices_camera_settings_list_activity_style_senseImage_states_erth
			AppId.NTK -> R.style.devices_camera_settings_list_activity_style_senseImage_states_ntk
			else -> throw IllegalStateException("нужно добавить тему в ${javaClass.simpleName}")
		}
		senseImageTypedArray =
			App.instance.theme.obtainStyledAttributes(styleSenseImage, attrSenseImage)

		senseImageIsCameraOffline =
			senseImageTypedArray.getResourceId(ID_CAMERA_OFFLINE, DEFAULT_VALUE)
		senseImageIsCameraOnline =
			senseImageTypedArray.getResourceId(ID_CAMERA_ONLINE, DEFAULT_VALUE)

		senseImageTypedArray.recycle()
	}
}
