package com.zenlera.smarthome.feature.managementcompany.data.api

import com.zenlera.smarthome.core.network.response.ResponseRaw
import com.zenlera.smarthome.feature.managementcompany.data.entity.RequestsResponseRaw
import retrofit2.http.GET
import retrofit2.http.Query

/** The signed-in subscriber's requests to the management company, newest first, one page (from 0) of size at a time. */
interface ManagementCompanyApi {
    @GET("rest/v1/management-company/requests")
    suspend fun getRequests(@Query("page") page: Int, @Query("size") size: Int): ResponseRaw<RequestsResponseRaw>
}
