/*
 * Converts a raw API reply into a success, setup-failure or common-failure result for the Wi-Fi
 * settings screen. The two failure messages come from string resources, unless server data parses
 * into a failure object that carries its own fields.
 */
package ru.zenriria.devices.cameraWifiSettings

import com.zenlera.smarthome.R
import com.google.gson.Gson
import ru.dorvolio.intercom.core.App
import ru.dorvolio.intercom.core.IMapper
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationCommonFailAction
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationFailSetupAction
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationResponse
import ru.zenriria.devices.cameraWifiSettings.entity.CameraWifiConfigurationSuccessAction
import ru.zenriria.repo.http.ApiResponse

class CameraWifiSettingsMapper : IMapper<ApiResponse, CameraWifiConfigurationResponse> {
    override fun map(value: ApiResponse): CameraWifiConfigurationResponse {
        return when {
            value.code == CameraWifiConfigurationResponse.Code.CameraWifiConfigurationSuccessAction.code -> {
                CameraWifiConfigurationSuccessAction
            }

            // The setup failure always uses the resource text and ignores any data the server
            // sent.
            value.code == CameraWifiConfigurationResponse.Code.CameraWifiConfigurationFailSetupAction.code -> {
                val text = App.instance.getString(R.string.camera_wifi_settings_string_failed_wifi_connection_message)
                CameraWifiConfigurationFailSetupAction(text)
            }

            else -> {
                // Any other code lands here, including the common-fail code the interactor
                // substitutes on network errors.
                value.data.let {
                    if (it == null) {
                        val text = App.instance.getString(R.string.camera_wifi_settings_string_common_fail_message)
                        // With no data, the local failure object still goes through mapError, so
                        // the result depends on whether its toString parses as JSON; if parsing
                        // fails, the same common message is returned.
                        mapError(CameraWifiConfigurationCommonFailAction(text))
                    } else {
                        mapError(it)
                    }
                }
            }
        }
    }

    /**
     * Parses data.toString() as JSON into a common-failure object; any exception from Gson yields
     * the common message instead.
     */
    private fun mapError(data: Any): CameraWifiConfigurationCommonFailAction {
        val critical = App.instance.getString(R.string.camera_wifi_settings_string_common_fail_message)
        return runCatching {
            Gson().fromJson(data.toString(), CameraWifiConfigurationCommonFailAction::class.java)
        }.getOrElse { CameraWifiConfigurationCommonFailAction(critical) }
    }
}
