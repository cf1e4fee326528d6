/*
 * Retrofit interface for the auth service. The guest SMS, guest auth and guest token calls post a
 * body. Login and confirmation put the login in the path. Password recovery puts the account id,
 * the phone and the code all in the path and sends no body. Each call is a Single, so it yields
 * one AuthResponse or an error.
 */
package ru.zenriria.repo.auth

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Login on the auth service. Built with WrapBodyInterceptor, so every answer comes as an
 * AuthResponse holding the HTTP code and the body as text.
 */
interface IMyHomeAuthApi {
    @POST("guests/sms")
    fun sendSms(@Body guestQRAuth: GuestAuth): Single<AuthResponse>

    @POST("guests/auth")
    fun authorizeGuests(@Body guestQRAuth: GuestAuth): Single<AuthResponse>

    @POST("guests/token")
    fun tokenGuests(@Body tokenRequest: GuestToken): Single<AuthResponse>

    /**
     * Has no body: the login travels only as a path segment, which Retrofit URL-encodes.
     */
    @POST("login/{login}")
    fun login(@Path("login") login: String): Single<AuthResponse>

    @POST("confirmation/{login}")
    fun confirmation(
        @Path("login") login: String,
        @Body contractAddress: ContractAddress
    ): Single<AuthResponse>

    @POST("auth/{login}/password")
    fun authByPassword(
        @Path("login") login: String,
        @Body loginInfo: LoginContract
    ): Single<AuthResponse>

    @POST("auth/{login}/confirmation")
    fun authByConfirmation(
        @Path("login") login: String,
        @Body loginInfo: LoginPhone
    ): Single<AuthResponse>

    @POST("password/recover/{accountId}/{phone}")
    fun recoverPassword(
        @Path("accountId") accountId: String,
        @Path("phone") phone: String
    ): Single<AuthResponse>

    /**
     * Repeats accountId and phone from recoverPassword and adds the confirmation received.
     */
    @POST("password/recover/{accountId}/{phone}/{confirmation}")
    fun recoverPasswordConfirm(
        @Path("accountId") accountId: String,
        @Path("phone") phone: String,
        @Path("confirmation") confirmation: String
    ): Single<AuthResponse>
}
