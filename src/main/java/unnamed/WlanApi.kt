/*
 * Declares Retrofit calls to a device's CGI endpoints: one reads WLAN info for an action, and the
 * other writes all eth2 WLAN settings in a single request.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

interface WlanApi {

    @GET("wlan.cgi")
    suspend fun getWlanInfo(@Query("action") action: String): CgiResponse

    /**
     * Every value is sent as a query string, so callers must format flags, IDs and modes
     * themselves.
     */
    @GET("configManager.cgi")
    suspend fun setWlanConfig(
        @Query("action") action: String,
        @Query("WLan.eth2.Enable") enable: String,
        @Query("WLan.eth2.Encryption") encryption: String,
        @Query("WLan.eth2.KeyFlag") keyFlag: String,
        @Query("WLan.eth2.KeyID") keyID: String,
        @Query("WLan.eth2.KeyType") keyType: String,
        @Query("WLan.eth2.Keys[0]") keyZero: String,
        @Query("WLan.eth2.LinkMode") networkMode: String,
        @Query("WLan.eth2.SSID") ssid: String,
        @Query("WLan.eth2.ConnectEnable") connectEnable: String
    ): CgiResponse

}
