/*
 * Builds dependency-injection definitions from one factory class whose invoke switches on an
 * integer key and returns the matching object. Most branches resolve their dependencies from the
 * scope by class, cast them and pass them to a constructor. A few branches read Android system
 * services, shared preferences or build info instead. The constructor branches create a new object
 * on every call. Some definitions feed others: for example, cases 13 and 26 resolve types that
 * cases 18, 19 and 25 build.
 */
package unnamed

import android.accounts.AccountManager
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import com.zenlera.smarthome.R

/**
 * key picks the object that invoke builds, so one class covers every definition.
 */
public class KoinDefinitionFactory(val key: Int) : (KoinScope, InjectionParameters) -> Any? {
  /**
   * Dependencies come from scope.get with the class and two nulls, and each result is cast with
   * as, so a binding of another type fails with ClassCastException only when its branch runs. Only
   * case 27 reads params.
   */
  override fun invoke(scope: KoinScope, params: InjectionParameters): Any? {
    // Example: key 4 returns SharedPreferences, key 27 returns a DetailsViewModel, and key 29 or
    // -1 falls through to else and returns a DefaultService.
    return when (key) {
      // Cases 0 to 3 take existing objects from the application instead of constructing them. A
      // system-service cast throws if getSystemService returns null or another type.
      0 -> CoroutineUtils.androidApplication(scope).getContentResolver()
      1 -> (CoroutineUtils.androidApplication(scope).getSystemService("activity") as ActivityManager)
      2 -> (CoroutineUtils.androidApplication(scope).getSystemService("keyguard") as KeyguardManager)
      3 -> (CoroutineUtils.androidApplication(scope).getSystemService("power") as PowerManager)
      // Mode 0 is Context.MODE_PRIVATE, so the SMART_HOME_PREFERENCES file is private to this app.
      4 -> (scope.get<Any>(null, Context::class,
            null) as Context).getSharedPreferences("SMART_HOME_PREFERENCES", 0)
      5 -> AccountManager.get(CoroutineUtils.androidApplication(scope))
      6 -> ApplicationHolder(CoroutineUtils.androidApplication(scope))
      7 -> BundleApi((scope.get<Any>(null,
            UserIdSource::class,
            null) as UserIdSource))
      8 -> ContextHelper((scope.get<Any>(null,
            Context::class,
            null) as Context))
      9 -> DeviceRepository(
            (scope.get<Any>(null,
            Context::class,
            null) as Context),
            (scope.get<Any>(null,
            WidgetDao::class,
            null) as WidgetDao))
      // The client comes from the shared factory with response exceptions off and a
      // PingIntervalConfig of 10.
      10 -> ((scope.get<Any>(null,
            HttpClientFactory::class,
            null) as HttpClientFactory).createClient(HttpClientConfig().apply {
            responseException = false
            pingInterval = PingIntervalConfig(10)
        }))
      11 -> {
        scope.get<Any>(null,
            Context::class,
            null) as Context
        SimpleHolder()
      }
      12 -> CacheWrapper((scope.get<Any>(null,
            CacheStorage::class,
            null) as CacheStorage))
      // PlayerConfig and DeviceInfo are resolved from the scope, and cases 18 and 19 of this
      // factory build those types.
      13 -> ProfileRepository(
            (scope.get<Any>(null,
            Context::class,
            null) as Context),
            (scope.get<Any>(null,
            UserIdSource::class,
            null) as UserIdSource),
            (scope.get<Any>(null,
            FeatureSource::class,
            null) as FeatureSource),
            (scope.get<Any>(null,
            PlayerConfig::class,
            null) as PlayerConfig),
            (scope.get<Any>(null,
            DeviceInfo::class,
            null) as DeviceInfo),
            (scope.get<Any>(null,
            LabelProvider::class,
            null) as LabelProvider))
      14 -> PaymentRepository(
            (scope.get<Any>(null,
            FeatureSource::class,
            null) as FeatureSource),
            (scope.get<Any>(null,
            SettingsStore::class,
            null) as SettingsStore),
            (scope.get<Any>(null,
            BillingSource::class,
            null) as BillingSource))
      15 -> CoroutineUtils.androidContext(scope).let { AppContextHolder(it) }
      16 -> CoroutineUtils.androidContext(scope).let { AppContextWrapper(it) }
      // Builds an image loader whose calls go through its own client. The config turns off
      // response exceptions and caching, and ClientInterceptor(1) is added on a builder derived
      // from the created client.
      17 -> {
        val context = scope.get<Any>(null, Context::class, null) as Context
        val clientFactory = scope.get<Any>(null, HttpClientFactory::class, null) as HttpClientFactory
        val requestFactoryProvider = scope.get<Any>(null, RequestFactoryProvider::class, null) as RequestFactoryProvider
        scope.get<Any>(null, PlayerConfig::class, null) as PlayerConfig
        val config = HttpClientConfig()
        config.responseException = false
        config.cacheEnabled = false
        val clientBuilder = clientFactory.createClient(config).newBuilder()
        clientBuilder.addInterceptor(ClientInterceptor(1))
        val client = clientBuilder.build()
        // The call factory is built from the request factory provider, bound to the custom client
        // by create, and stored as the loader builder's callFactory inside InitializedValue.
        val callFactoryProvider = CallFactoryBuilder(requestFactoryProvider).build()
        val imageLoaderBuilder = ImageLoaderBuilder(context)
        imageLoaderBuilder.callFactory = InitializedValue(callFactoryProvider.create(client))
        val transition = CrossfadeFactory(100)
        // Same request defaults, only the transition factory is replaced.
        val defaults = imageLoaderBuilder.defaults as RequestDefaults
        // Arguments are copied by position, so they must follow RequestDefaults' constructor
        // order. The fifth slot carries CrossfadeFactory(100) in place of the existing transition.
        imageLoaderBuilder.defaults = RequestDefaults(defaults.interceptorDispatcher,
            defaults.fetcherDispatcher, defaults.decoderDispatcher,
            defaults.transformationDispatcher, transition, defaults.precision,
            defaults.bitmapConfig, defaults.allowHardware, defaults.allowRgb565,
            defaults.placeholder, defaults.error, defaults.fallback,
            defaults.memoryCachePolicy, defaults.diskCachePolicy, defaults.networkCachePolicy)
        imageLoaderBuilder.build()
      }
      // The app name is read from resources and paired with VendorConfig.VENDOR_ID and a new
      // AppDataProvider.
      18 -> PlayerConfig((scope.get<Any>(null, Context::class,
            null) as Context).getString(R.string.app_name), VendorConfig.VENDOR_ID,
            AppDataProvider())
      // Manufacturer and model pass through ErrorDialogHelper.capitalize. The OS release and the
      // android_id secure setting are used as read, and Settings.Secure.getString can return null
      // for that setting.
      19 -> DeviceInfo(ErrorDialogHelper.capitalize(Build.MANUFACTURER.toString()),
            ErrorDialogHelper.capitalize(Build.MODEL.toString()), Build.VERSION.RELEASE,
            Settings.Secure.getString(CoroutineUtils.androidContext(scope).getContentResolver(),
            "android_id"))
      20 -> ValueProvider()
      21 -> {
        scope.get<Any>(null,
            DeviceInfo::class,
            null) as DeviceInfo
        scope.get<Any>(null,
            TokenProvider::class,
            null) as TokenProvider
        scope.get<Any>(null,
            LabelProvider::class,
            null) as LabelProvider
        TokenRefresher()
      }
      // The ten dependencies are passed by position and must match WearSyncService's constructor
      // order.
      22 -> WearSyncService(
            (scope.get<Any>(null,
            WearDataLayerClient::class,
            null) as WearDataLayerClient),
            (scope.get<Any>(null,
            UserIdSource::class,
            null) as UserIdSource),
            (scope.get<Any>(null,
            UserDao::class,
            null) as UserDao),
            (scope.get<Any>(null,
            FeatureSource::class,
            null) as FeatureSource),
            (scope.get<Any>(null,
            AccessDeviceDao::class,
            null) as AccessDeviceDao),
            (scope.get<Any>(null,
            WearSyncSettings::class,
            null) as WearSyncSettings),
            (scope.get<Any>(null,
            AuthCredentialsStore::class,
            null) as AuthCredentialsStore),
            (scope.get<Any>(null,
            WearSyncQueue::class,
            null) as WearSyncQueue),
            (scope.get<Any>(null, LabelProvider::class,
            null) as LabelProvider),
            (scope.get<Any>(null,
            WearSyncStorage::class,
            null) as WearSyncStorage))
      23 -> ServicePair((scope.get<Any>(null,
            UserIdSource::class,
            null) as UserIdSource),
            (scope.get<Any>(null,
            AccessDeviceDao::class,
            null) as AccessDeviceDao))
      24 -> DeviceAccessRepository(
            (scope.get<Any>(null,
            AccessDeviceDao::class,
            null) as AccessDeviceDao),
            (scope.get<Any>(null,
            FeatureSource::class,
            null) as FeatureSource))
      25 -> SessionHelper(
            (scope.get<Any>(null,
            UserIdSource::class,
            null) as UserIdSource),
            (scope.get<Any>(null,
            TokenProvider::class,
            null) as TokenProvider),
            (scope.get<Any>(null,
            LabelProvider::class,
            null) as LabelProvider))
      // The SessionHelper resolved here is the type that case 25 builds from UserIdSource,
      // TokenProvider and LabelProvider.
      26 -> AnalyticsTracker((scope.get<Any>(null,
            Contact::class,
            null) as Contact),
            (scope.get<Any>(null,
            SessionHelper::class,
            null) as SessionHelper))
      // The caller must supply a String as the first injection parameter. Without one, elementAt
      // or the cast fails before the interactor is resolved.
      27 -> DetailsViewModel((params.elementAt<Any>(0, String::class) as String),
            (scope.get<Any>(null,
            DetailsInteractor::class,
            null) as DetailsInteractor))
      28 -> ApiRepository((scope.get<Any>(null,
            ApiService::class,
            null) as ApiService),
            (scope.get<Any>(null,
            UserIdSource::class,
            null) as UserIdSource))
      else -> DefaultService()
    }
  }
}
