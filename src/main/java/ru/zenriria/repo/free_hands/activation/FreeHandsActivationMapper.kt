/*
 * Turns a raw activation response into one activation outcome object by matching its numeric code
 * against the values in the Code enum.
 */
package ru.zenriria.repo.free_hands.activation

import com.google.gson.Gson
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse

class FreeHandsActivationMapper(override val gson: Gson) : IMapperFreeHandsResponse<ApiResponse, FreeHandsActivationResponse> {

    /**
     * Branches are checked in order against the numeric code. For example, code 409 yields
     * MoreThanOneDomofoneFoundAction. Any code not listed, such as 500 from the interactor's error
     * fallback, yields SomethingWentWrongAction.
     */
    override fun map(value: ApiResponse): FreeHandsActivationResponse = when (value.code) {
        FreeHandsActivationResponse.Code.ActivationSuccessAction.code ->
            ActivationSuccessAction
        FreeHandsActivationResponse.Code.ActivationFailAction.code ->
            ActivationFailAction
        FreeHandsActivationResponse.Code.MoreThanOneSubscriptionAlreadyCreated.code ->
            MoreThanOneSubscriptionAlreadyCreatedAction
        FreeHandsActivationResponse.Code.KdNotFound.code ->
            KdNotFoundAction
        // The enum entry NotFoundTariff, code 406, maps to the outcome named TariffNotFoundAction.
        FreeHandsActivationResponse.Code.NotFoundTariff.code ->
            TariffNotFoundAction
        FreeHandsActivationResponse.Code.MoreThanOneDomofoneFound.code ->
            MoreThanOneDomofoneFoundAction
        // Code 412 means already activated here, while the add vector mapper reads the same 412 as
        // missing free hands data.
        FreeHandsActivationResponse.Code.AlreadyActivated.code ->
            AlreadyActivatedAction
        FreeHandsActivationResponse.Code.ImpossibleConnection.code ->
            ImpossibleConnectionAction
        else ->
            SomethingWentWrongAction
    }
}
