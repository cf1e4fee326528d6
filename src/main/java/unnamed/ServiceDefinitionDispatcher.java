/*
 * Builds one dependency object per call, with the branch fixed by the index each instance is
 * created with. invoke receives a scope and a parameters holder, casts them, checks both for null,
 * and then runs the chosen branch. A branch fetches what it needs through scope calls given Kotlin
 * classes, passes those values to a constructor or factory call, and returns the result. Branch 0
 * is the only one that reads the parameters holder. Nothing is cached here, so every invoke call
 * repeats its branch's lookups and construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenlera.smarthome.core.network.exception.ApiErrorInterceptor;
import com.zenlera.smarthome.core.network.exception.ConnectionErrorListener;
import com.zenlera.smarthome.core.network.exception.ConnectionErrorReporter;
import com.zenlera.smarthome.core.room.AppDatabase;

// Dependency definitions; the index picks which definition this instance builds.
public final class ServiceDefinitionDispatcher implements Function2 {
    /**
     * Branch selector, fixed once by the constructor. Values 0 to 28 pick a numbered case, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int index;

    /**
     * No range check is made. An out-of-range index shows up only in which object invoke later
     * returns.
     */
    public ServiceDefinitionDispatcher(int i) {
        this.index = i;
    }

    /**
     * Both arguments are typed Object because of the Function2 signature. A wrong type fails at
     * the casts below with ClassCastException. A null passes the casts, since casting null never
     * throws, and is then rejected by the branch's null checks before any scope call.
     */
    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder params = (ParametersHolder) paramsObject;
        switch (this.index) {
            case 0: {
                // The second argument of every null check is only the name printed in the
                // exception message. Branches label the scope by their definition kind (viewModel,
                // single or factory) and the parameters as "it", or "<destruct>" here because this
                // branch reads them.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "<destruct>");
                // Reflection.factory is read once into a local and reused for every class lookup
                // in this branch.
                ReflectionFactory typeMapper = Reflection.factory;
                // The first two entries of the parameters holder are read as Long, by position.
                // Entry 0 becomes fromId and entry 1 becomes toId, so callers must supply the ids
                // in that order. Swapped inputs reach the view model in swapped roles with no
                // error.
                Long fromId = (Long) params.elementAt(0, typeMapper.getOrCreateKotlinClass(Long.class));
                Long toId = (Long) params.elementAt(1, typeMapper.getOrCreateKotlinClass(Long.class));
                // Seven collaborators follow, each fetched with no qualifier. They are passed
                // after the two ids in the same order they are fetched.
                AccountRepository accountRepository = (AccountRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(AccountRepository.class), null);
                DeviceRepository deviceRepository = (DeviceRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(DeviceRepository.class), null);
                RoomRepository roomRepository = (RoomRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(RoomRepository.class), null);
                CameraListRepository cameraListRepository = (CameraListRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(CameraListRepository.class), null);
                PlaceRepository placeRepository = (PlaceRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(PlaceRepository.class), null);
                UserSettingsRepository userSettingsRepository = (UserSettingsRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(UserSettingsRepository.class), null);
                IdPairInteractor idPairInteractor = (IdPairInteractor) scope.a(null, typeMapper.getOrCreateKotlinClass(IdPairInteractor.class), null);
                return new IdPairViewModel(fromId, toId, accountRepository, deviceRepository, roomRepository, cameraListRepository, placeRepository, userSettingsRepository, idPairInteractor);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // Cases 1, 13 and 24 are identical apart from the class they build.
                // ContactRepository, AccessRepository and WidgetRepository each get ContactInfo
                // first, then BundleProvider.
                ContactInfo contactInfo = (ContactInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(ContactInfo.class), null);
                BundleProvider bundleProvider = (BundleProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(BundleProvider.class), null);
                return new ContactRepository(contactInfo, bundleProvider);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper;
                // typeMapper is assigned inside the first argument expression. Java evaluates
                // arguments left to right, so it already holds Reflection.factory when the second
                // argument uses it. Moving the assignment into the second argument would leave the
                // first reading an unassigned local, which does not compile.
                return new ApiErrorInterceptor((ErrorResponseParser) scope.a(null, (typeMapper = Reflection.factory).getOrCreateKotlinClass(ErrorResponseParser.class), null), (ConnectionErrorListener) scope.a(null, typeMapper.getOrCreateKotlinClass(ConnectionErrorListener.class), null));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ContentResolver resolver = (ContentResolver) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ContentResolver.class), null);
                return new ContentResolverSource(resolver);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // The four camera collaborators go to the constructor positionally, in fetch
                // order: data source, cache, repository, mapper.
                CameraDataSource cameraDataSource = (CameraDataSource) scope.a(null, typeMapper.getOrCreateKotlinClass(CameraDataSource.class), null);
                CameraCache cameraCache = (CameraCache) scope.a(null, typeMapper.getOrCreateKotlinClass(CameraCache.class), null);
                CameraRepository cameraRepository = (CameraRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(CameraRepository.class), null);
                CameraStateMapper cameraStateMapper = (CameraStateMapper) scope.a(null, typeMapper.getOrCreateKotlinClass(CameraStateMapper.class), null);
                return new CameraManager(cameraDataSource, cameraCache, cameraRepository, cameraStateMapper);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ControllerDataSource controllerDataSource = (ControllerDataSource) scope.a(null, Reflection.factory.getOrCreateKotlinClass(ControllerDataSource.class), null);
                return new ControllerRepository(controllerDataSource);
            }
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The RetrofitServiceFactory from the scope and the API interface class go to the
                // helper, and its result is cast to PaymentCardsApi. Cases 15, 17, 19 and 25 use
                // the same pattern and differ only in the interface class. A result of another
                // type throws ClassCastException here rather than at first use.
                return (PaymentCardsApi) CancellationHelper.create((RetrofitServiceFactory) scope.a(null, Reflection.factory.getOrCreateKotlinClass(RetrofitServiceFactory.class), null), PaymentCardsApi.class);
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The value produced is the DAO returned by dao(), not the AppDatabase itself.
                // Each invoke of this branch calls dao() again on the database obtained from the
                // scope.
                return ((AppDatabase) scope.a(null, Reflection.factory.getOrCreateKotlinClass(AppDatabase.class), null)).dao();
            case 8: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                AuthStore authStore = (AuthStore) scope.a(null, Reflection.factory.getOrCreateKotlinClass(AuthStore.class), null);
                return new AuthRepository(authStore);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // Case 20 fetches the first three of these same dependencies, ContactInfo,
                // BundleProvider and AddMasterRepository, for MasterInvitationRepository. So both
                // objects are built from the same kinds of collaborator, and only this one also
                // gets an ErrorBundleFactory.
                ContactInfo contactInfo = (ContactInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(ContactInfo.class), null);
                BundleProvider bundleProvider = (BundleProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(BundleProvider.class), null);
                AddMasterRepository addMasterRepository = (AddMasterRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(AddMasterRepository.class), null);
                ErrorBundleFactory errorBundleFactory = (ErrorBundleFactory) scope.a(null, typeMapper.getOrCreateKotlinClass(ErrorBundleFactory.class), null);
                return new AddMasterInteractor(contactInfo, bundleProvider, addMasterRepository, errorBundleFactory);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // Six collaborators are fetched and passed positionally in fetch order: store,
                // scheduler, notifier, clock, subjects, mapper. This is the longest list after
                // case 0.
                CountdownStore countdownStore = (CountdownStore) scope.a(null, typeMapper.getOrCreateKotlinClass(CountdownStore.class), null);
                CountdownScheduler countdownScheduler = (CountdownScheduler) scope.a(null, typeMapper.getOrCreateKotlinClass(CountdownScheduler.class), null);
                CountdownNotifier countdownNotifier = (CountdownNotifier) scope.a(null, typeMapper.getOrCreateKotlinClass(CountdownNotifier.class), null);
                CountdownClock countdownClock = (CountdownClock) scope.a(null, typeMapper.getOrCreateKotlinClass(CountdownClock.class), null);
                CountdownSubjects countdownSubjects = (CountdownSubjects) scope.a(null, typeMapper.getOrCreateKotlinClass(CountdownSubjects.class), null);
                CountdownMapper countdownMapper = (CountdownMapper) scope.a(null, typeMapper.getOrCreateKotlinClass(CountdownMapper.class), null);
                return new CountdownManager(countdownStore, countdownScheduler, countdownNotifier, countdownClock, countdownSubjects, countdownMapper);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Opens the preferences file named "genesys_chat_preferences" from the Context in
                // the scope. Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
                SharedPreferences sharedPreferences = ((Context) scope.a(null, Reflection.factory.getOrCreateKotlinClass(Context.class), null)).getSharedPreferences("genesys_chat_preferences", 0);
                // getSharedPreferences is a platform Java method, so its result is checked before
                // being returned as a non-null value. A null result throws here instead of at the
                // first read.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                return sharedPreferences;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // Context, BuildInfo, PermissionChecker and AppSettings are passed in fetch order.
                // AppSettings is also fetched by case 23, for AgreementRepository.
                Context context = (Context) scope.a(null, typeMapper.getOrCreateKotlinClass(Context.class), null);
                BuildInfo buildInfo = (BuildInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(BuildInfo.class), null);
                PermissionChecker permissionChecker = (PermissionChecker) scope.a(null, typeMapper.getOrCreateKotlinClass(PermissionChecker.class), null);
                AppSettings appSettings = (AppSettings) scope.a(null, typeMapper.getOrCreateKotlinClass(AppSettings.class), null);
                return new LocalNotifier(context, buildInfo, permissionChecker, appSettings);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                ContactInfo contactInfo = (ContactInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(ContactInfo.class), null);
                BundleProvider bundleProvider = (BundleProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(BundleProvider.class), null);
                return new AccessRepository(contactInfo, bundleProvider);
            }
            case 14: {
                // A view model definition like case 0, but it takes no parameters. Its holder is
                // labelled "it" and only checked for null.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                SupportInteractor supportInteractor = (SupportInteractor) scope.a(null, Reflection.factory.getOrCreateKotlinClass(SupportInteractor.class), null);
                return new SupportViewModel(supportInteractor);
            }
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (SettingsApi) CancellationHelper.create((RetrofitServiceFactory) scope.a(null, Reflection.factory.getOrCreateKotlinClass(RetrofitServiceFactory.class), null), SettingsApi.class);
            case 16: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // BundleProvider is fetched before ContactInfo here, yet the constructor still
                // receives contactInfo first. The argument order, not the fetch order, decides
                // which value lands in which parameter.
                BundleProvider bundleProvider = (BundleProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(BundleProvider.class), null);
                ContactInfo contactInfo = (ContactInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(ContactInfo.class), null);
                ErrorBundleFactory errorBundleFactory = (ErrorBundleFactory) scope.a(null, typeMapper.getOrCreateKotlinClass(ErrorBundleFactory.class), null);
                return new ConnectionErrorReporter(contactInfo, bundleProvider, errorBundleFactory);
            }
            case 17:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (ServicesApi) CancellationHelper.create((RetrofitServiceFactory) scope.a(null, Reflection.factory.getOrCreateKotlinClass(RetrofitServiceFactory.class), null), ServicesApi.class);
            case 18:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // DownloadRepository takes no arguments. This branch makes no scope call, only the
                // two null checks.
                return new DownloadRepository();
            case 19:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (CommonApi) CancellationHelper.create((RetrofitServiceFactory) scope.a(null, Reflection.factory.getOrCreateKotlinClass(RetrofitServiceFactory.class), null), CommonApi.class);
            case 20: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                ContactInfo contactInfo = (ContactInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(ContactInfo.class), null);
                BundleProvider bundleProvider = (BundleProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(BundleProvider.class), null);
                AddMasterRepository addMasterRepository = (AddMasterRepository) scope.a(null, typeMapper.getOrCreateKotlinClass(AddMasterRepository.class), null);
                return new MasterInvitationRepository(contactInfo, bundleProvider, addMasterRepository);
            }
            case 21:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Like case 18, RuntimeState is built with no arguments. As written, every invoke
                // of this branch returns a new instance rather than a shared one.
                return new RuntimeState();
            case 22: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // This is the only lookup in the class that passes a non-null qualifier. Its text
                // matches the preferences file name that case 11 opens.
                StringQualifier scopeQualifier = new StringQualifier("genesys_chat_preferences");
                // The qualifier is the third argument of the scope call. The class argument alone
                // names only SharedPreferences, so the qualifier is what sets this lookup apart
                // from an unqualified one.
                SharedPreferences preferences = (SharedPreferences) scope.a(null, Reflection.factory.getOrCreateKotlinClass(SharedPreferences.class), scopeQualifier);
                return new ChatPreferencesStore(preferences);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                AgreementDataSource agreementDataSource = (AgreementDataSource) scope.a(null, typeMapper.getOrCreateKotlinClass(AgreementDataSource.class), null);
                AppSettings appSettings = (AppSettings) scope.a(null, typeMapper.getOrCreateKotlinClass(AppSettings.class), null);
                AgreementCache agreementCache = (AgreementCache) scope.a(null, typeMapper.getOrCreateKotlinClass(AgreementCache.class), null);
                // Data source, app settings and cache go to the constructor in the order they were
                // fetched.
                return new AgreementRepository(agreementDataSource, appSettings, agreementCache);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                ContactInfo contactInfo = (ContactInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(ContactInfo.class), null);
                BundleProvider bundleProvider = (BundleProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(BundleProvider.class), null);
                return new WidgetRepository(contactInfo, bundleProvider);
            }
            case 25:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return (BillingApi) CancellationHelper.create((RetrofitServiceFactory) scope.a(null, Reflection.factory.getOrCreateKotlinClass(RetrofitServiceFactory.class), null), BillingApi.class);
            case 26: {
                // Labelled "$this$factory", unlike the "single" and "viewModel" labels used
                // elsewhere. The label only affects the null-check message.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                // UserDao and UserIdSource are fetched here in this order. Case 28 fetches the
                // same two the other way round, to match UserIdRepository's parameter order.
                UserDao userDao = (UserDao) scope.a(null, typeMapper.getOrCreateKotlinClass(UserDao.class), null);
                UserIdSource userIdSource = (UserIdSource) scope.a(null, typeMapper.getOrCreateKotlinClass(UserIdSource.class), null);
                FeatureSource featureSource = (FeatureSource) scope.a(null, typeMapper.getOrCreateKotlinClass(FeatureSource.class), null);
                SessionStore sessionStore = (SessionStore) scope.a(null, typeMapper.getOrCreateKotlinClass(SessionStore.class), null);
                DeviceInfo deviceInfo = (DeviceInfo) scope.a(null, typeMapper.getOrCreateKotlinClass(DeviceInfo.class), null);
                LabelProvider labelProvider = (LabelProvider) scope.a(null, typeMapper.getOrCreateKotlinClass(LabelProvider.class), null);
                // Six collaborators go to the constructor in fetch order: DAO, id source, feature
                // source, session store, device info, label provider.
                return new UserContextFactory(userDao, userIdSource, featureSource, sessionStore, deviceInfo, labelProvider);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                StreamClient streamClient = (StreamClient) scope.a(null, Reflection.factory.getOrCreateKotlinClass(StreamClient.class), null);
                // StreamClient is the sole dependency, and it is passed straight to the
                // repository.
                return new StreamRepository(streamClient);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory typeMapper = Reflection.factory;
                UserIdSource userIdSource = (UserIdSource) scope.a(null, typeMapper.getOrCreateKotlinClass(UserIdSource.class), null);
                UserDao userDao = (UserDao) scope.a(null, typeMapper.getOrCreateKotlinClass(UserDao.class), null);
                // UserIdSource is the first constructor parameter here, whereas UserContextFactory
                // in case 26 takes UserDao first.
                return new UserIdRepository(userIdSource, userDao);
            }
            // Reached by every index outside 0 to 28. It builds an ErrorBundleMapper with no
            // dependencies, so a wrong index quietly yields this object instead of failing.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ErrorBundleMapper();
        }
    }
}
