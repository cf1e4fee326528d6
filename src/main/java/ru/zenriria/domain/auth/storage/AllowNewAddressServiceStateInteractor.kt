/*
 * Emits true for each error-free auth action that is a ChooseAddressAction with allowNewAddress
 * set, and false for every other action.
 */
package ru.zenriria.domain.auth.storage

import io.reactivex.Observable

import ru.zenriria.domain.auth.login.IAuthInteractor
import ru.zenriria.domain.auth.login.actions.ChooseAddressAction

class AllowNewAddressServiceStateInteractor constructor(
        private val loginInteractor: IAuthInteractor
) : IAllowNewAddressServiceStateInteractor {
    override fun execute(): Observable<Boolean> =
            loginInteractor.authActionsWithoutErrors()
                    .map { it is ChooseAddressAction && it.allowNewAddress }
}
