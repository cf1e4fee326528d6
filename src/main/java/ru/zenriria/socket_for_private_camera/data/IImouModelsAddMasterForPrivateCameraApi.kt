package ru.zenriria.socket_for_private_camera.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ru.zenriria.repo.http.ApiResponse

/**
 * The camera's own HTTP API (paths relative to its cgi-bin/), reached over the camera's hotspot.
 * Answers come wrapped into ApiResponse, the body as data.
 */
interface IImouModelsAddMasterForPrivateCameraApi {

    /**
     * Body: "found=N" and, per network i, lines "wlanDevice[i].SSID=…", "wlanDevice[i].AuthMode=…",
     * "wlanDevice[i].RSSIQuality=…".
     */
    @GET("wlan.cgi?action=scanWlanDevices")
    fun scanWlanDevices(): Observable<ApiResponse>

    /**
     * Body "OK" when the camera took the settings.
     */
    @GET("configManager.cgi?action=setConfig")
    fun setConfig(@QueryMap config: Map<String, String>): Observable<ApiResponse>
}
