package com.zenlera.smarthome.feature.auth.erid.api

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The invite a user was sent, looked up by its uuid; an invite the backend does not hold (or no longer holds)
 * answers 404. The path is this build's choice: the tree names none.
 */
interface InviteApi {
    @POST("rest/v1/invites")
    suspend fun getInvite(@Body invite: InviteRaw): InviteResponseRaw
}
