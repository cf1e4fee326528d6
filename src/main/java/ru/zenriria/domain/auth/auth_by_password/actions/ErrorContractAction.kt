/*
 * Password log-in answer tagged with the ERROR_CONTRACT code.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

class ErrorContractAction : AuthByPasswordResponse(AuthByPasswordResponse.Code.ERROR_CONTRACT)
