/*
 * Maps a raw ApiResponse to a success or fail financial result.
 */
package ru.zenriria.repo.financial_info

import com.google.gson.Gson
import ru.zenriria.repo.common.IMapperJsonResponse
import ru.zenriria.repo.http.ApiResponse

class FinancialInfoMapper(override val gson: Gson) :
    IMapperJsonResponse<ApiResponse, FinancialInfoResponse> {

    override fun map(value: ApiResponse): FinancialInfoResponse =
        if (value.code == FinancialInfoResponse.Code.FinancialInfoSuccessAction.code) {
            // A result succeeds only when the code is the success code and the data parses; a null
            // parse or any other code gives FinancialInfoFailAction.
            getOneValue(
                value.data.toString(),
                FinancialInfoSuccessAction::class.java
            ) ?: FinancialInfoFailAction
        } else FinancialInfoFailAction
}
