/*
 * Drives guest authorization for AuthInteractor: the two filters split states into intermediate
 * ones (login, contract choice, contract address) and final ones, and the request function either
 * replays a pending state or calls the repository and maps the response code to an AuthState. Each
 * mapped state is written back to the interactor's state, which the next non-forced call reads to
 * decide whether to replay.
 */
package unnamed

import com.zenlera.smarthome.feature.auth.auth.data.network.entity.AuthResponseRaw
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.GuestAuthRaw

private fun AuthInteractor.isIntermediateState(state: AuthState): Boolean =
    state is LoginAuthState || state is ContractChoiceState || state is ContractAddressState

internal fun AuthInteractor.intermediateStateFilter(): (AuthState) -> Boolean = { isIntermediateState(it) }

internal fun AuthInteractor.finalStateFilter(): (AuthState) -> Boolean = { !isIntermediateState(it) }

internal fun AuthInteractor.guestAuthRequest() = { data: GuestAuthRaw ->
    val current = state
    val isAddressState = current is ContractAddressState
    val isPending = isAddressState || current is LoginAuthState
    if (!data.forceRequest && isPending) {
        // Replays the pending state instead of sending a new request
        if (isAddressState) {
            val addressState = current as ContractAddressState
            // The replayed copy passes false as its last argument, while states freshly mapped
            // from a response pass true.
            nu1.just(ContractAddressState(addressState.address, addressState.login, false))
        } else if (current is LoginAuthState) {
            nu1.just(LoginAuthState(current.login, false))
        } else {
            nu1.just(DefaultErrorState())
        }
    } else {
        repository.authorizeGuest(data)
            .f(AuthResponseRaw(400))
            .i(AppSchedulers.io)
            .e(AppSchedulers.main)
            .k()
            .map { response -> mapAuthResponse(response) }
            .doOnNext { state = it }
    }
}

private fun AuthInteractor.mapAuthResponse(raw: AuthResponseRaw): AuthState {
    val mapper = responseMapper
    val code = raw.code
    // The planned-work check runs before every code-specific branch, so it takes precedence over
    // all cases below.
    if (isPlannedWorkCode(code)) {
        return PlannedWorkState(AuthAction.ServerPlannedWorkAction)
    }
    val body = raw.body
    val data = raw.data
    // Code 300 expects body to be a JSON list of addresses; a failed parse gives
    // DefaultErrorState, and a missing login in data becomes an empty string.
    if (code == 300) {
        val addresses = mapper.contractAddressListAdapter.parseJsonOrNull(body as String)
            ?.map { it.toContractAddress() }
        return if (addresses == null) {
            DefaultErrorState()
        } else {
            ContractChoiceState(data["login"] as String? ?: "", addresses)
        }
    }
    val errorMapper = mapper.errorMapper
    return when (code) {
        400 -> BadRequestState(errorMapper.map(code, body).message)
        429 -> TooManyRequestsState(errorMapper.map(code, body).message)
        307 -> {
            val address = mapper.contactAddressAdapter.parseJsonOrNull(body as String)?.toContractAddress()
            if (address == null) {
                DefaultErrorState()
            } else {
                ContractAddressState(address, data["login"] as String? ?: "", true)
            }
        }
        204 -> LoginAuthState(data["login"] as String? ?: "", true)
        404 -> NotFoundState(AuthAction.NotRelevantInviteAction)
        403 -> ForbiddenState(errorMapper.map(code, body).message)
        else -> DefaultErrorState()
    }
}
