/*
 * Uploads a face photo for a place. execute pushes the place id into a subject; the shared
 * pipeline reads the stored images, sends the last one as a multipart JPEG, and maps the answer.
 * On success a new profile is appended to the shared profiles subject, which
 * FreeHandsCheckVectorInteractor watches and FreeHandsDeleteVectorInteractor reads.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.zenriria.repo.free_hands.add_vector.AddVectorSuccessAction
import ru.zenriria.repo.free_hands.add_vector.FreeHandsAddVectorResponse
import ru.zenriria.repo.free_hands.entity.FreeHandsProfile
import ru.zenriria.repo.free_hands.mappers.IMapperFreeHandsResponse
import ru.zenriria.repo.http.ApiResponse
import ru.zenriria.repo.localStorage.Storage

/**
 * Sends the user's latest stored photo as the face of the given place. A vector the server
 * creates is kept in [profiles] with its place and photo, for the check and delete interactors.
 */
class FreeHandsAddVectorInteractor(
    private val storage: Storage,
    interactor: ru.zenriria.repo.free_hands.add_vector.IFreeHandsAddVectorInteractor,
    mapper: IMapperFreeHandsResponse<ApiResponse, FreeHandsAddVectorResponse>,
    private val profiles: BehaviorSubject<List<FreeHandsProfile>>
) : IFreeHandsAddVectorInteractor {

    /**
     * A PublishSubject keeps nothing, so ids pushed while actions has no subscriber are lost.
     */
    private val requests = PublishSubject.create<Int>()

    /**
     * The outer switchMap cancels the upload for an earlier place id when a new id arrives. The
     * inner one does the same when storage emits a new image list. Empty lists are skipped, so no
     * request goes out until an image is stored.
     */
    private val actions: Observable<FreeHandsAddVectorResponse> = requests
        .switchMap { placeId ->
            storage.getCurrentImage()
                .filter { it.isNotEmpty() }
                .switchMap { images ->
                    val image = images.last()
                    // Example: with images [a, b], b, the last element, is the one uploaded.
                    val file = File(image.path)
                    val face = MultipartBody.Part.createFormData(FACE, file.name, file.asRequestBody(IMAGE_TYPE.toMediaType()))
                    interactor.execute(face, placeId.toLong())
                        .map { mapper.map(it) }
                        .doOnNext {
                            if (it is AddVectorSuccessAction) {
                                // The profile is appended rather than replacing an old one, so one
                                // place can hold several profiles; delete picks the last of them.
                                profiles.onNext(profiles.value.orEmpty() + FreeHandsProfile(image, it.vectorId, placeId))
                            }
                        }
                }
        }
        .share()

    /**
     * Returns at once; the answer arrives later on actions.
     */
    override fun execute(placeId: Int) = requests.onNext(placeId)

    override fun actions(): Observable<FreeHandsAddVectorResponse> = actions

    /**
     * Any answer that is not AddVectorSuccessAction counts as an error.
     */
    override fun errors(): Observable<FreeHandsAddVectorResponse> = actions.filter { it !is AddVectorSuccessAction }

    companion object {
        private const val FACE = "face"
        private const val IMAGE_TYPE = "image/jpeg"
    }
}
