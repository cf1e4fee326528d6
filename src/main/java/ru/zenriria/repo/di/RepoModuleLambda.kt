package ru.zenriria.repo.di

import android.app.Application
import android.content.SharedPreferences

import com.google.gson.Gson

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent

import ru.zenriria.repo.ActivationMapper
import ru.zenriria.repo.AvailableProductsMapper
import ru.zenriria.repo.IGetActivationEvents
import ru.zenriria.repo.IGetAvailableProductsEvents
import ru.zenriria.repo.IGetPlaceEvents
import ru.zenriria.repo.IGetPrivateCamerasAvailableEvents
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
import ru.zenriria.repo.http.UnauthSocketCallbackImpl
import ru.zenriria.repo.localStorage.ILocalStorage
import ru.zenriria.repo.localStorage.Storage
import ru.zenriria.repo.operators.IMyHomeOperatorsApi
import ru.zenriria.repo.options.IMyHomeOptionsApi
import ru.zenriria.repo.schedulers_factory.SchedulersFactory
import ru.zenriria.repo.verification_code_on_intercom_connection.IVerificationCodeOnIntercomConnectionInteractor
import ru.zenriria.repo.verification_code_on_intercom_connection.api.IVerificationCodeOnIntercomConnectionApi
import ru.zenriria.socket.di.SocketModuleConfigurator
import ru.zenriria.test.loadKoinModuleIfNotLoaded

