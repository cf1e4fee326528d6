/*
 * Gathers failure actions from the status, activation, add-vector, check-vector and delete-vector
 * interactors into one stream and turns each into a title and message pair for display. errorText
 * merges the five errors() streams and maps every item through getError, which picks a message by
 * the item's runtime type. Every pair carries the same title, and unknown types get a generic
 * message.
 */
package ru.zenriria.domain.free_hands

import io.reactivex.Observable

import ru.zenriria.repo.free_hands.activation.ActivationFailAction
import ru.zenriria.repo.free_hands.activation.AlreadyActivatedAction
import ru.zenriria.repo.free_hands.activation.ImpossibleConnectionAction
import ru.zenriria.repo.free_hands.activation.KdNotFoundAction
import ru.zenriria.repo.free_hands.activation.MoreThanOneDomofoneFoundAction
import ru.zenriria.repo.free_hands.activation.MoreThanOneSubscriptionAlreadyCreatedAction
import ru.zenriria.repo.free_hands.activation.TariffNotFoundAction
import ru.zenriria.repo.free_hands.add_vector.AddVectorFailAction
import ru.zenriria.repo.free_hands.add_vector.FreeHandsDataNotFoundAction
import ru.zenriria.repo.free_hands.add_vector.SomethingWentWrongAction
import ru.zenriria.repo.free_hands.check_vector.VectorNotFoundAction
import ru.zenriria.repo.free_hands.delete_vector.DeleteVectorFailAction
import ru.zenriria.repo.free_hands.status.GetStatusFailAction

class FreeHandsErrorsInteractor(
    private val freeHandsStatusInteractor: IFreeHandsStatusInteractor,
    private val freeHandsActivationInteractor: IFreeHandsActivationInteractor,
    private val freeHandsAddVectorInteractor: IFreeHandsAddVectorInteractor,
    private val freeHandsCheckVectorInteractor: IFreeHandsCheckVectorInteractor,
    private val freeHandsDeleteVectorInteractor: IFreeHandsDeleteVectorInteractor
) : IFreeHandsErrorsInteractor {

    /**
     * Each call builds a new merged chain, and share lets all subscribers of that returned
     * Observable use one subscription to the five sources. Items come out in arrival order, and an
     * error from any source ends the merged stream.
     */
    override fun errorText(): Observable<Pair<String, String>> {
        return Observable.merge(
            listOf(
                freeHandsStatusInteractor.errors(),
                freeHandsActivationInteractor.errors(),
                freeHandsAddVectorInteractor.errors(),
                freeHandsCheckVectorInteractor.errors(),
                freeHandsDeleteVectorInteractor.errors()
            )
        )
            .map { getError(it) }
            .share()
    }

    /**
     * Branches are tested top to bottom and the first match wins. The parameter is Any because
     * items are told apart only by runtime type, so anything not listed reaches the fallback.
     */
    private fun getError(it: Any): Pair<String, String> = when {
        // Four fail actions from different operations share one message.
        it is GetStatusFailAction || it is ActivationFailAction || it is AddVectorFailAction || it is DeleteVectorFailAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_BAD_UNAUTHORIZED)
        it is MoreThanOneSubscriptionAlreadyCreatedAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_MORE_THAN_ONE_SUBSCRIPTION_ALREADY_CREATED)
        it is KdNotFoundAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_KD_NOT_FOUND)
        it is TariffNotFoundAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_TARIFF_NOT_FOUND)
        it is MoreThanOneDomofoneFoundAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_MORE_THAN_ONE_DOMOFONE_FOUND)
        it is AlreadyActivatedAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_ALREADY_ACTIVATED)
        it is ImpossibleConnectionAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_IMPOSSIBLE_CONNECTION)
        // These are two distinct classes with the same simple name, from the add_vector and
        // delete_vector packages, and both map to one message; the second is written fully
        // qualified to avoid an import clash.
        it is FreeHandsDataNotFoundAction || it is ru.zenriria.repo.free_hands.delete_vector.FreeHandsDataNotFoundAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_DATA_NOT_FOUND)
        it is VectorNotFoundAction ->
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_VECTOR_NOT_FOUND)
        // The smart cast makes it.error readable here. A non-empty error text is shown as is, so
        // error "x" gives the pair (title, "x"), while an empty one falls back to the generic
        // message.
        it is SomethingWentWrongAction -> {
            val msg = if (it.error.isNotEmpty()) it.error else FREE_HANDS_ERRORS_SOMETHING_WRONG
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, msg)
        }
        else -> {
            Pair(FREE_HANDS_ERRORS_DEFAULT_TITLE, FREE_HANDS_ERRORS_SOMETHING_WRONG)
        }
    }

    companion object {
        private const val FREE_HANDS_ERRORS_DEFAULT_TITLE = "Ошибка"
        private const val FREE_HANDS_ERRORS_BAD_UNAUTHORIZED = "Ошибка авторизации"
        private const val FREE_HANDS_ERRORS_MORE_THAN_ONE_SUBSCRIPTION_ALREADY_CREATED = "Найдено больше одной, уже созданной, подписки на Свободные руки"
        private const val FREE_HANDS_ERRORS_KD_NOT_FOUND = "Не найден КД для подключения"
        private const val FREE_HANDS_ERRORS_TARIFF_NOT_FOUND = "Тариф не найден"
        private const val FREE_HANDS_ERRORS_MORE_THAN_ONE_DOMOFONE_FOUND = "Найдено больше одного домофона для подключения услуги"
        private const val FREE_HANDS_ERRORS_ALREADY_ACTIVATED = "Услуга уже активирована"
        private const val FREE_HANDS_ERRORS_IMPOSSIBLE_CONNECTION = "Подключение на данном КД невозможно"
        private const val FREE_HANDS_ERRORS_DATA_NOT_FOUND = "Данные об услуге не обнаружены"
        private const val FREE_HANDS_ERRORS_VECTOR_NOT_FOUND = "Вектор не найден"
        private const val FREE_HANDS_ERRORS_SOMETHING_WRONG = "Что-то пошло не так"
    }
}
