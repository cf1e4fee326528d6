/*
 * Password-login success carrying a Token and an EnterType; its code is always ENTER.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

import ru.zenriria.domain.auth.EnterType
import ru.zenriria.repo.http.Token

data class EnterAction(
        val token: Token,
        val enterType: EnterType
) : AuthByPasswordResponse(Code.ENTER)
