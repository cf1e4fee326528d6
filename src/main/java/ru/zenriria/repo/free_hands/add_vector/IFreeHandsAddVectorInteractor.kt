/*
 * Uploads a face as a multipart part for a place and streams the raw ApiResponse.
 */
package ru.zenriria.repo.free_hands.add_vector

import io.reactivex.Observable
import okhttp3.MultipartBody
import ru.zenriria.repo.http.ApiResponse

interface IFreeHandsAddVectorInteractor {
    fun execute(face: MultipartBody.Part, placeId: Long): Observable<ApiResponse>
}
