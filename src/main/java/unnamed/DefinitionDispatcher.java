/*
 * invoke casts its arguments to a DiScope and a Params, checks both for null, and switches on the
 * kind given at construction to build one object. Most branches resolve their constructor
 * arguments with scope.get(null, handle, null), where the handle is
 * TypeRegistry.typeMapper.toCoroutineHandle of the wanted class. View-model branches 1, 4, 14 and
 * 18 also read a positional value from Params. Kinds 0 to 28 have their own branches, and every
 * other value runs the default one.
 */
package unnamed;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

// Builds one dependency definition, chosen by kind, from the scope and its parameters.
public final class DefinitionDispatcher implements TwoArgFunction {
    /**
     * Fixed per instance, so every invoke on one instance takes the same branch, although case 4
     * can still return either of two types.
     */
    public final int kind;

    public DefinitionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.kind;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException before any branch runs. A null passes the cast and is rejected by the
        // checks inside each branch.
        DiScope scope = (DiScope) o;
        Params params = (Params) o1;
        switch (i) {
            case 0:
                DiScope scope2 = scope;
                Params it = params;
                RuntimeChecks.checkNotNullParameter(scope2, "$this$single");
                RuntimeChecks.checkNotNullParameter(it, "it");
                // Builds SettingsRepository from the scope's AppSettings. Params are checked but
                // never read here, as in every branch labelled $this$single.
                return new SettingsRepository((AppSettings) scope2.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AppSettings.class), null));
            case 1:
                DiScope scope3 = scope;
                Params m = params;
                RuntimeChecks.checkNotNullParameter(scope3, "$this$viewModel");
                RuntimeChecks.checkNotNullParameter(m, "<destruct>");
                // Position 0 must hold a Number. It is unboxed to int before the two scope
                // lookups, so a null there throws before any dependency is resolved.
                int intValue = ((Number) m.get(0, TypeRegistry.typeMapper.toCoroutineHandle(Integer.class))).intValue();
                return new CameraViewModel(intValue, (AuthCredentialsStore) scope3.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AuthCredentialsStore.class), null), (WidgetDatabase) scope3.get(null, TypeRegistry.typeMapper.toCoroutineHandle(WidgetDatabase.class), null));
            case 2:
                DiScope scope4 = scope;
                Params it2 = params;
                RuntimeChecks.checkNotNullParameter(scope4, "$this$single");
                RuntimeChecks.checkNotNullParameter(it2, "it");
                // Needs only the Context registered in the scope.
                return new ConnectivityHelper((Context) scope4.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Context.class), null));
            case 3:
                DiScope scope5 = scope;
                Params it3 = params;
                RuntimeChecks.checkNotNullParameter(scope5, "$this$single");
                RuntimeChecks.checkNotNullParameter(it3, "it");
                // EndpointPair takes ContactInfo and BundleProvider; case 12 resolves the same
                // pair plus AppSettings.
                return new EndpointPair((ContactInfo) scope5.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ContactInfo.class), null), (BundleProvider) scope5.get(null, TypeRegistry.typeMapper.toCoroutineHandle(BundleProvider.class), null));
            case 4:
                DiScope scope6 = scope;
                Params m2 = params;
                RuntimeChecks.checkNotNullParameter(scope6, "$this$viewModel");
                RuntimeChecks.checkNotNullParameter(m2, "<destruct>");
                // Position 0 holds the source. Local is tested first, by equality with its single
                // instance, and Remote second, by type.
                SourceType source = (SourceType) m2.get(0, TypeRegistry.typeMapper.toCoroutineHandle(SourceType.class));
                if (RuntimeChecks.areEqual(source, SourceType.Local.INSTANCE)) {
                    // A Local source gets three scope dependencies and passes nothing of its own.
                    return new LocalDataSource((LocalSource) scope6.get(null, TypeRegistry.typeMapper.toCoroutineHandle(LocalSource.class), null), (TripleHolder) scope6.get(null, TypeRegistry.typeMapper.toCoroutineHandle(TripleHolder.class), null), (RemoteSource) scope6.get(null, TypeRegistry.typeMapper.toCoroutineHandle(RemoteSource.class), null));
                }
                if (source instanceof SourceType.Remote) {
                    // A Remote value supplies its id, name and code, followed by RemoteApi and
                    // FlatBundleLoader from the scope.
                    return new RemoteDataSource(((SourceType.Remote) source).id, ((SourceType.Remote) source).name, ((SourceType.Remote) source).code, (RemoteApi) scope6.get(null, TypeRegistry.typeMapper.toCoroutineHandle(RemoteApi.class), null), (FlatBundleLoader) scope6.get(null, TypeRegistry.typeMapper.toCoroutineHandle(FlatBundleLoader.class), null));
                }
                // Any source that is neither Local nor a Remote instance ends here; a new
                // SourceType subtype with no branch above also lands here.
                throw new NoWhenBranchMatchedException();
            case 5:
                DiScope scope7 = scope;
                Params it4 = params;
                RuntimeChecks.checkNotNullParameter(scope7, "$this$single");
                RuntimeChecks.checkNotNullParameter(it4, "it");
                // Builds CameraSettingsRepository from the scope's CameraSettings.
                return new CameraSettingsRepository((CameraSettings) scope7.get(null, TypeRegistry.typeMapper.toCoroutineHandle(CameraSettings.class), null));
            case 6:
                RuntimeChecks.checkNotNullParameter(scope, "$this$single");
                RuntimeChecks.checkNotNullParameter(params, "it");
                // Resolves eleven dependencies left to right, in constructor order. A failing
                // lookup stops the later ones, and no SessionCoordinator is built.
                return new SessionCoordinator((AuthSource) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AuthSource.class), null), (DataCleaner) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(DataCleaner.class), null), (PushRegistry) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(PushRegistry.class), null), (PushSettings) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(PushSettings.class), null), (LoginDependencies) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(LoginDependencies.class), null), (AuthInteractor) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AuthInteractor.class), null), (EventReporter) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(EventReporter.class), null), (PlaceRepository) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(PlaceRepository.class), null), (AccountRepository) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AccountRepository.class), null), (AnalyticsSender) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AnalyticsSender.class), null), (SubscriptionStore) scope.get(null, TypeRegistry.typeMapper.toCoroutineHandle(SubscriptionStore.class), null));
            case 7:
                DiScope scope8 = scope;
                Params it5 = params;
                RuntimeChecks.checkNotNullParameter(scope8, "$this$single");
                RuntimeChecks.checkNotNullParameter(it5, "it");
                // Builds PrefsRepository from Prefs.
                return new PrefsRepository((Prefs) scope8.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Prefs.class), null));
            case 8:
                DiScope scope9 = scope;
                Params it6 = params;
                RuntimeChecks.checkNotNullParameter(scope9, "$this$single");
                RuntimeChecks.checkNotNullParameter(it6, "it");
                // TaskScheduler takes the same Scheduler and Dispatcher pair that case 21 passes
                // to CameraStore.
                return new TaskScheduler((Scheduler) scope9.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Scheduler.class), null), (Dispatcher) scope9.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Dispatcher.class), null));
            case 9:
                DiScope scope10 = scope;
                Params it7 = params;
                RuntimeChecks.checkNotNullParameter(scope10, "$this$single");
                RuntimeChecks.checkNotNullParameter(it7, "it");
                // Shares AccessDeviceDao with case 13, and AppSettings with cases 0 and 12.
                return new DeviceRepository((AccessDeviceDao) scope10.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AccessDeviceDao.class), null), (UserIdSource) scope10.get(null, TypeRegistry.typeMapper.toCoroutineHandle(UserIdSource.class), null), (LabelProvider) scope10.get(null, TypeRegistry.typeMapper.toCoroutineHandle(LabelProvider.class), null), (AppSettings) scope10.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AppSettings.class), null));
            case 10:
                DiScope scope11 = scope;
                Params it8 = params;
                RuntimeChecks.checkNotNullParameter(scope11, "$this$single");
                RuntimeChecks.checkNotNullParameter(it8, "it");
                // All five AuthManager dependencies come from the scope; nothing is read from
                // params.
                return new AuthManager((DeviceInfo) scope11.get(null, TypeRegistry.typeMapper.toCoroutineHandle(DeviceInfo.class), null), (SessionStore) scope11.get(null, TypeRegistry.typeMapper.toCoroutineHandle(SessionStore.class), null), (AccountStore) scope11.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AccountStore.class), null), (TokenProvider) scope11.get(null, TypeRegistry.typeMapper.toCoroutineHandle(TokenProvider.class), null), (ConfigProvider) scope11.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ConfigProvider.class), null));
            case 11:
                DiScope scope12 = scope;
                Params it9 = params;
                RuntimeChecks.checkNotNullParameter(scope12, "$this$single");
                RuntimeChecks.checkNotNullParameter(it9, "it");
                // Builds the ApiService from parts held by NetworkModule rather than from separate
                // scope entries.
                NetworkModule networkModule = (NetworkModule) scope12.get(null, TypeRegistry.typeMapper.toCoroutineHandle(NetworkModule.class), null);
                ApiBuilderHolder apiBuilderHolder = new ApiBuilderHolder();
                // A new holder with baseUrlRewrite false is created on each call and handed to
                // buildClient.
                apiBuilderHolder.baseUrlRewrite = false;
                // The base URL is read from the endpoint store's current entry when this branch
                // runs. Retrofit keeps the URL given to its builder, so a later endpoint change is
                // not seen by an ApiService already built.
                String baseUrl = networkModule.endpointStore.getCurrent().getBaseUrl();
                OkHttpClient client = networkModule.clientProvider.buildClient(apiBuilderHolder);
                HttpClientFactory httpClientFactory = networkModule.httpClientFactory;
                // Retrofit receives the OkHttpClient only through wrapper.wrap, so calls pass
                // through the wrapper made from the module's HttpClientFactory.
                CallFactoryWrapper wrapper = new OkHttpFactory(httpClientFactory).createWrapper();
                MoshiConverterFactory moshiConverterFactory = networkModule.moshiConverterFactory;
                // Throws if the module's Moshi converter factory is null, before the Retrofit
                // builder is touched.
                RuntimeChecks.checkNotNullExpressionValue(moshiConverterFactory, "moshiConverterFactory");
                // create returns a proxy that implements ApiService using the RxJava2 call adapter
                // and the Moshi converter.
                return (ApiService) new Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(moshiConverterFactory).callFactory(wrapper.wrap(client)).build().create(ApiService.class);
            case 12:
                DiScope scope13 = scope;
                Params it10 = params;
                RuntimeChecks.checkNotNullParameter(scope13, "$this$single");
                RuntimeChecks.checkNotNullParameter(it10, "it");
                // Builds PurchaseAnalyticsTracker from ContactInfo, BundleProvider and
                // AppSettings.
                return new PurchaseAnalyticsTracker((ContactInfo) scope13.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ContactInfo.class), null), (BundleProvider) scope13.get(null, TypeRegistry.typeMapper.toCoroutineHandle(BundleProvider.class), null), (AppSettings) scope13.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AppSettings.class), null));
            case 13:
                DiScope scope14 = scope;
                Params it11 = params;
                RuntimeChecks.checkNotNullParameter(scope14, "$this$single");
                RuntimeChecks.checkNotNullParameter(it11, "it");
                // Combines two mappers with AccessDeviceDao and NeighborCameraDao for
                // NeighborCameraRepository.
                return new NeighborCameraRepository((EventMapper) scope14.get(null, TypeRegistry.typeMapper.toCoroutineHandle(EventMapper.class), null), (CameraMapper) scope14.get(null, TypeRegistry.typeMapper.toCoroutineHandle(CameraMapper.class), null), (AccessDeviceDao) scope14.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AccessDeviceDao.class), null), (NeighborCameraDao) scope14.get(null, TypeRegistry.typeMapper.toCoroutineHandle(NeighborCameraDao.class), null));
            case 14:
                DiScope scope15 = scope;
                Params m3 = params;
                RuntimeChecks.checkNotNullParameter(scope15, "$this$viewModel");
                RuntimeChecks.checkNotNullParameter(m3, "<destruct>");
                // Position 0 is read as a Long and unboxed to long, so a null throws before the
                // UserSession, ErrorHandler and AddMasterRepository lookups.
                return new TimelineViewModel(((Number) m3.get(0, TypeRegistry.typeMapper.toCoroutineHandle(Long.class))).longValue(), (UserSession) scope15.get(null, TypeRegistry.typeMapper.toCoroutineHandle(UserSession.class), null), (ErrorHandler) scope15.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ErrorHandler.class), null), (AddMasterRepository) scope15.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AddMasterRepository.class), null));
            case 15:
                DiScope scope16 = scope;
                Params it12 = params;
                RuntimeChecks.checkNotNullParameter(scope16, "$this$single");
                RuntimeChecks.checkNotNullParameter(it12, "it");
                // LoginDependencies is resolved before AuthInteractor, but LoginRepository takes
                // them in the opposite order.
                LoginDependencies loginDependencies = (LoginDependencies) scope16.get(null, TypeRegistry.typeMapper.toCoroutineHandle(LoginDependencies.class), null);
                AuthInteractor authInteractor = (AuthInteractor) scope16.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AuthInteractor.class), null);
                return new LoginRepository(authInteractor, loginDependencies);
            case 16:
                DiScope scope17 = scope;
                Params it13 = params;
                RuntimeChecks.checkNotNullParameter(scope17, "$this$single");
                RuntimeChecks.checkNotNullParameter(it13, "it");
                // TariffProRepository reads AddMasterStore, the same store that case 28 wraps in
                // AddMasterRepository.
                return new TariffProRepository((AddMasterStore) scope17.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AddMasterStore.class), null), (TariffProFeatureSource) scope17.get(null, TypeRegistry.typeMapper.toCoroutineHandle(TariffProFeatureSource.class), null));
            case 17:
                DiScope scope18 = scope;
                Params it14 = params;
                RuntimeChecks.checkNotNullParameter(scope18, "$this$factory");
                RuntimeChecks.checkNotNullParameter(it14, "it");
                // Labelled $this$factory, unlike the single branches, but built the same way from
                // EventsRepository and CameraLoader.
                return new TimelineEventRepository((EventsRepository) scope18.get(null, TypeRegistry.typeMapper.toCoroutineHandle(EventsRepository.class), null), (CameraLoader) scope18.get(null, TypeRegistry.typeMapper.toCoroutineHandle(CameraLoader.class), null));
            case 18:
                DiScope scope19 = scope;
                Params m4 = params;
                RuntimeChecks.checkNotNullParameter(scope19, "$this$viewModel");
                RuntimeChecks.checkNotNullParameter(m4, "<destruct>");
                // Position 0 stays a boxed Long and is never unboxed here, so it may be null.
                final Long l = (Long) m4.get(0, TypeRegistry.typeMapper.toCoroutineHandle(Long.class));
                // This is the only lookup with a non-null first argument: ProgressLambda(18, l)
                // wraps the id for the ProgressTracker resolution, while ErrorHandler is resolved
                // plainly.
                return new ProgressViewModel((ProgressTracker) scope19.get(new ProgressLambda(18, l), TypeRegistry.typeMapper.toCoroutineHandle(ProgressTracker.class), null), (ErrorHandler) scope19.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ErrorHandler.class), null));
            case 19:
                DiScope scope20 = scope;
                Params it15 = params;
                RuntimeChecks.checkNotNullParameter(scope20, "$this$single");
                RuntimeChecks.checkNotNullParameter(it15, "it");
                // LogoutHandler needs only AuthCredentialsStore, which case 1 also passes to
                // CameraViewModel.
                return new LogoutHandler((AuthCredentialsStore) scope20.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AuthCredentialsStore.class), null));
            case 20:
                DiScope scope21 = scope;
                Params it16 = params;
                RuntimeChecks.checkNotNullParameter(scope21, "$this$single");
                RuntimeChecks.checkNotNullParameter(it16, "it");
                // IntercomEventSink takes no dependencies, so the scope is only null-checked.
                return new IntercomEventSink();
            case 21:
                DiScope scope22 = scope;
                Params it17 = params;
                RuntimeChecks.checkNotNullParameter(scope22, "$this$single");
                RuntimeChecks.checkNotNullParameter(it17, "it");
                // CameraStore is built from Scheduler and Dispatcher; case 24 then depends on the
                // CameraStore type.
                return new CameraStore((Scheduler) scope22.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Scheduler.class), null), (Dispatcher) scope22.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Dispatcher.class), null));
            case 22:
                DiScope scope23 = scope;
                Params it18 = params;
                RuntimeChecks.checkNotNullParameter(scope23, "$this$viewModel");
                RuntimeChecks.checkNotNullParameter(it18, "it");
                // Labelled $this$viewModel but reads nothing from params, unlike the other
                // view-model branches; all six dependencies come from the scope.
                return new NetworkStatusViewModel((WifiConnector) scope23.get(null, TypeRegistry.typeMapper.toCoroutineHandle(WifiConnector.class), null), (CameraWifiConfigurator) scope23.get(null, TypeRegistry.typeMapper.toCoroutineHandle(CameraWifiConfigurator.class), null), (ScanResultsHolder) scope23.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ScanResultsHolder.class), null), (AddMasterRepository) scope23.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AddMasterRepository.class), null), (StatusReporter) scope23.get(null, TypeRegistry.typeMapper.toCoroutineHandle(StatusReporter.class), null), (ErrorHandler) scope23.get(null, TypeRegistry.typeMapper.toCoroutineHandle(ErrorHandler.class), null));
            case 23:
                DiScope scope24 = scope;
                Params it19 = params;
                RuntimeChecks.checkNotNullParameter(scope24, "$this$single");
                RuntimeChecks.checkNotNullParameter(it19, "it");
                // StorageProvider is created with no arguments.
                return new StorageProvider();
            case 24:
                DiScope scope25 = scope;
                Params it20 = params;
                RuntimeChecks.checkNotNullParameter(scope25, "$this$single");
                RuntimeChecks.checkNotNullParameter(it20, "it");
                // AnalyticsTracker combines UserIdSource with CameraRepository and CameraStore.
                return new AnalyticsTracker((UserIdSource) scope25.get(null, TypeRegistry.typeMapper.toCoroutineHandle(UserIdSource.class), null), (CameraRepository) scope25.get(null, TypeRegistry.typeMapper.toCoroutineHandle(CameraRepository.class), null), (CameraStore) scope25.get(null, TypeRegistry.typeMapper.toCoroutineHandle(CameraStore.class), null));
            case 25:
                DiScope scope26 = scope;
                Params it21 = params;
                RuntimeChecks.checkNotNullParameter(scope26, "$this$single");
                RuntimeChecks.checkNotNullParameter(it21, "it");
                // WlanApi comes from RetrofitServiceFactory.create with the interface class and a
                // DependencyModuleLambda(27), not from a local Retrofit builder as in case 11.
                return (WlanApi) ((RetrofitServiceFactory) scope26.get(null, TypeRegistry.typeMapper.toCoroutineHandle(RetrofitServiceFactory.class), null)).create(WlanApi.class, new DependencyModuleLambda(27));
            case 26:
                DiScope scope27 = scope;
                Params it22 = params;
                RuntimeChecks.checkNotNullParameter(scope27, "$this$single");
                RuntimeChecks.checkNotNullParameter(it22, "it");
                // Returns the holder itself, already holding a new DisposablePool, rather than the
                // pool.
                ValueHolder2 valueHolder2 = new ValueHolder2();
                valueHolder2.value = new DisposablePool();
                return valueHolder2;
            case 27:
                DiScope scope28 = scope;
                Params it23 = params;
                RuntimeChecks.checkNotNullParameter(scope28, "$this$single");
                RuntimeChecks.checkNotNullParameter(it23, "it");
                // UserIdSource is resolved before FeatureSource, while NetworkMonitor takes them
                // in the reverse order.
                UserIdSource userIdSource = (UserIdSource) scope28.get(null, TypeRegistry.typeMapper.toCoroutineHandle(UserIdSource.class), null);
                FeatureSource featureSource = (FeatureSource) scope28.get(null, TypeRegistry.typeMapper.toCoroutineHandle(FeatureSource.class), null);
                return new NetworkMonitor(featureSource, userIdSource);
            case 28:
                DiScope scope29 = scope;
                Params it24 = params;
                RuntimeChecks.checkNotNullParameter(scope29, "$this$single");
                RuntimeChecks.checkNotNullParameter(it24, "it");
                // AddMasterRepository wraps AddMasterStore; cases 14 and 22 resolve this type from
                // the scope.
                return new AddMasterRepository((AddMasterStore) scope29.get(null, TypeRegistry.typeMapper.toCoroutineHandle(AddMasterStore.class), null));
            default:
                DiScope scope30 = scope;
                Params it25 = params;
                RuntimeChecks.checkNotNullParameter(scope30, "$this$single");
                RuntimeChecks.checkNotNullParameter(it25, "it");
                // Kind 29 and every other value outside 0 to 28, negatives included, build
                // DefaultModule from the Context.
                return new DefaultModule((Context) scope30.get(null, TypeRegistry.typeMapper.toCoroutineHandle(Context.class), null));
        }
    }
}
