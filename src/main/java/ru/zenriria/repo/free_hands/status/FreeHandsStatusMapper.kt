/*
 * Converts an ApiResponse into a typed status result. Code 200 yields the HandsFreeStatus list
 * parsed from the stringified data, and any other code yields GetStatusFailAction.
 */
package ru.zenriria.repo.free_hands.status

import com.google.gson.Gson

import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

class FreeHandsStatusMapper(override val gson: Gson) : IMapperFreeHandsResponse<ApiResponse, FreeHandsStatusResponse> {

    override fun map(value: ApiResponse): FreeHandsStatusResponse =
            if (value.code == FreeHandsStatusResponse.Code.GetStatusSuccessAction.code)
                GetStatusSuccessAction(getList(value.data.toString(), HandsFreeStatus::class.java))
            else GetStatusFailAction
}
