/*
 * A single factory function shared by many dependency definitions. Each instance is fixed to one
 * caseId, and invoke builds the object for that case from the scope it receives. Most cases look
 * up their constructor arguments in the scope by class with no qualifier, so each lookup needs a
 * matching definition in that scope. Case 9 instead uses a named qualifier, and case 19 uses a
 * positional injection parameter. Cases 15 and 27 get the Android context through
 * ScopeExtensions.androidContext. Cases 5, 7 and 18 produce API interfaces from an
 * ApiClientFactory, cases 8 and 22 build client factories, and cases 17 and 28 need no
 * dependencies.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import okhttp3.OkHttpClient;

public final class ModuleDefinition implements Function2 {
   public final int caseId;

   public ModuleDefinition(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      int caseId = this.caseId;
      // Both casts run before the switch. Even cases that ignore the argument therefore need it to
      // be an InjectionParameters or null.
      DependencyScope scope = (DependencyScope) receiver;
      InjectionParameters parameters = (InjectionParameters) argument;
      switch (caseId) {
         case 0: {
            KotlinClassFactory classes = KotlinClasses.factory;
            // The third argument is the lookup qualifier, null here and in most cases. Only the
            // class token from KotlinClasses.factory selects the binding.
            LocalStorage storage = (LocalStorage) scope.get(null, classes.classOf(LocalStorage.class), null);
            DispatcherProvider dispatchers = (DispatcherProvider) scope.get(null, classes.classOf(DispatcherProvider.class), null);
            EventTracker tracker = (EventTracker) scope.get(null, classes.classOf(EventTracker.class), null);
            return new RecordsRepository(storage, dispatchers, tracker);
         }
         case 1: {
            PreferenceSource source = (PreferenceSource) scope.get(null, KotlinClasses.factory.classOf(PreferenceSource.class), null);
            return new PreferenceRepository(source);
         }
         case 2: {
            SessionManager sessionManager = (SessionManager) scope.get(null, KotlinClasses.factory.classOf(SessionManager.class), null);
            return new SessionInteractor(sessionManager);
         }
         case 3: {
            KotlinClassFactory classes = KotlinClasses.factory;
            Context context = (Context) scope.get(null, classes.classOf(Context.class), null);
            ConnectivityChecker checker = (ConnectivityChecker) scope.get(null, classes.classOf(ConnectivityChecker.class), null);
            NetworkConfig config = (NetworkConfig) scope.get(null, classes.classOf(NetworkConfig.class), null);
            return new NetworkStatusMonitor(context, checker, config);
         }
         case 4: {
            KotlinClassFactory classes = KotlinClasses.factory;
            LocalStorage storage = (LocalStorage) scope.get(null, classes.classOf(LocalStorage.class), null);
            DispatcherProvider dispatchers = (DispatcherProvider) scope.get(null, classes.classOf(DispatcherProvider.class), null);
            return new CacheRepository(storage, dispatchers);
         }
         case 5:
            // Cases 5 and 7 differ only in the interface passed to ApiServices.create along with
            // the factory.
            return (UserApi) ApiServices.create((ApiClientFactory) scope.get(null, KotlinClasses.factory.classOf(ApiClientFactory.class), null), UserApi.class);
         case 6: {
            DataSource dataSource = (DataSource) scope.get(null, KotlinClasses.factory.classOf(DataSource.class), null);
            return new DataRepository(dataSource);
         }
         case 7:
            return (AccountApi) ApiServices.create((ApiClientFactory) scope.get(null, KotlinClasses.factory.classOf(ApiClientFactory.class), null), AccountApi.class);
         case 8: {
            KotlinClassFactory classes = KotlinClasses.factory;
            HttpClientProvider clientProvider = (HttpClientProvider) scope.get(null, classes.classOf(HttpClientProvider.class), null);
            JsonConverter converter = (JsonConverter) scope.get(null, classes.classOf(JsonConverter.class), null);
            RequestInterceptor interceptor = (RequestInterceptor) scope.get(null, classes.classOf(RequestInterceptor.class), null);
            ResponseHandler responseHandler = (ResponseHandler) scope.get(null, classes.classOf(ResponseHandler.class), null);
            // Takes the same four dependencies as case 22, but builds FallbackApiClientFactory
            // instead of ApiClientFactory.
            return new FallbackApiClientFactory(clientProvider, converter, interceptor, responseHandler);
         }
         case 9: {
            // This is the only named lookup here. The string must equal the qualifier the
            // OkHttpClient was registered with.
            NamedQualifier qualifier = new NamedQualifier("socket_ok_http_client");
            OkHttpClient client = (OkHttpClient) scope.get(null, KotlinClasses.factory.classOf(OkHttpClient.class), qualifier);
            SocketConnector connector = new SocketConnector(20, client);
            return new SocketRepository(connector);
         }
         case 10: {
            KotlinClassFactory classes = KotlinClasses.factory;
            LocalStorage storage = (LocalStorage) scope.get(null, classes.classOf(LocalStorage.class), null);
            DispatcherProvider dispatchers = (DispatcherProvider) scope.get(null, classes.classOf(DispatcherProvider.class), null);
            return new HistoryRepository(storage, dispatchers);
         }
         case 11: {
            AuthManager authManager = (AuthManager) scope.get(null, KotlinClasses.factory.classOf(AuthManager.class), null);
            return new AuthRepository(authManager);
         }
         case 12: {
            Context context = (Context) scope.get(null, KotlinClasses.factory.classOf(Context.class), null);
            return new FileStorage(context);
         }
         case 13: {
            Context context = (Context) scope.get(null, KotlinClasses.factory.classOf(Context.class), null);
            return new ResourceProvider(context);
         }
         case 14: {
            ActivityTracker activityTracker = (ActivityTracker) scope.get(null, KotlinClasses.factory.classOf(ActivityTracker.class), null);
            return new ActivityRepository(activityTracker);
         }
         case 15: {
            // Gets the context through the scope extension instead of a Context class lookup,
            // unlike cases 3, 12, 13 and 23.
            Context context = ScopeExtensions.androidContext(scope);
            return new ClipboardService(context);
         }
         case 16: {
            KotlinClassFactory classes = KotlinClasses.factory;
            CatalogSource catalogSource = (CatalogSource) scope.get(null, classes.classOf(CatalogSource.class), null);
            RemoteSettings remoteSettings = (RemoteSettings) scope.get(null, classes.classOf(RemoteSettings.class), null);
            return new CatalogRepository(catalogSource, remoteSettings);
         }
         case 17:
            // No lookups, so every invocation returns a new instance.
            return new RequestIdGenerator();
         case 18:
            // Unlike cases 5 and 7, this asks the factory itself to create the interface, passing
            // an ApiBuilderConfig built from 28.
            return (BalanceApi) ((ApiClientFactory) scope.get(null, KotlinClasses.factory.classOf(ApiClientFactory.class), null)).create(BalanceApi.class, new ApiBuilderConfig(28));
         case 19: {
            KotlinClassFactory classes = KotlinClasses.factory;
            // This is the only case that reads the injection parameters. They must carry a Bundle
            // at index 0.
            Bundle bundle = (Bundle) parameters.get(0, classes.classOf(Bundle.class));
            DetailsRepository repository = (DetailsRepository) scope.get(null, classes.classOf(DetailsRepository.class), null);
            return new DetailsViewModel(bundle, repository);
         }
         case 20: {
            AuthManager authManager = (AuthManager) scope.get(null, KotlinClasses.factory.classOf(AuthManager.class), null);
            return new ProfileRepository(authManager);
         }
         case 21: {
            KotlinClassFactory classes = KotlinClasses.factory;
            HomeRepository homeRepository = (HomeRepository) scope.get(null, classes.classOf(HomeRepository.class), null);
            FeatureFlags featureFlags = (FeatureFlags) scope.get(null, classes.classOf(FeatureFlags.class), null);
            HomeInteractor homeInteractor = (HomeInteractor) scope.get(null, classes.classOf(HomeInteractor.class), null);
            return new HomeViewModel(homeRepository, featureFlags, homeInteractor);
         }
         case 22: {
            KotlinClassFactory classes = KotlinClasses.factory;
            HttpClientProvider clientProvider = (HttpClientProvider) scope.get(null, classes.classOf(HttpClientProvider.class), null);
            JsonConverter converter = (JsonConverter) scope.get(null, classes.classOf(JsonConverter.class), null);
            RequestInterceptor interceptor = (RequestInterceptor) scope.get(null, classes.classOf(RequestInterceptor.class), null);
            ResponseHandler responseHandler = (ResponseHandler) scope.get(null, classes.classOf(ResponseHandler.class), null);
            return new ApiClientFactory(clientProvider, converter, interceptor, responseHandler);
         }
         case 23: {
            KotlinClassFactory classes = KotlinClasses.factory;
            Context context = (Context) scope.get(null, classes.classOf(Context.class), null);
            CacheDirectory cacheDirectory = (CacheDirectory) scope.get(null, classes.classOf(CacheDirectory.class), null);
            CacheConfig cacheConfig = (CacheConfig) scope.get(null, classes.classOf(CacheConfig.class), null);
            return new ResponseCache(context, cacheDirectory, cacheConfig);
         }
         case 24: {
            KotlinClassFactory classes = KotlinClasses.factory;
            RemoteSettings remoteSettings = (RemoteSettings) scope.get(null, classes.classOf(RemoteSettings.class), null);
            PlanSource planSource = (PlanSource) scope.get(null, classes.classOf(PlanSource.class), null);
            // The constructor takes planSource before remoteSettings, the reverse of the lookup
            // order.
            return new PlanRepository(planSource, remoteSettings);
         }
         case 25: {
            KotlinClassFactory classes = KotlinClasses.factory;
            BannerSource bannerSource = (BannerSource) scope.get(null, classes.classOf(BannerSource.class), null);
            RemoteSettings remoteSettings = (RemoteSettings) scope.get(null, classes.classOf(RemoteSettings.class), null);
            return new BannerRepository(bannerSource, remoteSettings);
         }
         case 26: {
            JsonConverter converter = (JsonConverter) scope.get(null, KotlinClasses.factory.classOf(JsonConverter.class), null);
            return new PayloadParser(converter);
         }
         case 27: {
            Context context = ScopeExtensions.androidContext(scope);
            EventTracker tracker = (EventTracker) scope.get(null, KotlinClasses.factory.classOf(EventTracker.class), null);
            return new ShareHandler(context, tracker);
         }
         case 28:
            return new InMemoryCache();
         // Any caseId not listed, including negative values and values above 28, builds a
         // TokenRepository.
         default: {
            KotlinClassFactory classes = KotlinClasses.factory;
            TokenStore tokenStore = (TokenStore) scope.get(null, classes.classOf(TokenStore.class), null);
            TimeProvider timeProvider = (TimeProvider) scope.get(null, classes.classOf(TimeProvider.class), null);
            return new TokenRepository(tokenStore, timeProvider);
         }
      }
   }
}
