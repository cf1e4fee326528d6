/*
 * Password log-in answer tagged with the UNAUTHORIZED_ACTION code.
 */
package ru.zenriria.domain.auth.auth_by_password.actions

class UnauthorizedAction : AuthByPasswordResponse(AuthByPasswordResponse.Code.UNAUTHORIZED_ACTION)
