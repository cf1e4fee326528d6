/*
 * Converts a raw check-vector response into a typed result by its code.
 */
package ru.zenriria.repo.free_hands.check_vector

import com.google.gson.Gson

import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

class FreeHandsCheckVectorMapper(override val gson: Gson) : IMapperFreeHandsResponse<ApiResponse, FreeHandsCheckVectorResponse> {

    override fun map(value: ApiResponse): FreeHandsCheckVectorResponse {
        // Only 200 means success; 404 (including the interactor's error fallback) and any other
        // code become the not-found result.
        return when (value.code) {
            FreeHandsCheckVectorResponse.Code.CheckVectorSuccessAction.code -> CheckVectorSuccessAction
            else -> VectorNotFoundAction
        }
    }

}
