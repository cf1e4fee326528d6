/*
 * Converts a raw delete-vector response into a typed result by its code.
 */
package ru.zenriria.repo.free_hands.delete_vector

import com.google.gson.Gson

import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

class FreeHandsDeleteVectorMapper(override val gson: Gson) : IMapperFreeHandsResponse<ApiResponse, FreeHandsDeleteVectorResponse> {

    override fun map(value: ApiResponse): FreeHandsDeleteVectorResponse {
        // 200, 400 and 412 map to their own results; 500 (including the interactor's error
        // fallback) and any unlisted code become SomethingWentWrongAction.
        return when (value.code) {
            FreeHandsDeleteVectorResponse.Code.DeleteVectorSuccessAction.code -> DeleteVectorSuccessAction
            FreeHandsDeleteVectorResponse.Code.DeleteVectorFailAction.code -> DeleteVectorFailAction
            FreeHandsDeleteVectorResponse.Code.FreeHandsDataNotFound.code -> FreeHandsDataNotFoundAction
            else -> SomethingWentWrongAction
        }
    }

}
