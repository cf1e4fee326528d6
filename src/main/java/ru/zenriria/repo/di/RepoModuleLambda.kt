package ru.zenriria.repo.di

import android.content.SharedPreferences

import com.google.gson.Gson

import org.koin.core.getProperty
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent

import ru.zenriria.repo.ActivationMapper
import ru.zenriria.repo.AvailableProductsMapper
import ru.zenriria.repo.PlaceEventMapper
import ru.zenriria.repo.PrivateCamerasAvailableMapper
import ru.zenriria.repo.auth.IDeleteTokenApi
import ru.zenriria.repo.auth.IMyHomeAuthApi
import ru.zenriria.repo.auth.IMyHomeRegistrationApi
import ru.zenriria.repo.auth.IRefreshApi
import ru.zenriria.repo.auth.MyHomeAuthApiBuilder
import ru.zenriria.repo.devices_shop_url.IDevicesShopUrlInteractor
import ru.zenriria.repo.devices_shop_url.api.IDevicesShopUrlApi
import ru.zenriria.repo.http.AuthService
import ru.zenriria.repo.http.BaseApiBuilder
import ru.zenriria.repo.http.IBaseApiBuilderProvider
import ru.zenriria.repo.http.IMyHomeResponseErrorHandler
import ru.zenriria.repo.localStorage.ILocalStorage
import ru.zenriria.repo.localStorage.Storage
import ru.zenriria.repo.operators.IMyHomeOperatorsApi
import ru.zenriria.repo.options.IMyHomeOptionsApi
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.repo.verification_code_on_intercom_connection.IVerificationCodeOnIntercomConnectionInteractor
import ru.zenriria.repo.verification_code_on_intercom_connection.api.IVerificationCodeOnIntercomConnectionApi
import ru.zenriria.test.loadKoinModuleIfNotLoaded

internal object RepoModuleLambda : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Environment flags are read from Koin properties
        val koin = KoinJavaComponent.getKoin()
        // The flags are read once, when this lambda runs, and are not re-read when each definition
        // is resolved. Changing the properties afterwards does not switch the real and mock
        // implementations. If a property is absent, mocks are off and OkHttp logging is on.
        val isMockEnvironment = koin.getProperty("isMockEnvironment", false)
        val useMockRegistration = koin.getProperty("useMockRegistration", false)
        val isOkHttpLogEnable = koin.getProperty("isOkHttpLogEnable", true)

        module.single<Gson>(definition = GsonDefinition)

        module.single<ILocalStorage>(definition = LocalStorageFactory)

        module.single<SharedPreferences>(definition = SharedPreferencesFactory)

        module.single<Storage>(definition = StorageFactory)

        module.single<SchedulersFactory>(definition = SchedulersFactoryProvider)

        module.single<IMyHomeResponseErrorHandler>(definition = MyHomeResponseErrorHandlerFactory)

        module.single<IBaseApiBuilderProvider>(definition = BaseApiBuilderProviderFactory)

        module.single<BaseApiBuilder> {
            BaseApiBuilder(
                isLogEnable = isOkHttpLogEnable,
                authService = get()
            )
        }

        module.single<MyHomeAuthApiBuilder> {
            MyHomeAuthApiBuilder(
                baseApiBuilder = get(),
                urlProvider = RepoModuleConfigurator.urlProvider
            )
        }

        module.single<IMyHomeAuthApi>(definition = MockableAuthApiDefinition(isMockEnvironment))

        module.single<IRefreshApi>(definition = RefreshApiDefinition)

        module.single<IDeleteTokenApi>(definition = DeleteTokenApiDefinition)

        module.single<AuthService>(definition = AuthServiceDefinition)

        module.single<IMyHomeRegistrationApi>(
            definition = MockableRegistrationApiDefinition(useMockRegistration)
        )

        module.single<IDevicesShopUrlApi>(definition = DevicesShopUrlApiDefinition)

        // This is a factory, so every injection gets a new interactor, unlike the singletons
        // around it.
        module.factory<IDevicesShopUrlInteractor>(definition = DevicesShopUrlInteractorDefinition)

        module.single<IMyHomeOptionsApi>(definition = MyHomeOptionsApiDefinition)

        module.single<IVerificationCodeOnIntercomConnectionApi>(
            definition = VerificationCodeApiDefinition
        )

        module.single<IVerificationCodeOnIntercomConnectionInteractor>(
            definition = VerificationCodeInteractorDefinition
        )

        module.single<IMyHomeOperatorsApi>(definition = MyHomeOperatorsApiDefinition)

        module.single<ActivationMapper>(definition = ActivationMapperFactory)
        module.single<PrivateCamerasAvailableMapper>(definition = PrivateCamerasAvailableMapperFactory)
        module.single<AvailableProductsMapper>(definition = AvailableProductsMapperFactory)
        module.single<PlaceEventMapper>(definition = PlaceEventMapperFactory)

        // The extra modules are loaded by name only if they are not loaded yet, so repeated
        // invokes do not register them twice.
        loadKoinModuleIfNotLoaded(repoFreeHandsModule, "repoFreeHandsModule")

        loadKoinModuleIfNotLoaded(repoFinancialInfoModule, "repoFinancialInfoModule")
    }
}
