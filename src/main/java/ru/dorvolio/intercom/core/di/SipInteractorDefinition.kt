/*
 * Builds the SIP interactor from the Linphone manager, Storage, device gateway, default scheduler
 * and auth service, plus a SIP app id fixed at construction. Because it is a class rather than a
 * lambda, appModule can pass BuildConfig.SIP_APP_ID in.
 */
package ru.dorvolio.intercom.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import ru.dorvolio.intercom.core.storage.Storage
import ru.dorvolio.intercom.domphone.domain.ISipInteractor
import ru.dorvolio.intercom.domphone.domain.SipInteractor
import ru.dorvolio.intercom.domphone.gateway.SipDeviceGateway
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.repo.http.AuthService
import ru.zenriria.siphone.ILinphoneManager

internal class SipInteractorDefinition(private val sipAppId: String): (Scope, DefinitionParameters) -> ISipInteractor{

    override fun invoke(scope: Scope, params: DefinitionParameters): ISipInteractor {
        // Arguments are positional: sipAppId must stay fifth to match SipInteractor's constructor.
        // The params argument is not used.
        return SipInteractor(scope.get<ILinphoneManager>(),
            scope.get<Storage>(),
            scope.get<SipDeviceGateway>(),
            scope.get<IDefaultScheduler>(),
            sipAppId,
            scope.get<AuthService>())
    }
}