internal object RepoModuleLambda : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Environment flags are read from Koin properties
        val koin = KoinJavaComponent.getKoin()
        // The flags are read once, when this lambda runs, and are not re-read when each definition
        // is resolved. Changing the properties afterwards does not switch the real and mock
        // implementations. If a property is absent, mocks are off and OkHttp logging is on.
        val debugProperties = Triple(
            koin.getProperty("isMockEnvironment", false),
            koin.getProperty("useMockRegistration", false),
            koin.getProperty("isOkHttpLogEnable", true)
        )
        val isMockEnvironment = debugProperties.first
        val useMockRegistration = debugProperties.second
        val isOkHttpLogEnable = debugProperties.third

        module.single<Gson> {
            Gson()
        }

        module.single<ILocalStorage> {
            val sharedPrefsProvider = SharedPreferencesProvider.getInstance()
            LocalStorageImpl.getInstance(sharedPrefsProvider)
        }

        module.single<SharedPreferences> {
            val sharedPrefsProvider = SharedPreferencesProvider.getInstance()
            sharedPrefsProvider.getSharedPreferences()
        }

        module.single<Storage> {
            StorageImpl(
                sharedPreferences = get(),
                gson = get()
            )
        }

        module.single<SchedulersFactory> {
            SchedulersFactoryImpl()
        }

        // This call runs as soon as the module is configured, not lazily like the definitions
        // around it, so it repeats on every invoke.
        SocketModuleConfigurator.initModule(
            RepoSocketUserAgentProvider(),
            UnauthSocketCallbackImpl()
        )

        module.single<IMyHomeResponseErrorHandler> {
            ResponseErrorHandlerImpl(context = get())
        }

        module.single<IBaseApiBuilderProvider> {
            ApiBuilderProvider(
                baseUrl = getProperty(ApiUrls.API_BASE_URL),
                responseErrorHandler = get()
            )
        }

        module.single<BaseApiBuilder> {
            // Logging is switched on once, when the singleton is first created.
            BaseApiBuilderImpl(apiBuilderProvider = get()).apply {
                if (isOkHttpLogEnable) {
                    enableOkHttpLogMode()
                }
            }
        }

        module.single<MyHomeAuthApiBuilder> {
            // The builder is looked up again on every getBuilder call. Each caller chooses whether
            // the authorization header is skipped.
            object : MyHomeAuthApiBuilder {
                override fun getBuilder(ignoreAuthorizationHeader: Boolean) =
                    get<BaseApiBuilder>().getBuilder().ignoreAuthorizationHeader(
                        ignoreAuthorizationHeader
                    )
            }
        }

        module.single<IMyHomeAuthApi> {
            // The login client is built without the authorization header. The builder is resolved
            // before the branch, so BaseApiBuilder is also created in mock mode.
            val apiBuilder = get<MyHomeAuthApiBuilder>().getBuilder(ignoreAuthorizationHeader = true)

            if (isMockEnvironment) {
                MockMyHomeAuthApiImpl(get(), get())
            } else {
                MyHomeAuthApiImpl(
                    scheduler = get(),
                    authRetrofit = apiBuilder
                )
            }
        }

        module.single<IRefreshApi> {
            RefreshApiImpl(get())
        }

        module.single<IDeleteTokenApi> {
            DeleteTokenApiImpl(get())
        }

        // AuthService takes whichever IMyHomeAuthApi the mock flag selected.
        module.single<AuthService> {
            AuthServiceImpl(
                refreshApi = get(),
                deleteTokenApi = get(),
                myHomeAuthApi = get(),
                sharedPreferences = get()
            )
        }

        module.single<IMyHomeRegistrationApi> {
            val apiBuilder = get<BaseApiBuilder>().getBuilder()

            // This flag works independently of isMockEnvironment. The mock registration also
            // receives IMyHomeAuthApi, which may itself be real or mock.
            if (useMockRegistration) {
                MockMyHomeRegistrationApiImpl(
                    scheduler = get(),
                    registrationRetrofit = apiBuilder,
                    myHomeAuthApi = get()
                )
            } else {
                MyHomeRegistrationApiImpl(
                    scheduler = get(),
                    registrationRetrofit = apiBuilder
                )
            }
        }

        module.single<IDevicesShopUrlApi> {
            DevicesShopUrlApiImpl(
                scheduler = get(),
                retrofit = get<BaseApiBuilder>().getBuilder()
            )
        }

        // This is a factory, so every injection gets a new interactor, unlike the singletons
        // around it.
        module.factory<IDevicesShopUrlInteractor> {
            DevicesShopUrlInteractorImpl(devicesShopUrlApi = get())
        }

        module.single<IMyHomeOptionsApi> {
            MyHomeOptionsApiImpl(
                myHomeRetrofit = get<BaseApiBuilder>().getBuilder(),
                scheduler = get()
            )
        }

        module.single<IVerificationCodeOnIntercomConnectionApi> {
            VerificationCodeOnIntercomConnectionApiImpl(
                myHomeRetrofit = get<BaseApiBuilder>().getBuilder(),
                scheduler = get()
            )
        }

        module.single<IVerificationCodeOnIntercomConnectionInteractor> {
            VerificationCodeOnIntercomConnectionInteractorImpl(verificationCodeApi = get())
        }

        module.single<IMyHomeOperatorsApi> {
            MyHomeOperatorsApiImpl(
                retrofit = get<BaseApiBuilder>().getBuilder(),
                scheduler = get()
            )
        }

        module.single<Application> {
            // Koin throws here if it was started without an Android context.
            val application = androidApplication()
            application
        }

        module.single<ActivationMapper> { ActivationMapperImpl() }
        module.single<PrivateCamerasAvailableMapper> { PrivateCamerasAvailableMapperImpl() }
        module.single<AvailableProductsMapper> { AvailableProductsMapperImpl() }
        module.single<PlaceEventMapper> { PlaceEventMapperImpl() }

        module.single<IGetActivationEvents> {
            if (isMockEnvironment) {
                MockActivationDataSourceImpl(activationMapper = get())
            } else {
                ActivationDataSourceImpl(activationMapper = get())
            }
        }

        module.single<IGetPrivateCamerasAvailableEvents> {
            if (isMockEnvironment) {
                MockPrivateCamerasDataSourceImpl(privateCamerasAvailableMapper = get())
            } else {
                PrivateCamerasDataSourceImpl(privateCamerasAvailableMapper = get())
            }
        }

        module.single<IGetAvailableProductsEvents> {
            if (isMockEnvironment) {
                MockAvailableProductsDataSourceImpl(availableProductsMapper = get())
            } else {
                AvailableProductsDataSourceImpl(availableProductsMapper = get())
            }
        }

        // Place events have no mock variant and are always real, whatever isMockEnvironment says.
        module.single<IGetPlaceEvents> { PlaceEventDataSourceImpl(eventMapper = get()) }

        // The extra modules are loaded by name only if they are not loaded yet, so repeated
        // invokes do not register them twice.
        loadKoinModuleIfNotLoaded(repoFreeHandsModule, "repoFreeHandsModule")

        loadKoinModuleIfNotLoaded(repoFinancialInfoModule, "repoFinancialInfoModule")
    }
}
