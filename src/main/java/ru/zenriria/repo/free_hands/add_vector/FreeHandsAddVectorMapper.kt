/*
 * Converts a raw add vector response into an outcome by its code, reading the vector id on success
 * and an error message on failure.
 */
package ru.zenriria.repo.free_hands.add_vector

import com.google.gson.Gson
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.repo.http.BaseResponse

class FreeHandsAddVectorMapper(override val gson: Gson) : IMapperFreeHandsResponse<ApiResponse, FreeHandsAddVectorResponse> {

    /**
     * For code 201 the data is converted to a string and parsed as a Long. For example, data 57
     * gives AddVectorSuccessAction(57), while a null or non-numeric body gives "null" or text that
     * fails to parse.
     */
    override fun map(value: ApiResponse): FreeHandsAddVectorResponse = when (value.code) {
        // The success body carries the new vector id; without it the error message is reported
        FreeHandsAddVectorResponse.Code.AddVectorSuccessAction.code ->
            value.data.toString().toLongOrNull()?.let { AddVectorSuccessAction(vectorId = it) }
                ?: SomethingWentWrongAction(
                    error = getOneValue(dataAsString(value), BaseResponse::class.java)?.errorMessage
                        ?: EMPTY_STRING
                )
        FreeHandsAddVectorResponse.Code.AddVectorFailAction.code ->
            AddVectorFailAction
        // Any code other than 201, 400 and 412 reads errorMessage from the data parsed as
        // BaseResponse and falls back to an empty string.
        FreeHandsAddVectorResponse.Code.FreeHandsDataNotFound.code ->
            FreeHandsDataNotFoundAction
        else ->
            SomethingWentWrongAction(
                error = getOneValue(dataAsString(value), BaseResponse::class.java)?.errorMessage
                    ?: EMPTY_STRING
            )
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
