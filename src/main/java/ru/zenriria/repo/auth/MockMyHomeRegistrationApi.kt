/*
 * Each call returns a Single that fails at once with an IllegalStateException carrying MOCK_ERROR,
 * so subscribers get onError and never a response.
 */
package ru.zenriria.repo.auth

import io.reactivex.Single

/**
 * Stands in for IMyHomeRegistrationApi where registration has to fail without a network call.
 */
class MockMyHomeRegistrationApi : IMyHomeRegistrationApi {
    /**
     * Arguments are ignored and no request is built.
     */
    override fun regions(): Single<AuthResponse> = Single.error(IllegalStateException(MOCK_ERROR))

    override fun streets(regionId: Long): Single<AuthResponse> =
        Single.error(IllegalStateException(MOCK_ERROR))

    override fun houses(regionId: Long, streetId: Long): Single<AuthResponse> =
        Single.error(IllegalStateException(MOCK_ERROR))

    override fun checkAddress(newAddress: NewAddress): Single<AuthResponse> =
        Single.error(IllegalStateException(MOCK_ERROR))

    override fun registerAddress(registrationInfo: RegistrationInfo): Single<AuthResponse> =
        Single.error(IllegalStateException(MOCK_ERROR))

    companion object {
        // Shared message of every error this class raises.
        private const val MOCK_ERROR = "Mock registration"
    }
}
