package com.zenlera.smarthome.feature.stories.data

import com.zenlera.smarthome.shared.sync.data.api.stories.CommunicationsRaw
import com.zenlera.smarthome.shared.sync.data.api.stories.CommunicationsRequestParamsRaw
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The stories (communications) the backend shows to this app's version.
 */
interface StoriesApi {
    @POST("api/mh-communications/mobile/v1/communications")
    suspend fun getCommunications(@Body params: CommunicationsRequestParamsRaw): CommunicationsRaw
}
