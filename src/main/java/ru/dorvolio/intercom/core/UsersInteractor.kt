/*
 * Supplies the signed-in subscriber's name, account id, profile photo path and the user list of
 * the selected place, built from stored values, the API and user images. update() pushes the
 * stored selected place id into a BehaviorSubject. getUserList starts a request for each id and
 * joins the response with the latest user images into User objects, owners first. usersList and
 * userOwner emit nothing until update() has been called at least once.
 */
package ru.dorvolio.intercom.core

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlacesResponse
import ru.dorvolio.intercom.users.data.User
import ru.zenriria.domain.free_hands.image.IGetUserImageInteractor
import ru.zenriria.domain.free_hands.image.UserImage

class UsersInteractor(
    private val api: IMyHomeAPI,
    private val storage: Storage,
    private val getUserImage: IGetUserImageInteractor
) : IUsersInteractor {

    /**
     * Keeps the last place id, so a subscriber that arrives after update() still gets it and
     * starts a load.
     */
    private val usersData: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Built once in the constructor but not shared, so each subscriber to it runs its own request
     * chain.
     */
    private val usersList: Observable<List<User>> = getUserList()

    override fun update() {
        usersData.onNext(storage.selectedPlaceId)
    }

    override fun userName(): Observable<String> = Observable.just(storage.username)

    override fun userAccountId(): Observable<String> = Observable.just(storage.accountId)

    /**
     * Empty image lists are dropped, so no path comes out until images exist; with no match, the
     * path of UserImage.empty() is emitted.
     */
    override fun userProfilePhotoPath(): Observable<String> =
        getUserImage.execute()
            .filter { it.isNotEmpty() }
            .map { images -> images.lastOrNull { it.userId == storage.subscriberId.toIntOrNull() } ?: UserImage.empty() }
            .map { it.path }

    /**
     * first throws if no owner is present, including in the empty list given on error, and the
     * subscriber then receives an error.
     */
    override fun userOwner(): Observable<User> = usersList.map { users ->
        users.first { it.group == User.Group.OWNER }
    }

    override fun usersList(): Observable<List<User>> = usersList

    /**
     * switchMap drops the pending request for the previous place when update() runs again. Any
     * error, including a non-numeric subscriberId, becomes one empty list for that request; a later
     * update() loads the users again.
     */
    private fun getUserList(): Observable<List<User>> =
        usersData.switchMap { placeId ->
            Observable.combineLatest(
                api.getUsers(placeId).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()),
                getUserImage.execute(),
                BiFunction<SubscriberPlacesResponse, List<UserImage>, Pair<SubscriberPlacesResponse, List<UserImage>>> { subPlace, userImage -> subPlace to userImage }
            ).map { data ->
            val subscriberPlaces = data.first.data
            val (owners, others) = subscriberPlaces.partition { it.subscriberType == User.Group.OWNER }

            val result = mutableListOf<User>()
            // Read once per response and compared with each subscriber.id to set the last User
            // argument.
            val currentUser = storage.subscriberId.toInt()

            owners.forEach { place ->
                result.add(with(place) {
                    // If a user has several images, the last match wins; with no match the path is
                    // empty.
                    val path = data.second.lastOrNull { it.userId == subscriber.id }?.path ?: EMPTY_STRING
                    User(subscriber.id, subscriber.accountId.orEmpty(), subscriber.name, id, subscriberType, subscriberState, false, path, currentUser == subscriber.id)
                })
            }

            if (others.isNotEmpty()) {
                others.forEach { place ->
                    result.add(with(place) {
                        val path = data.second.lastOrNull { it.userId == subscriber.id }?.path ?: EMPTY_STRING
                        // A non-owner gets true if it is the current user or if the current user
                        // owns the selected place; owners always get false here.
                        val isCurrentUserAdmin = (currentUser == subscriber.id) || storage.isOwnerInSelectedPlace
                        User(subscriber.id, subscriber.accountId.orEmpty(), subscriber.name, id, subscriberType, subscriberState, isCurrentUserAdmin, path, currentUser == subscriber.id)
                    })
                }
            }

            return@map result.toList()
        }.onErrorReturnItem(emptyList())
        }

    companion object {
        const val EMPTY_STRING: String = ""
    }
}
