/*
 * Enables the login button only while the entered login contains non-whitespace text.
 */
package ru.zenriria.domain.auth.login

import io.reactivex.Observable
import ru.zenriria.domain.auth.storage.ILoginInteractor
import ru.zenriria.repo.auth.LoginData
import ru.zenriria.repo.auth.LoginType

class LoginButtonEnableInteractor(
        private val loginInteractor: ILoginInteractor
) : ILoginButtonEnableInteractor {

    /**
     * startWith seeds an empty login so the button starts disabled before storage emits. For
     * example, "" or "  " gives false, and "a" gives true.
     */
    override fun isEnable(): Observable<Boolean> =
            loginInteractor.login()
                    .startWith(LoginData(LoginType.AUTH_BY_CONFIRMATION, ""))
                    .map { it.data.isNotBlank() }
}
