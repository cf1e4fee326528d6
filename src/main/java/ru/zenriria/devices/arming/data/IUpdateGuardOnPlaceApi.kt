/*
 * Retrofit endpoint for guard commands: a single POST to a place controller's actions path, where
 * placeId and controllerId fill the path and the action body selects the command. Every command
 * gets back the same generic ApiResponse, so telling outcomes apart is left to the caller.
 */
package ru.zenriria.devices.arming.data

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zenriria.devices.entity.ActionBody
import ru.zenriria.devices.entity.ActionData
import ru.zenriria.repo.http.ApiResponse

interface IUpdateGuardOnPlaceApi {
    /**
     * Sends one guard command (arm, disarm, connect guarding) to the place's controller.
     */
    @POST("places/{placeId}/controllers/{controllerId}/actions")
    fun updateGuardOnPlace(
        @Path("placeId") placeId: Int,
        @Path("controllerId") controllerId: Int,
        @Body action: ActionBody<ActionData>,
    ): Observable<ApiResponse>
}
