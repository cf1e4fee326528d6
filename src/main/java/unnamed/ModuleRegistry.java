/*
 * Registers groups of dependency definitions on a Config and performs a few small conversions, all
 * behind one Function1 whose behaviour is fixed by the integer passed at construction. invoke
 * switches on classId: every branch except 4 to 8 casts its argument to Config and registers
 * entries, inline or through a private register method, while 4 to 8 set a builder timeout, wrap a
 * string, unwrap a value, map departments or set a padding. Each entry pairs a type key from
 * TypeLookup.typeMapper with a factory object and a DefinitionScope inside a DefinitionHolder.
 * Singleton entries come from DefinitionFactory.create and join config.definitions only when
 * config.keepDefinitions is set, while Factory entries go through Config.addBinding or
 * DefinitionFactory.declare.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.zenlera.smarthome.core.room.AppDatabase;
import com.zenlera.smarthome.feature.developer.settings.presentation.DeveloperSettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.livetex.sdk.entity.Department;
import ru.livetex.sdk.entity.DepartmentRequestEntity;

/**
 * Each instance carries one fixed behaviour: the classId chosen at construction decides, on every
 * invoke, which module body or conversion runs, so instances with different ids are not
 * interchangeable even though they share a type. Example: new ModuleRegistry(17) sends every
 * invoke to registerDataModule, new ModuleRegistry(5) turns a string into an InvitationPayload,
 * and an id outside 0 to 28, such as 29 or -1, lands in the default branch of invoke.
 */
public final class ModuleRegistry implements Function1 {

    /**
     * Branch selector read by invoke on each call. Because it is final, an instance never changes
     * behaviour after construction. Values 0 to 28 each have their own case, and any other int,
     * negatives included, takes the default branch.
     */
    public final int classId;

    /**
     * Stores the id exactly as given with no range check, so an unexpected value is not rejected
     * here; it only shows its effect later, when invoke falls through to the default branch.
     */
    public ModuleRegistry(int i) {
        this.classId = i;
    }

    /**
     * Reached from invoke when classId is 17. It registers eighteen singleton definitions, from
     * AppDatabase to NotificationRepository, all under the default ScopeQualifier and none with a
     * named qualifier, and it has no Factory-scope entry. Every step follows one pattern: build a
     * DefinitionHolder, pass it with the config to DefinitionFactory.create, and append the
     * returned entry to config.definitions only when the cached keepDefinitions value is true. The
     * result is always Unit.INSTANCE, which invoke passes back unchanged.
     */
    private final Object registerDataModule(Object obj) {
        // The Function1 contract delivers the argument as Object; the cast throws
        // ClassCastException for anything that is not a Config, so callers must hand this id the
        // module receiver, not some other payload.
        Config config = (Config) obj;
        // The label names the receiver for the check; it runs before any holder is built, so if it
        // stops the method, config has not yet been touched by this module.
        Intrinsics.checkNotNullParameter(config, "$this$module");
        // The factory instance becomes the fourth argument of the DefinitionHolder below. Every
        // entry in this class gets a freshly constructed factory object, never one shared with
        // another entry.
        ClassFactory classFactory = new ClassFactory(19);
        // Fetched once and reused for all eighteen holders, which is why every definition in this
        // method is a singleton; modules that also register Factory entries keep a second scope
        // local for them.
        DefinitionScope scope2 = DefinitionScope.Singleton;
        // Turns the class literal into the TypeKey that identifies this definition. Every entry in
        // the class obtains its key through this same typeMapper call, so all keys come from one
        // conversion.
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(AppDatabase.class);
        // The default qualifier fills the first holder slot for every entry of the module; the
        // third slot, null here, is the one that carries a named qualifier in the two places this
        // class uses one.
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        // Holder arguments run in a fixed order: default qualifier, type key, optional named
        // qualifier, factory, scope. create runs whether or not the entry will be kept, so
        // DefinitionFactory processes every holder; only the list append afterwards depends on the
        // flag.
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // keepDefinitions is read once, after the first create, and the cached copy drives every
        // append in the method; changing the field on config while the method runs would not alter
        // which entries are appended.
        boolean z = config.keepDefinitions;
        // With the flag false the created entry is simply dropped and config.definitions keeps its
        // length; with it true the list grows by one per singleton, eighteen for this module.
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        // Factory classes are mixed freely across entries; which factory class supplies an entry
        // does not follow from the type it is registered under, so the pairing must be read step
        // by step.
        RepositoryDefinitions classFactory2 = new RepositoryDefinitions(11);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(UserIdSource.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        // Each step is independent of its neighbours: moving one only changes where its entry
        // lands in config.definitions, since nothing here reads an earlier entry.
        ClassFactory classFactory3 = new ClassFactory(18);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(AccessDeviceDao.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        DaoDefinitions classFactory4 = new DaoDefinitions(6);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(GeneralCameraDao.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        DaoDefinitions classFactory5 = new DaoDefinitions(22);
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(NeighborCameraDao.class);
        SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate5);
        }
        // Worked position: starting from an empty config.definitions with the flag set, the
        // PersonalCameraDao entry is the sixth element appended, after the two camera DAOs that
        // precede it.
        SourceDefinitions classFactory6 = new SourceDefinitions(8);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(PersonalCameraDao.class);
        SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate6);
        }
        SourceDefinitions classFactory7 = new SourceDefinitions(24);
        TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(UserDao.class);
        SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate7);
        }
        StoreDefinitions classFactory8 = new StoreDefinitions(9);
        TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(FeatureSource.class);
        SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, null, classFactory8, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate8);
        }
        StoreDefinitions classFactory9 = new StoreDefinitions(23);
        TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(WidgetDao.class);
        SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate9);
        }
        // The same cached flag still applies here, nine entries later; no step in this method
        // re-reads config.keepDefinitions.
        ServiceDefinitions classFactory10 = new ServiceDefinitions(7);
        TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(PreferencesStore.class);
        SingletonEntry beanDefinitionCreate10 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle10, null, classFactory10, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate10);
        }
        ManagerDefinitions classFactory11 = new ManagerDefinitions(11);
        TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(SipAccountRemoteSource.class);
        SingletonEntry beanDefinitionCreate11 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle11, null, classFactory11, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate11);
        }
        RouterDefinitions classFactory12 = new RouterDefinitions(11);
        TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(DeviceRemoteSource.class);
        SingletonEntry beanDefinitionCreate12 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle12, null, classFactory12, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate12);
        }
        ViewModelDefinitions classFactory13 = new ViewModelDefinitions(25);
        TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(SettingsDao.class);
        SingletonEntry beanDefinitionCreate13 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle13, null, classFactory13, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate13);
        }
        ProviderDefinitions classFactory14 = new ProviderDefinitions(11);
        TypeKey coroutineHandle14 = TypeLookup.typeMapper.toCoroutineHandle(AddressDao.class);
        SingletonEntry beanDefinitionCreate14 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle14, null, classFactory14, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate14);
        }
        CacheDefinitions classFactory15 = new CacheDefinitions(14);
        TypeKey coroutineHandle15 = TypeLookup.typeMapper.toCoroutineHandle(DaoProvider.class);
        SingletonEntry beanDefinitionCreate15 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle15, null, classFactory15, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate15);
        }
        TrackerDefinitions classFactory16 = new TrackerDefinitions(14);
        TypeKey coroutineHandle16 = TypeLookup.typeMapper.toCoroutineHandle(ProfileRepository.class);
        SingletonEntry beanDefinitionCreate16 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle16, null, classFactory16, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate16);
        }
        NotifierDefinitions classFactory17 = new NotifierDefinitions(13);
        TypeKey coroutineHandle17 = TypeLookup.typeMapper.toCoroutineHandle(ConfigRepository.class);
        SingletonEntry beanDefinitionCreate17 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle17, null, classFactory17, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate17);
        }
        // Last singleton of the module, so with the flag set config.definitions ends with the
        // NotificationRepository entry, appended after ConfigRepository in source order.
        SystemServiceDefinitions classFactory18 = new SystemServiceDefinitions(3);
        TypeKey coroutineHandle18 = TypeLookup.typeMapper.toCoroutineHandle(NotificationRepository.class);
        SingletonEntry beanDefinitionCreate18 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle18, null, classFactory18, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate18);
        }
        // Completion is signalled by Unit.INSTANCE alone; no count or entry is returned, so a
        // caller that wants to know what was added has to inspect config itself.
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 10. Registers twenty singletons for chat types, including the
     * platform TelephonyManager and a SharedPreferences entry; that SharedPreferences entry is one
     * of the two holders in this class whose third slot carries a named qualifier. The
     * create-then-maybe-append pattern is the same as in registerDataModule, and there is no
     * Factory-scope entry. Returns Unit.INSTANCE.
     */
    private final Object registerChatModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        DaoDefinitions classFactory = new DaoDefinitions(28);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(ChatSessionRepository.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // Read after the ChatSessionRepository create, as in every module that opens with a
        // singleton; the copy governs all twenty appends below.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        ClassFactory classFactory2 = new ClassFactory(26);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(ChatEventSource.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        DaoDefinitions classFactory3 = new DaoDefinitions(27);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(ChatMessageDao.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        SourceDefinitions classFactory4 = new SourceDefinitions(13);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(ChatRemoteSource.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        SourceDefinitions classFactory5 = new SourceDefinitions(28);
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(ChatSettingsStore.class);
        SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate5);
        }
        StoreDefinitions classFactory6 = new StoreDefinitions(13);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(ChatNotificationManager.class);
        SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate6);
        }
        StoreDefinitions classFactory7 = new StoreDefinitions(27);
        // A platform class goes through the same key derivation and the same singleton scope as
        // the app's own types; nothing in this step treats it differently.
        TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(TelephonyManager.class);
        SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate7);
        }
        // Named qualifier built for the SharedPreferences entry below and passed in the holder's
        // third slot, which stays null for every other chat entry, so this definition is set apart
        // by name as well as by type.
        ScopeQualifier scopeQualifier2 = new ScopeQualifier("genesys_chat_preferences");
        ServiceDefinitions classFactory8 = new ServiceDefinitions(11);
        TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(SharedPreferences.class);
        // The default qualifier still goes first and the named one third; swapping the two
        // arguments would register the entry under a different qualifier combination than the rest
        // of the module.
        SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, scopeQualifier2, classFactory8, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate8);
        }
        ServiceDefinitions classFactory9 = new ServiceDefinitions(22);
        TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(ChatUserRepository.class);
        SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate9);
        }
        // MapperDefinitions supplies this entry, yet the type is ChatMessageMapper only by
        // coincidence of naming; elsewhere the same factory class feeds stores and helpers.
        MapperDefinitions classFactory10 = new MapperDefinitions(2);
        TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(ChatMessageMapper.class);
        SingletonEntry beanDefinitionCreate10 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle10, null, classFactory10, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate10);
        }
        MapperDefinitions classFactory11 = new MapperDefinitions(29);
        TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(ChatAttachmentStore.class);
        SingletonEntry beanDefinitionCreate11 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle11, null, classFactory11, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate11);
        }
        ManagerDefinitions classFactory12 = new ManagerDefinitions(26);
        TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(ChatHistoryRepository.class);
        SingletonEntry beanDefinitionCreate12 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle12, null, classFactory12, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate12);
        }
        ViewModelDefinitions classFactory13 = new ViewModelDefinitions(10);
        TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(ChatTypingHelper.class);
        SingletonEntry beanDefinitionCreate13 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle13, null, classFactory13, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate13);
        }
        ClientDefinitions classFactory14 = new ClientDefinitions(25);
        TypeKey coroutineHandle14 = TypeLookup.typeMapper.toCoroutineHandle(ChatUploadQueue.class);
        SingletonEntry beanDefinitionCreate14 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle14, null, classFactory14, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate14);
        }
        ProviderDefinitions classFactory15 = new ProviderDefinitions(29);
        TypeKey coroutineHandle15 = TypeLookup.typeMapper.toCoroutineHandle(ChatStateStore.class);
        SingletonEntry beanDefinitionCreate15 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle15, null, classFactory15, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate15);
        }
        TrackerDefinitions classFactory16 = new TrackerDefinitions(0);
        TypeKey coroutineHandle16 = TypeLookup.typeMapper.toCoroutineHandle(ChatCallbackRouter.class);
        SingletonEntry beanDefinitionCreate16 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle16, null, classFactory16, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate16);
        }
        NotifierDefinitions classFactory17 = new NotifierDefinitions(0);
        TypeKey coroutineHandle17 = TypeLookup.typeMapper.toCoroutineHandle(ChatSocketManager.class);
        SingletonEntry beanDefinitionCreate17 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle17, null, classFactory17, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate17);
        }
        SystemServiceDefinitions classFactory18 = new SystemServiceDefinitions(9);
        TypeKey coroutineHandle18 = TypeLookup.typeMapper.toCoroutineHandle(ChatPresenceSource.class);
        SingletonEntry beanDefinitionCreate18 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle18, null, classFactory18, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate18);
        }
        RepositoryDefinitions classFactory19 = new RepositoryDefinitions(17);
        TypeKey coroutineHandle19 = TypeLookup.typeMapper.toCoroutineHandle(ChatSyncCoordinator.class);
        SingletonEntry beanDefinitionCreate19 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle19, null, classFactory19, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate19);
        }
        // Twentieth and final singleton; with the flag set and an empty list beforehand,
        // config.definitions holds twenty entries ending with ChatDeviceInfo.
        ClassFactory classFactory20 = new ClassFactory(3);
        TypeKey coroutineHandle20 = TypeLookup.typeMapper.toCoroutineHandle(ChatDeviceInfo.class);
        SingletonEntry beanDefinitionCreate20 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle20, null, classFactory20, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate20);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 11. Registers twenty singleton definitions for support types, from
     * TypingRepository to BundleStore, with no Factory-scope entries and no named qualifiers. The
     * flag is cached once after the first create and gates every append. Returns Unit.INSTANCE.
     */
    private final Object registerSupportModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        SourceDefinitions classFactory = new SourceDefinitions(0);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(TypingRepository.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // Same single read of keepDefinitions; if it is false this method changes nothing in
        // config.definitions even though all twenty create calls still run.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        ClassFactory classFactory2 = new ClassFactory(27);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(SupportTicketRepository.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        DaoDefinitions classFactory3 = new DaoDefinitions(29);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(SupportChatDao.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        SourceDefinitions classFactory4 = new SourceDefinitions(14);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(SupportAttachmentStore.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        SourceDefinitions classFactory5 = new SourceDefinitions(29);
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(SupportNotifier.class);
        SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate5);
        }
        StoreDefinitions classFactory6 = new StoreDefinitions(14);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(SupportLocalSource.class);
        SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate6);
        }
        StoreDefinitions classFactory7 = new StoreDefinitions(28);
        TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(SupportFeedbackStore.class);
        SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate7);
        }
        ServiceDefinitions classFactory8 = new ServiceDefinitions(12);
        TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(SupportInfoCache.class);
        SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, null, classFactory8, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate8);
        }
        ServiceDefinitions classFactory9 = new ServiceDefinitions(23);
        TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(SupportConfigStore.class);
        SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate9);
        }
        MapperDefinitions classFactory10 = new MapperDefinitions(3);
        TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(SupportDeviceStore.class);
        SingletonEntry beanDefinitionCreate10 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle10, null, classFactory10, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate10);
        }
        // UseCaseDefinitions with 0 and CacheDefinitions with 0 further down are distinct factory
        // objects of different classes; equal numbers across classes do not make entries related.
        UseCaseDefinitions classFactory11 = new UseCaseDefinitions(0);
        TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(SupportRequestStore.class);
        SingletonEntry beanDefinitionCreate11 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle11, null, classFactory11, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate11);
        }
        ManagerDefinitions classFactory12 = new ManagerDefinitions(27);
        TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(SupportRouter.class);
        SingletonEntry beanDefinitionCreate12 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle12, null, classFactory12, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate12);
        }
        ViewModelDefinitions classFactory13 = new ViewModelDefinitions(11);
        TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(SupportLinkHandler.class);
        SingletonEntry beanDefinitionCreate13 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle13, null, classFactory13, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate13);
        }
        ClientDefinitions classFactory14 = new ClientDefinitions(26);
        TypeKey coroutineHandle14 = TypeLookup.typeMapper.toCoroutineHandle(SupportUserStore.class);
        SingletonEntry beanDefinitionCreate14 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle14, null, classFactory14, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate14);
        }
        CacheDefinitions classFactory15 = new CacheDefinitions(0);
        TypeKey coroutineHandle15 = TypeLookup.typeMapper.toCoroutineHandle(SupportUploader.class);
        SingletonEntry beanDefinitionCreate15 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle15, null, classFactory15, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate15);
        }
        TrackerDefinitions classFactory16 = new TrackerDefinitions(1);
        TypeKey coroutineHandle16 = TypeLookup.typeMapper.toCoroutineHandle(SupportTagStore.class);
        SingletonEntry beanDefinitionCreate16 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle16, null, classFactory16, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate16);
        }
        NotifierDefinitions classFactory17 = new NotifierDefinitions(1);
        TypeKey coroutineHandle17 = TypeLookup.typeMapper.toCoroutineHandle(SupportHistoryStore.class);
        SingletonEntry beanDefinitionCreate17 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle17, null, classFactory17, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate17);
        }
        SystemServiceDefinitions classFactory18 = new SystemServiceDefinitions(10);
        TypeKey coroutineHandle18 = TypeLookup.typeMapper.toCoroutineHandle(SupportScreenRouter.class);
        SingletonEntry beanDefinitionCreate18 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle18, null, classFactory18, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate18);
        }
        // AgreementRepository sits among the support types and is registered exactly like them, as
        // a singleton under the default qualifier.
        RepositoryDefinitions classFactory19 = new RepositoryDefinitions(18);
        TypeKey coroutineHandle19 = TypeLookup.typeMapper.toCoroutineHandle(AgreementRepository.class);
        SingletonEntry beanDefinitionCreate19 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle19, null, classFactory19, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate19);
        }
        ClassFactory classFactory20 = new ClassFactory(4);
        TypeKey coroutineHandle20 = TypeLookup.typeMapper.toCoroutineHandle(BundleStore.class);
        SingletonEntry beanDefinitionCreate20 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle20, null, classFactory20, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate20);
        }
        // Returns Unit.INSTANCE after the twentieth entry; invoke forwards it as its own result
        // for id 11.
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 14. Registers FactoryStore as a singleton, then two Factory-scope
     * definitions: FactoryHelper through Config.addBinding and FactoryLauncher through
     * DefinitionFactory.declare. As in the default branch of invoke, keepDefinitions is tested
     * inline rather than cached, which is equivalent because only one append depends on it.
     */
    private final Object registerFactoryModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        SourceDefinitions classFactory = new SourceDefinitions(16);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(FactoryStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // Inline test of the flag; with only one singleton in the module there is no later append
        // that would need a cached copy.
        if (config.keepDefinitions) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(3);
        // A second scope local is needed because the next two entries are Factory-scoped; passing
        // scope2 to them would make them singletons.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(FactoryHelper.class);
        // Factory entries never pass through create or the keepDefinitions check: addBinding
        // receives a ModuleBinding wrapping the holder, with 0 as its second argument, so this
        // entry reaches config whatever the flag says.
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope22), 0));
        RouterDefinitions classFactory3 = new RouterDefinitions(4);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(FactoryLauncher.class);
        // The module's final Factory entry goes through declare, which takes the config directly,
        // instead of addBinding; most modules in this class close this way.
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope22), config);
        // Unit.INSTANCE is returned even though FactoryLauncher was handed over last; nothing here
        // depends on what declare produces.
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 15. Three singletons, AuthSessionStore, DeviceListUseCase and
     * DeviceNavigator, are created and appended under the cached flag, then DeviceListViewModel is
     * registered as a Factory entry through declare. The Factory scope local is only created just
     * before that last entry. Returns Unit.INSTANCE.
     */
    private final Object registerAuthModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        SourceDefinitions classFactory = new SourceDefinitions(18);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(AuthSessionStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // Cached once; the declare at the end ignores it, so with the flag false the module still
        // hands DeviceListViewModel to config while appending no singleton.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(4);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(DeviceListUseCase.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(5);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(DeviceNavigator.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(15);
        // Created only here because DeviceListViewModel is the sole Factory entry of the module.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(DeviceListViewModel.class);
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 16. The smallest module here: SettingsStore and SettingsEditor as
     * singletons and no Factory entry, so with keepDefinitions false it leaves config.definitions
     * exactly as it found it. Returns Unit.INSTANCE.
     */
    private final Object registerSettingsModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(0);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(SettingsStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // Both appends below use this one read; with the flag true the list grows by two.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(5);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(SettingsEditor.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 27. Registers ContinuationHolder as a singleton, widens that same
     * definition to two more types, then registers MappedDataSource as a second singleton. Unlike
     * the other modules it keeps the create result as a ModuleBeanHolder, because it needs the
     * holder inside to rewrite secondary types and to write entries into config.mappings. Returns
     * Unit.INSTANCE.
     */
    private final Object registerMappedModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        ClassFactory classFactory = new ClassFactory(20);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(ContinuationHolder.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        // Typed as ModuleBeanHolder instead of SingletonEntry because the code below reads its
        // holder field.
        ModuleBeanHolder beanHolderCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanHolderCreate);
        }
        // the same definition is also bound to these two types
        TypeKey[] typeKeyArr = {TypeLookup.typeMapper.toCoroutineHandle(ContinuationBinding.class), TypeLookup.typeMapper.toCoroutineHandle(ContinuationObserver.class)};
        // Reads the holder back from the entry create produced, so the secondary types and
        // mappings below are attached to the registered definition rather than to a new holder.
        DefinitionHolder definitionHolder = beanHolderCreate.holder;
        // The current secondary types are read as a Collection and copied rather than appended to
        // in place, so existing entries stay first and the earlier list object itself is left
        // unmodified.
        Collection collection = (Collection) definitionHolder.secondaryTypes;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // Capacity is exact: existing size plus the two new keys. Example: with no earlier
        // secondary types the list is sized 2 and ends as ContinuationBinding then
        // ContinuationObserver; with one earlier type it is sized 3 and that type stays at index
        // 0.
        ArrayList arrayList = new ArrayList(collection.size() + typeKeyArr.length);
        arrayList.addAll(collection);
        CollectionUtils.addAll(arrayList, typeKeyArr);
        // Replacing the field publishes the widened list; any code still holding the previous list
        // object does not see the two additions.
        definitionHolder.secondaryTypes = arrayList;
        // Each extra type gets its own mapping key built from that type plus the holder's
        // qualifier and scope, and every key points to the same bean holder. This loop runs
        // whatever keepDefinitions says, so the mappings are written even when the holder was not
        // appended to config.definitions.
        for (TypeKey typeKey : typeKeyArr) {
            String str = DimensUtils.mappingKey(typeKey, definitionHolder.qualifier, definitionHolder.scope);
            Intrinsics.checkNotNullParameter(str, "mapping");
            config.mappings.put(str, beanHolderCreate);
        }
        MapperDefinitions classFactory2 = new MapperDefinitions(9);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(MappedDataSource.class);
        // Registered after the mapping loop, so MappedDataSource gets no secondary types; only
        // ContinuationHolder is widened in this module.
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 18. Four singletons, CameraSectionsLoader, WebRequestFactory,
     * WebCookieStore and WebSessionStore, are appended under the cached flag, and
     * WebSocketConnector closes the module as a Factory entry through declare. Returns
     * Unit.INSTANCE.
     */
    private final Object registerWebModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(1);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(CameraSectionsLoader.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(7);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(WebRequestFactory.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(6);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(WebCookieStore.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(18);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(WebSessionStore.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        ClientDefinitions classFactory5 = new ClientDefinitions(28);
        // The Factory scope appears only for the last entry, so the four earlier holders all stay
        // singletons.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(WebSocketConnector.class);
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 19. LogStore and LogWriter are registered as singletons, and
     * LogFormatter as a Factory entry through declare; only the two singletons depend on
     * keepDefinitions. Returns Unit.INSTANCE.
     */
    private final Object registerLoggingModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(2);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(LogStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(11);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(LogWriter.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(7);
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(LogFormatter.class);
        // declare receives the config directly, bypassing the cached flag, so LogFormatter is
        // handed over even when the two singletons above were dropped.
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 20. Mixes scopes: nine singletons, three Factory entries through
     * addBinding interleaved between them (PresenceDispatcher, PresenceRemoteSource,
     * PresenceEventBus), and MainScreenState closing through declare. The Factory scope local is
     * created at the first binding and reused for the later Factory entries. Returns
     * Unit.INSTANCE.
     */
    private final Object registerPresenceModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(4);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(PresenceStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // One read covers all nine singleton appends, including those that follow the interleaved
        // bindings.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        ClientDefinitions classFactory2 = new ClientDefinitions(29);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(IntercomActivationApi.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        CacheDefinitions classFactory3 = new CacheDefinitions(2);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(PresenceSource.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        TrackerDefinitions classFactory4 = new TrackerDefinitions(3);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(PresenceSyncer.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        NotifierDefinitions classFactory5 = new NotifierDefinitions(3);
        // Created at the first Factory entry and kept in scope for PresenceRemoteSource,
        // PresenceEventBus and MainScreenState further down.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(PresenceDispatcher.class);
        // This binding sits between singleton steps; bindings and appends therefore interleave in
        // source order, and a binding goes to config whether or not the surrounding singletons are
        // kept.
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope22), 0));
        NotifierDefinitions classFactory6 = new NotifierDefinitions(25);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(PresenceCache.class);
        SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate5);
        }
        RepositoryDefinitions classFactory7 = new RepositoryDefinitions(4);
        TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(PresenceRepository.class);
        SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate6);
        }
        ClassFactory classFactory8 = new ClassFactory(6);
        TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(PresenceNotifier.class);
        SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, null, classFactory8, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate7);
        }
        ClassFactory classFactory9 = new ClassFactory(29);
        TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(PresenceRemoteSource.class);
        // Second Factory binding of the module, reusing scope22; ClassFactory here feeds a Factory
        // entry, while elsewhere the same class feeds singletons, so the factory class does not
        // fix the scope.
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope22), 0));
        DaoDefinitions classFactory10 = new DaoDefinitions(16);
        TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(PresenceMapper.class);
        SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle10, null, classFactory10, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate8);
        }
        UseCaseDefinitions classFactory11 = new UseCaseDefinitions(12);
        TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(PresenceEventBus.class);
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle11, null, classFactory11, scope22), 0));
        RouterDefinitions classFactory12 = new RouterDefinitions(8);
        TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(ScreenController.class);
        SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle12, null, classFactory12, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate9);
        }
        ViewModelDefinitions classFactory13 = new ViewModelDefinitions(19);
        TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(MainScreenState.class);
        // MainScreenState is the only presence entry registered through declare.
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle13, null, classFactory13, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 21. CallStore, CallManager, CallDispatcher and CallLauncher become
     * singletons under the cached flag, and DocumentListScreen closes the module as a Factory
     * entry through declare. Returns Unit.INSTANCE.
     */
    private final Object registerCallModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(15);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(CallStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(13);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(CallManager.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(9);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(CallDispatcher.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(20);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(CallLauncher.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        ProviderDefinitions classFactory5 = new ProviderDefinitions(1);
        // Factory scope is created only for the closing entry; the four holders above were already
        // given scope2.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(DocumentListScreen.class);
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 22. The largest of the private modules: thirty-five singleton
     * definitions, FeatureSessionStore as a Factory entry through addBinding, and FeatureLauncher
     * through declare. Every singleton shares one cached keepDefinitions read, so with the flag
     * set config.definitions grows by thirty-five. Returns Unit.INSTANCE.
     */
    private final Object registerFeatureModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(17);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(FeatureStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // The single read made here still governs the appends after the FeatureSessionStore
        // binding far below.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        DaoDefinitions classFactory2 = new DaoDefinitions(0);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(FeatureLoader.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        UseCaseDefinitions classFactory3 = new UseCaseDefinitions(14);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(FeatureRegistry.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ManagerDefinitions classFactory4 = new ManagerDefinitions(18);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(FeatureListener.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        RouterDefinitions classFactory5 = new RouterDefinitions(10);
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(FeatureManager.class);
        SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate5);
        }
        RouterDefinitions classFactory6 = new RouterDefinitions(16);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(FeatureMarker.class);
        SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate6);
        }
        RouterDefinitions classFactory7 = new RouterDefinitions(27);
        TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(FeatureProvider.class);
        SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate7);
        }
        ConfigDefinitions classFactory8 = new ConfigDefinitions(7);
        TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(FeatureConfig.class);
        SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, null, classFactory8, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate8);
        }
        ConfigDefinitions classFactory9 = new ConfigDefinitions(16);
        TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(FeatureStorage.class);
        SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate9);
        }
        ConfigDefinitions classFactory10 = new ConfigDefinitions(20);
        // Intercom-named types such as IntercomEventSink and IntercomActivationUseCase are
        // registered here as ordinary singletons, not in the intercom module of branch 2.
        TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(IntercomEventSink.class);
        SingletonEntry beanDefinitionCreate10 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle10, null, classFactory10, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate10);
        }
        UseCaseDefinitions classFactory11 = new UseCaseDefinitions(15);
        TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(IntercomActivationUseCase.class);
        SingletonEntry beanDefinitionCreate11 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle11, null, classFactory11, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate11);
        }
        RouterDefinitions classFactory12 = new RouterDefinitions(12);
        TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(FeatureToggle.class);
        SingletonEntry beanDefinitionCreate12 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle12, null, classFactory12, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate12);
        }
        ViewModelDefinitions classFactory13 = new ViewModelDefinitions(21);
        TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(FeatureDescriptor.class);
        SingletonEntry beanDefinitionCreate13 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle13, null, classFactory13, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate13);
        }
        ProviderDefinitions classFactory14 = new ProviderDefinitions(3);
        TypeKey coroutineHandle14 = TypeLookup.typeMapper.toCoroutineHandle(FeatureCache.class);
        SingletonEntry beanDefinitionCreate14 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle14, null, classFactory14, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate14);
        }
        CacheDefinitions classFactory15 = new CacheDefinitions(3);
        TypeKey coroutineHandle15 = TypeLookup.typeMapper.toCoroutineHandle(IntercomActivationPresenter.class);
        SingletonEntry beanDefinitionCreate15 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle15, null, classFactory15, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate15);
        }
        TrackerDefinitions classFactory16 = new TrackerDefinitions(4);
        TypeKey coroutineHandle16 = TypeLookup.typeMapper.toCoroutineHandle(FeatureRouter.class);
        SingletonEntry beanDefinitionCreate16 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle16, null, classFactory16, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate16);
        }
        NotifierDefinitions classFactory17 = new NotifierDefinitions(4);
        TypeKey coroutineHandle17 = TypeLookup.typeMapper.toCoroutineHandle(FeatureEventLog.class);
        SingletonEntry beanDefinitionCreate17 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle17, null, classFactory17, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate17);
        }
        NotifierDefinitions classFactory18 = new NotifierDefinitions(26);
        TypeKey coroutineHandle18 = TypeLookup.typeMapper.toCoroutineHandle(FeatureFlagsSource.class);
        SingletonEntry beanDefinitionCreate18 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle18, null, classFactory18, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate18);
        }
        RepositoryDefinitions classFactory19 = new RepositoryDefinitions(5);
        TypeKey coroutineHandle19 = TypeLookup.typeMapper.toCoroutineHandle(FeatureUsageStore.class);
        SingletonEntry beanDefinitionCreate19 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle19, null, classFactory19, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate19);
        }
        ClassFactory classFactory20 = new ClassFactory(7);
        TypeKey coroutineHandle20 = TypeLookup.typeMapper.toCoroutineHandle(FeatureAccessChecker.class);
        SingletonEntry beanDefinitionCreate20 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle20, null, classFactory20, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate20);
        }
        DaoDefinitions classFactory21 = new DaoDefinitions(17);
        TypeKey coroutineHandle21 = TypeLookup.typeMapper.toCoroutineHandle(FeatureBridge.class);
        SingletonEntry beanDefinitionCreate21 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle21, null, classFactory21, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate21);
        }
        SourceDefinitions classFactory22 = new SourceDefinitions(3);
        TypeKey coroutineHandle22 = TypeLookup.typeMapper.toCoroutineHandle(FeatureOptions.class);
        SingletonEntry beanDefinitionCreate22 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle22, null, classFactory22, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate22);
        }
        SourceDefinitions classFactory23 = new SourceDefinitions(19);
        TypeKey coroutineHandle23 = TypeLookup.typeMapper.toCoroutineHandle(FeatureSettingsDao.class);
        SingletonEntry beanDefinitionCreate23 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle23, null, classFactory23, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate23);
        }
        StoreDefinitions classFactory24 = new StoreDefinitions(16);
        TypeKey coroutineHandle24 = TypeLookup.typeMapper.toCoroutineHandle(FeatureSyncer.class);
        SingletonEntry beanDefinitionCreate24 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle24, null, classFactory24, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate24);
        }
        StoreDefinitions classFactory25 = new StoreDefinitions(29);
        TypeKey coroutineHandle25 = TypeLookup.typeMapper.toCoroutineHandle(FeatureGate.class);
        SingletonEntry beanDefinitionCreate25 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle25, null, classFactory25, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate25);
        }
        ServiceDefinitions classFactory26 = new ServiceDefinitions(13);
        TypeKey coroutineHandle26 = TypeLookup.typeMapper.toCoroutineHandle(FeatureController.class);
        SingletonEntry beanDefinitionCreate26 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle26, null, classFactory26, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate26);
        }
        ServiceDefinitions classFactory27 = new ServiceDefinitions(24);
        TypeKey coroutineHandle27 = TypeLookup.typeMapper.toCoroutineHandle(FeatureHandler.class);
        SingletonEntry beanDefinitionCreate27 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle27, null, classFactory27, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate27);
        }
        MapperDefinitions classFactory28 = new MapperDefinitions(4);
        TypeKey coroutineHandle28 = TypeLookup.typeMapper.toCoroutineHandle(FeatureLoaderFactory.class);
        SingletonEntry beanDefinitionCreate28 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle28, null, classFactory28, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate28);
        }
        MapperDefinitions classFactory29 = new MapperDefinitions(10);
        TypeKey coroutineHandle29 = TypeLookup.typeMapper.toCoroutineHandle(FeatureSnapshot.class);
        SingletonEntry beanDefinitionCreate29 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle29, null, classFactory29, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate29);
        }
        MapperDefinitions classFactory30 = new MapperDefinitions(24);
        TypeKey coroutineHandle30 = TypeLookup.typeMapper.toCoroutineHandle(FeatureTracker.class);
        SingletonEntry beanDefinitionCreate30 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle30, null, classFactory30, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate30);
        }
        UseCaseDefinitions classFactory31 = new UseCaseDefinitions(23);
        TypeKey coroutineHandle31 = TypeLookup.typeMapper.toCoroutineHandle(FeatureDispatcher.class);
        SingletonEntry beanDefinitionCreate31 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle31, null, classFactory31, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate31);
        }
        // HandlerDefinitions appears as a factory class in this module and in the media module,
        // feeding singletons here and one Factory binding below.
        HandlerDefinitions classFactory32 = new HandlerDefinitions(4);
        TypeKey coroutineHandle32 = TypeLookup.typeMapper.toCoroutineHandle(FeatureEventSink.class);
        SingletonEntry beanDefinitionCreate32 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle32, null, classFactory32, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate32);
        }
        HandlerDefinitions classFactory33 = new HandlerDefinitions(15);
        // Factory scope is only created here, late in the module, for FeatureSessionStore;
        // FeatureLauncher reuses it at the end.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle33 = TypeLookup.typeMapper.toCoroutineHandle(FeatureSessionStore.class);
        // The only addBinding in the module; it runs independently of the flag, and the singleton
        // steps after it continue to use the cached value.
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle33, null, classFactory33, scope22), 0));
        HandlerDefinitions classFactory34 = new HandlerDefinitions(26);
        TypeKey coroutineHandle34 = TypeLookup.typeMapper.toCoroutineHandle(VerificationFeature.class);
        // VerificationFeature follows the binding and is appended as the thirty-third singleton
        // when the flag is set.
        SingletonEntry beanDefinitionCreate33 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle34, null, classFactory34, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate33);
        }
        ManagerDefinitions classFactory35 = new ManagerDefinitions(4);
        TypeKey coroutineHandle35 = TypeLookup.typeMapper.toCoroutineHandle(FeatureRegistryStore.class);
        SingletonEntry beanDefinitionCreate34 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle35, null, classFactory35, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate34);
        }
        ManagerDefinitions classFactory36 = new ManagerDefinitions(9);
        TypeKey coroutineHandle36 = TypeLookup.typeMapper.toCoroutineHandle(FeatureRemoteSource.class);
        SingletonEntry beanDefinitionCreate35 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle36, null, classFactory36, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate35);
        }
        ManagerDefinitions classFactory37 = new ManagerDefinitions(14);
        TypeKey coroutineHandle37 = TypeLookup.typeMapper.toCoroutineHandle(FeatureLauncher.class);
        // Closing declare; FeatureLauncher reaches config even when none of the thirty-five
        // singletons is kept.
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle37, null, classFactory37, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 23. Registers twenty-one singletons for media types
     * (SbpPaymentRepository among them), then four Factory entries through addBinding
     * (BalanceViewModel, MediaTimeline, MediaSnapshot, MediaCodecProvider) and MediaSyncer through
     * declare. Singletons come first and all Factory entries come together at the end. Returns
     * Unit.INSTANCE.
     */
    private final Object registerMediaModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        StoreDefinitions classFactory = new StoreDefinitions(19);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(MediaItemStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // Cached once; all twenty-one appends follow it, and none of the five Factory entries
        // consults it.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        DaoDefinitions classFactory2 = new DaoDefinitions(1);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(MediaCache.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        ServiceDefinitions classFactory3 = new ServiceDefinitions(25);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(MediaContentSource.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        MapperDefinitions classFactory4 = new MapperDefinitions(5);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(MediaEncoder.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        MapperDefinitions classFactory5 = new MapperDefinitions(11);
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(MediaDecoder.class);
        SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate5);
        }
        MapperDefinitions classFactory6 = new MapperDefinitions(25);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(MediaSessionHolder.class);
        SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate6);
        }
        UseCaseDefinitions classFactory7 = new UseCaseDefinitions(16);
        TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(MediaRouteHandler.class);
        SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate7);
        }
        UseCaseDefinitions classFactory8 = new UseCaseDefinitions(24);
        // A payment repository is registered inside this media module; the module grouping follows
        // the code here, not the type names.
        TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(SbpPaymentRepository.class);
        SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, null, classFactory8, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate8);
        }
        HandlerDefinitions classFactory9 = new HandlerDefinitions(5);
        TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(MediaRequestHandler.class);
        SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate9);
        }
        HandlerDefinitions classFactory10 = new HandlerDefinitions(16);
        TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(MediaRecorderHelper.class);
        SingletonEntry beanDefinitionCreate10 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle10, null, classFactory10, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate10);
        }
        UseCaseDefinitions classFactory11 = new UseCaseDefinitions(17);
        TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(MediaUploader.class);
        SingletonEntry beanDefinitionCreate11 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle11, null, classFactory11, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate11);
        }
        RouterDefinitions classFactory12 = new RouterDefinitions(17);
        TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(MediaLoader.class);
        SingletonEntry beanDefinitionCreate12 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle12, null, classFactory12, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate12);
        }
        ViewModelDefinitions classFactory13 = new ViewModelDefinitions(22);
        TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(MediaTracker.class);
        SingletonEntry beanDefinitionCreate13 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle13, null, classFactory13, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate13);
        }
        ProviderDefinitions classFactory14 = new ProviderDefinitions(4);
        TypeKey coroutineHandle14 = TypeLookup.typeMapper.toCoroutineHandle(MediaPipeline.class);
        SingletonEntry beanDefinitionCreate14 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle14, null, classFactory14, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate14);
        }
        CacheDefinitions classFactory15 = new CacheDefinitions(4);
        TypeKey coroutineHandle15 = TypeLookup.typeMapper.toCoroutineHandle(MediaQueue.class);
        SingletonEntry beanDefinitionCreate15 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle15, null, classFactory15, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate15);
        }
        TrackerDefinitions classFactory16 = new TrackerDefinitions(5);
        TypeKey coroutineHandle16 = TypeLookup.typeMapper.toCoroutineHandle(MediaBridge.class);
        SingletonEntry beanDefinitionCreate16 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle16, null, classFactory16, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate16);
        }
        NotifierDefinitions classFactory17 = new NotifierDefinitions(5);
        TypeKey coroutineHandle17 = TypeLookup.typeMapper.toCoroutineHandle(MediaProcessor.class);
        SingletonEntry beanDefinitionCreate17 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle17, null, classFactory17, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate17);
        }
        NotifierDefinitions classFactory18 = new NotifierDefinitions(27);
        TypeKey coroutineHandle18 = TypeLookup.typeMapper.toCoroutineHandle(MediaNotifier.class);
        SingletonEntry beanDefinitionCreate18 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle18, null, classFactory18, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate18);
        }
        RepositoryDefinitions classFactory19 = new RepositoryDefinitions(6);
        TypeKey coroutineHandle19 = TypeLookup.typeMapper.toCoroutineHandle(MediaFormatter.class);
        SingletonEntry beanDefinitionCreate19 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle19, null, classFactory19, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate19);
        }
        ClassFactory classFactory20 = new ClassFactory(8);
        TypeKey coroutineHandle20 = TypeLookup.typeMapper.toCoroutineHandle(MediaPlaybackStore.class);
        SingletonEntry beanDefinitionCreate20 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle20, null, classFactory20, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate20);
        }
        DaoDefinitions classFactory21 = new DaoDefinitions(18);
        TypeKey coroutineHandle21 = TypeLookup.typeMapper.toCoroutineHandle(MediaCallbackRouter.class);
        SingletonEntry beanDefinitionCreate21 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle21, null, classFactory21, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate21);
        }
        SourceDefinitions classFactory22 = new SourceDefinitions(4);
        // From here on every entry is Factory-scoped, so this one local serves the five remaining
        // holders.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle22 = TypeLookup.typeMapper.toCoroutineHandle(BalanceViewModel.class);
        // First of four consecutive bindings; each wraps its own holder with 0 as the
        // ModuleBinding's second argument, the same value every binding in this class uses.
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle22, null, classFactory22, scope22), 0));
        SourceDefinitions classFactory23 = new SourceDefinitions(20);
        TypeKey coroutineHandle23 = TypeLookup.typeMapper.toCoroutineHandle(MediaTimeline.class);
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle23, null, classFactory23, scope22), 0));
        StoreDefinitions classFactory24 = new StoreDefinitions(5);
        TypeKey coroutineHandle24 = TypeLookup.typeMapper.toCoroutineHandle(MediaSnapshot.class);
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle24, null, classFactory24, scope22), 0));
        ServiceDefinitions classFactory25 = new ServiceDefinitions(0);
        TypeKey coroutineHandle25 = TypeLookup.typeMapper.toCoroutineHandle(MediaCodecProvider.class);
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle25, null, classFactory25, scope22), 0));
        ServiceDefinitions classFactory26 = new ServiceDefinitions(14);
        TypeKey coroutineHandle26 = TypeLookup.typeMapper.toCoroutineHandle(MediaSyncer.class);
        // MediaSyncer alone uses declare; the four entries before it went through addBinding.
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle26, null, classFactory26, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 24. CallUiStore and CallUiSettings are singletons, CallUiPresenter a
     * Factory binding, CallUiEventSink and CallUiLauncher two more singletons, and CallUiNavigator
     * closes through declare. The Factory scope local is shared by the binding and the declare.
     * Returns Unit.INSTANCE.
     */
    private final Object registerCallUiModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        ServiceDefinitions classFactory = new ServiceDefinitions(1);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(CallUiStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(19);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(CallUiSettings.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(18);
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(CallUiPresenter.class);
        // The binding goes to config before the next two singletons are created; reordering it
        // would not change the flag logic, only the order in which config receives entries.
        config.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope22), 0));
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(23);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(CallUiEventSink.class);
        // The cached flag read at the top still applies after the binding above.
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ProviderDefinitions classFactory5 = new ProviderDefinitions(5);
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(CallUiLauncher.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        CacheDefinitions classFactory6 = new CacheDefinitions(6);
        TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(CallUiNavigator.class);
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 25. SyncStore, SyncRepository and SyncScheduler are registered as
     * singletons under the cached flag, and SyncWorker closes the module as a Factory entry
     * through declare. Returns Unit.INSTANCE.
     */
    private final Object registerSyncModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        ServiceDefinitions classFactory = new ServiceDefinitions(3);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(SyncStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(25);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(SyncRepository.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(19);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(SyncScheduler.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(24);
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(SyncWorker.class);
        // SyncWorker is Factory-scoped, unlike the three sync types above it, and bypasses the
        // flag.
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 26. PaymentStore, ServiceBundle, PaymentRouter and PaymentSource are
     * registered as singletons, and PaymentManager closes through declare as a Factory entry.
     * Returns Unit.INSTANCE.
     */
    private final Object registerPaymentModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        ServiceDefinitions classFactory = new ServiceDefinitions(15);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(PaymentStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        // With the flag true config.definitions gains four entries, in the order PaymentStore,
        // ServiceBundle, PaymentRouter, PaymentSource.
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(26);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(ServiceBundle.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(20);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(PaymentRouter.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(26);
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(PaymentSource.class);
        SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate4);
        }
        ProviderDefinitions classFactory5 = new ProviderDefinitions(6);
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(PaymentManager.class);
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Reached when classId is 28. ProfileStore, ProfileSource and ProfileServicePair become
     * singletons under the cached flag, and ProfileRouter is registered through declare with
     * Factory scope. Returns Unit.INSTANCE.
     */
    private final Object registerProfileModule(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "$this$module");
        ServiceDefinitions classFactory = new ServiceDefinitions(17);
        DefinitionScope scope2 = DefinitionScope.Singleton;
        TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(ProfileStore.class);
        ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
        SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
        boolean z = config.keepDefinitions;
        if (z) {
            config.definitions.add(beanDefinitionCreate);
        }
        UseCaseDefinitions classFactory2 = new UseCaseDefinitions(27);
        TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(ProfileSource.class);
        SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate2);
        }
        RouterDefinitions classFactory3 = new RouterDefinitions(21);
        TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(ProfileServicePair.class);
        SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
        if (z) {
            config.definitions.add(beanDefinitionCreate3);
        }
        ViewModelDefinitions classFactory4 = new ViewModelDefinitions(29);
        // Factory scope only for ProfileRouter, the last entry; the three profile singletons above
        // are unaffected.
        DefinitionScope scope22 = DefinitionScope.Factory;
        TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(ProfileRouter.class);
        DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope22), config);
        return Unit.INSTANCE;
    }

    /**
     * Single entry point of the Function1: it reads classId and runs the matching body on the
     * argument. Module branches expect a Config and return Unit.INSTANCE; branch 4 expects an
     * ApiBuilderHolder, 5 a String, 6 a ValueWrapper, 7 a DepartmentRequestEntity and 8 an
     * InsetsParams. Any argument of the wrong type for the instance's id ends in a
     * ClassCastException at that branch's cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // Fetched once so every module branch and the conversions in branches 4 and 8 return the
        // same value; branches 5, 6 and 7 return a computed result instead.
        Unit unit = Unit.INSTANCE;
        // Dispatch: 0 to 3, 9, 12, 13 and the default build modules inline; 10, 11 and 14 to 28
        // forward to private register methods; 4 to 8 are conversions that touch no Config.
        switch (this.classId) {
            // Security module: eight singletons, from SecurityStore to SecurityListener, then
            // SecurityKeyStore as a Factory entry through declare. Factory objects here come from
            // the Security, Tariff and Access definition classes; which class feeds an entry does
            // not follow from the registered type's name.
            case 0: {
                Config config = (Config) obj;
                Intrinsics.checkNotNullParameter(config, "$this$module");
                SecurityDefinitions classFactory = new SecurityDefinitions(1);
                DefinitionScope scope2 = DefinitionScope.Singleton;
                TypeKey coroutineHandle = TypeLookup.typeMapper.toCoroutineHandle(SecurityStore.class);
                ScopeQualifier scopeQualifier = ScopeDefaults.defaultQualifier;
                SingletonEntry beanDefinitionCreate = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle, null, classFactory, scope2), config);
                // Cached after the first create; all eight singleton appends in this branch use
                // it.
                boolean z = config.keepDefinitions;
                if (z) {
                    config.definitions.add(beanDefinitionCreate);
                }
                SecurityDefinitions classFactory2 = new SecurityDefinitions(29);
                TypeKey coroutineHandle2 = TypeLookup.typeMapper.toCoroutineHandle(SecurityRepository.class);
                SingletonEntry beanDefinitionCreate2 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle2, null, classFactory2, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate2);
                }
                TariffDefinitions classFactory3 = new TariffDefinitions(14);
                TypeKey coroutineHandle3 = TypeLookup.typeMapper.toCoroutineHandle(SecurityDao.class);
                SingletonEntry beanDefinitionCreate3 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle3, null, classFactory3, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate3);
                }
                AccessDefinitions classFactory4 = new AccessDefinitions(0);
                TypeKey coroutineHandle4 = TypeLookup.typeMapper.toCoroutineHandle(SecurityCache.class);
                SingletonEntry beanDefinitionCreate4 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle4, null, classFactory4, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate4);
                }
                AccessDefinitions classFactory5 = new AccessDefinitions(5);
                TypeKey coroutineHandle5 = TypeLookup.typeMapper.toCoroutineHandle(SecuritySource.class);
                SingletonEntry beanDefinitionCreate5 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle5, null, classFactory5, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate5);
                }
                AccessDefinitions classFactory6 = new AccessDefinitions(9);
                TypeKey coroutineHandle6 = TypeLookup.typeMapper.toCoroutineHandle(SecurityChecker.class);
                SingletonEntry beanDefinitionCreate6 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle6, null, classFactory6, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate6);
                }
                AccessDefinitions classFactory7 = new AccessDefinitions(13);
                TypeKey coroutineHandle7 = TypeLookup.typeMapper.toCoroutineHandle(SecurityPolicy.class);
                SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle7, null, classFactory7, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate7);
                }
                AccessDefinitions classFactory8 = new AccessDefinitions(17);
                TypeKey coroutineHandle8 = TypeLookup.typeMapper.toCoroutineHandle(SecurityListener.class);
                SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier, coroutineHandle8, null, classFactory8, scope2), config);
                if (z) {
                    config.definitions.add(beanDefinitionCreate8);
                }
                AccessDefinitions classFactory9 = new AccessDefinitions(21);
                // Only SecurityKeyStore uses this Factory scope, and declare hands it to config
                // regardless of the flag.
                DefinitionScope scope22 = DefinitionScope.Factory;
                TypeKey coroutineHandle9 = TypeLookup.typeMapper.toCoroutineHandle(SecurityKeyStore.class);
                DefinitionFactory.declare(new DefinitionHolder(scopeQualifier, coroutineHandle9, null, classFactory9, scope22), config);
                // Returns the shared Unit value fetched at the top of invoke.
                return unit;
            }
            // Onboarding module: OnboardingStore and SellOfferApi as singletons, then four Factory
            // entries in a row through addBinding, then eight more singletons. It has no closing
            // declare, so every Factory entry in this branch goes through addBinding.
            case 1: {
                Config config2 = (Config) obj;
                Intrinsics.checkNotNullParameter(config2, "$this$module");
                SecurityDefinitions classFactory10 = new SecurityDefinitions(3);
                DefinitionScope scope23 = DefinitionScope.Singleton;
                TypeKey coroutineHandle10 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingStore.class);
                ScopeQualifier scopeQualifier2 = ScopeDefaults.defaultQualifier;
                SingletonEntry beanDefinitionCreate7 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle10, null, classFactory10, scope23), config2);
                // Read once after the first create; it also governs the eight singletons that
                // follow the four bindings.
                boolean z2 = config2.keepDefinitions;
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate7);
                }
                AccessDefinitions classFactory11 = new AccessDefinitions(10);
                TypeKey coroutineHandle11 = TypeLookup.typeMapper.toCoroutineHandle(SellOfferApi.class);
                SingletonEntry beanDefinitionCreate8 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle11, null, classFactory11, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate8);
                }
                AccessDefinitions classFactory12 = new AccessDefinitions(14);
                // Created at the first Factory entry and reused for the three bindings directly
                // after it.
                DefinitionScope scope24 = DefinitionScope.Factory;
                TypeKey coroutineHandle12 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingRouter.class);
                config2.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier2, coroutineHandle12, null, classFactory12, scope24), 0));
                AccessDefinitions classFactory13 = new AccessDefinitions(18);
                TypeKey coroutineHandle13 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingPresenter.class);
                config2.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier2, coroutineHandle13, null, classFactory13, scope24), 0));
                AccessDefinitions classFactory14 = new AccessDefinitions(22);
                TypeKey coroutineHandle14 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingSource.class);
                config2.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier2, coroutineHandle14, null, classFactory14, scope24), 0));
                // A factory of yet another class fills the same holder slot as the other
                // definition classes for the OnboardingDao binding.
                KoinDefinitionFactory koinDefinitionFactory = new KoinDefinitionFactory(27);
                TypeKey coroutineHandle15 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingDao.class);
                config2.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier2, coroutineHandle15, null, koinDefinitionFactory, scope24), 0));
                SecurityDefinitions classFactory15 = new SecurityDefinitions(2);
                TypeKey coroutineHandle16 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingCache.class);
                SingletonEntry beanDefinitionCreate9 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle16, null, classFactory15, scope23), config2);
                // The cached flag still decides here even though four bindings reached config in
                // between without consulting it.
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate9);
                }
                SecurityDefinitions classFactory16 = new SecurityDefinitions(7);
                TypeKey coroutineHandle17 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingTracker.class);
                SingletonEntry beanDefinitionCreate10 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle17, null, classFactory16, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate10);
                }
                SecurityDefinitions classFactory17 = new SecurityDefinitions(10);
                TypeKey coroutineHandle18 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingSync.class);
                SingletonEntry beanDefinitionCreate11 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle18, null, classFactory17, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate11);
                }
                SecurityDefinitions classFactory18 = new SecurityDefinitions(13);
                TypeKey coroutineHandle19 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingBridge.class);
                SingletonEntry beanDefinitionCreate12 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle19, null, classFactory18, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate12);
                }
                TariffDefinitions classFactory19 = new TariffDefinitions(0);
                TypeKey coroutineHandle20 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingNotifier.class);
                SingletonEntry beanDefinitionCreate13 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle20, null, classFactory19, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate13);
                }
                TariffDefinitions classFactory20 = new TariffDefinitions(15);
                TypeKey coroutineHandle21 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingRemoteSource.class);
                SingletonEntry beanDefinitionCreate14 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle21, null, classFactory20, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate14);
                }
                AccessDefinitions classFactory21 = new AccessDefinitions(1);
                TypeKey coroutineHandle22 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingRepository.class);
                SingletonEntry beanDefinitionCreate15 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle22, null, classFactory21, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate15);
                }
                AccessDefinitions classFactory22 = new AccessDefinitions(6);
                TypeKey coroutineHandle23 = TypeLookup.typeMapper.toCoroutineHandle(OnboardingStorage.class);
                SingletonEntry beanDefinitionCreate16 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier2, coroutineHandle23, null, classFactory22, scope23), config2);
                if (z2) {
                    config2.definitions.add(beanDefinitionCreate16);
                }
                // Ends after the OnboardingStorage append; with the flag true the branch has
                // appended ten singletons in total.
                return unit;
            }
            // Intercom module: IntercomStore, UpdateStatusSource and IntercomSettings as
            // singletons under the cached flag, then IntercomFactory through declare as a Factory
            // entry.
            case 2: {
                Config config3 = (Config) obj;
                Intrinsics.checkNotNullParameter(config3, "$this$module");
                SecurityDefinitions classFactory23 = new SecurityDefinitions(4);
                DefinitionScope scope25 = DefinitionScope.Singleton;
                TypeKey coroutineHandle24 = TypeLookup.typeMapper.toCoroutineHandle(IntercomStore.class);
                ScopeQualifier scopeQualifier3 = ScopeDefaults.defaultQualifier;
                SingletonEntry beanDefinitionCreate17 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier3, coroutineHandle24, null, classFactory23, scope25), config3);
                boolean z3 = config3.keepDefinitions;
                if (z3) {
                    config3.definitions.add(beanDefinitionCreate17);
                }
                TariffDefinitions classFactory24 = new TariffDefinitions(1);
                TypeKey coroutineHandle25 = TypeLookup.typeMapper.toCoroutineHandle(UpdateStatusSource.class);
                SingletonEntry beanDefinitionCreate18 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier3, coroutineHandle25, null, classFactory24, scope25), config3);
                if (z3) {
                    config3.definitions.add(beanDefinitionCreate18);
                }
                TariffDefinitions classFactory25 = new TariffDefinitions(16);
                TypeKey coroutineHandle26 = TypeLookup.typeMapper.toCoroutineHandle(IntercomSettings.class);
                SingletonEntry beanDefinitionCreate19 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier3, coroutineHandle26, null, classFactory25, scope25), config3);
                if (z3) {
                    config3.definitions.add(beanDefinitionCreate19);
                }
                AccessDefinitions classFactory26 = new AccessDefinitions(2);
                DefinitionScope scope26 = DefinitionScope.Factory;
                TypeKey coroutineHandle27 = TypeLookup.typeMapper.toCoroutineHandle(IntercomFactory.class);
                // The only Factory entry of this branch; it does not depend on the flag.
                DefinitionFactory.declare(new DefinitionHolder(scopeQualifier3, coroutineHandle27, null, classFactory26, scope26), config3);
                return unit;
            }
            // Largest branch: dialog, camera and tariff types in one module. Singletons and
            // Factory bindings alternate; ten Factory entries go through addBinding
            // (DialogFactory, TariffCache and several view models among them) and none through
            // declare, so the branch ends straight after the last singleton append.
            case 3: {
                Config config4 = (Config) obj;
                Intrinsics.checkNotNullParameter(config4, "$this$module");
                SecurityDefinitions classFactory27 = new SecurityDefinitions(25);
                DefinitionScope scope27 = DefinitionScope.Singleton;
                TypeKey coroutineHandle28 = TypeLookup.typeMapper.toCoroutineHandle(DialogStore.class);
                ScopeQualifier scopeQualifier4 = ScopeDefaults.defaultQualifier;
                SingletonEntry beanDefinitionCreate20 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle28, null, classFactory27, scope27), config4);
                // One read for the whole branch; every one of its many singleton appends, down to
                // TariffTextFormatter, follows this value.
                boolean z4 = config4.keepDefinitions;
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate20);
                }
                SecurityDefinitions classFactory28 = new SecurityDefinitions(8);
                // Created early because DialogFactory is only the second entry; the same local
                // serves all nine later Factory bindings in this branch.
                DefinitionScope scope28 = DefinitionScope.Factory;
                TypeKey coroutineHandle29 = TypeLookup.typeMapper.toCoroutineHandle(DialogFactory.class);
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle29, null, classFactory28, scope28), 0));
                TariffDefinitions classFactory29 = new TariffDefinitions(4);
                TypeKey coroutineHandle30 = TypeLookup.typeMapper.toCoroutineHandle(DialogSource.class);
                SingletonEntry beanDefinitionCreate21 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle30, null, classFactory29, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate21);
                }
                TariffDefinitions classFactory30 = new TariffDefinitions(20);
                TypeKey coroutineHandle31 = TypeLookup.typeMapper.toCoroutineHandle(DialogConfigHolder.class);
                SingletonEntry beanDefinitionCreate22 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle31, null, classFactory30, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate22);
                }
                TariffDefinitions classFactory31 = new TariffDefinitions(22);
                // Camera types begin here and are registered as singletons through
                // TariffDefinitions factories, like the tariff types after them.
                TypeKey coroutineHandle32 = TypeLookup.typeMapper.toCoroutineHandle(CameraApi.class);
                SingletonEntry beanDefinitionCreate23 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle32, null, classFactory31, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate23);
                }
                TariffDefinitions classFactory32 = new TariffDefinitions(23);
                TypeKey coroutineHandle33 = TypeLookup.typeMapper.toCoroutineHandle(CameraStore.class);
                SingletonEntry beanDefinitionCreate24 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle33, null, classFactory32, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate24);
                }
                TariffDefinitions classFactory33 = new TariffDefinitions(24);
                TypeKey coroutineHandle34 = TypeLookup.typeMapper.toCoroutineHandle(CameraSource.class);
                SingletonEntry beanDefinitionCreate25 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle34, null, classFactory33, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate25);
                }
                TariffDefinitions classFactory34 = new TariffDefinitions(25);
                TypeKey coroutineHandle35 = TypeLookup.typeMapper.toCoroutineHandle(CameraUseCase.class);
                SingletonEntry beanDefinitionCreate26 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle35, null, classFactory34, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate26);
                }
                TariffDefinitions classFactory35 = new TariffDefinitions(27);
                TypeKey coroutineHandle36 = TypeLookup.typeMapper.toCoroutineHandle(CameraRouter.class);
                SingletonEntry beanDefinitionCreate27 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle36, null, classFactory35, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate27);
                }
                TariffDefinitions classFactory36 = new TariffDefinitions(28);
                TypeKey coroutineHandle37 = TypeLookup.typeMapper.toCoroutineHandle(TariffStore.class);
                SingletonEntry beanDefinitionCreate28 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle37, null, classFactory36, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate28);
                }
                TariffDefinitions classFactory37 = new TariffDefinitions(11);
                TypeKey coroutineHandle38 = TypeLookup.typeMapper.toCoroutineHandle(TariffCache.class);
                // TariffCache is a Factory binding while the neighbouring TariffStore and
                // TariffSource are singletons, so the tariff types do not all share one scope.
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle38, null, classFactory37, scope28), 0));
                TariffDefinitions classFactory38 = new TariffDefinitions(26);
                TypeKey coroutineHandle39 = TypeLookup.typeMapper.toCoroutineHandle(TariffSource.class);
                SingletonEntry beanDefinitionCreate29 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle39, null, classFactory38, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate29);
                }
                AccessDefinitions classFactory39 = new AccessDefinitions(3);
                TypeKey coroutineHandle40 = TypeLookup.typeMapper.toCoroutineHandle(TariffRepository.class);
                SingletonEntry beanDefinitionCreate30 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle40, null, classFactory39, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate30);
                }
                AccessDefinitions classFactory40 = new AccessDefinitions(7);
                TypeKey coroutineHandle41 = TypeLookup.typeMapper.toCoroutineHandle(PickTariffViewModel.class);
                // Two bindings in a row, PickTariffViewModel then TariffPicker, both reusing
                // scope28 and both outside the flag check.
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle41, null, classFactory40, scope28), 0));
                AccessDefinitions classFactory41 = new AccessDefinitions(11);
                TypeKey coroutineHandle42 = TypeLookup.typeMapper.toCoroutineHandle(TariffPicker.class);
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle42, null, classFactory41, scope28), 0));
                AccessDefinitions classFactory42 = new AccessDefinitions(15);
                TypeKey coroutineHandle43 = TypeLookup.typeMapper.toCoroutineHandle(TariffPresenter.class);
                SingletonEntry beanDefinitionCreate31 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle43, null, classFactory42, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate31);
                }
                AccessDefinitions classFactory43 = new AccessDefinitions(19);
                TypeKey coroutineHandle44 = TypeLookup.typeMapper.toCoroutineHandle(TariffSelector.class);
                SingletonEntry beanDefinitionCreate32 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle44, null, classFactory43, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate32);
                }
                AccessDefinitions classFactory44 = new AccessDefinitions(23);
                TypeKey coroutineHandle45 = TypeLookup.typeMapper.toCoroutineHandle(TariffDao.class);
                SingletonEntry beanDefinitionCreate33 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle45, null, classFactory44, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate33);
                }
                // The only singleton in this branch whose factory is not from the Security, Tariff
                // or Access classes.
                KoinDefinitionFactory koinDefinitionFactory2 = new KoinDefinitionFactory(28);
                TypeKey coroutineHandle46 = TypeLookup.typeMapper.toCoroutineHandle(TariffTracker.class);
                SingletonEntry beanDefinitionCreate34 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle46, null, koinDefinitionFactory2, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate34);
                }
                SecurityDefinitions classFactory45 = new SecurityDefinitions(5);
                TypeKey coroutineHandle47 = TypeLookup.typeMapper.toCoroutineHandle(TariffPurchaseHandler.class);
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle47, null, classFactory45, scope28), 0));
                SecurityDefinitions classFactory46 = new SecurityDefinitions(11);
                TypeKey coroutineHandle48 = TypeLookup.typeMapper.toCoroutineHandle(TariffEventSink.class);
                SingletonEntry beanDefinitionCreate35 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle48, null, classFactory46, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate35);
                }
                SecurityDefinitions classFactory47 = new SecurityDefinitions(14);
                TypeKey coroutineHandle49 = TypeLookup.typeMapper.toCoroutineHandle(TariffSyncer.class);
                SingletonEntry beanDefinitionCreate36 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle49, null, classFactory47, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate36);
                }
                SecurityDefinitions classFactory48 = new SecurityDefinitions(16);
                TypeKey coroutineHandle50 = TypeLookup.typeMapper.toCoroutineHandle(TariffLoader.class);
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle50, null, classFactory48, scope28), 0));
                SecurityDefinitions classFactory49 = new SecurityDefinitions(18);
                TypeKey coroutineHandle51 = TypeLookup.typeMapper.toCoroutineHandle(TariffFormatter.class);
                SingletonEntry beanDefinitionCreate38 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle51, null, classFactory49, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate38);
                }
                SecurityDefinitions classFactory50 = new SecurityDefinitions(20);
                TypeKey coroutineHandle52 = TypeLookup.typeMapper.toCoroutineHandle(TariffCalculator.class);
                SingletonEntry beanDefinitionCreate39 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle52, null, classFactory50, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate39);
                }
                SecurityDefinitions classFactory51 = new SecurityDefinitions(22);
                TypeKey coroutineHandle53 = TypeLookup.typeMapper.toCoroutineHandle(EventViewModel.class);
                // EventViewModel is registered among the tariff types as a Factory binding under
                // the same default qualifier.
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle53, null, classFactory51, scope28), 0));
                SecurityDefinitions classFactory85 = new SecurityDefinitions(24);
                TypeKey coroutineHandle87 = TypeLookup.typeMapper.toCoroutineHandle(TariffOfferStore.class);
                SingletonEntry beanDefinitionCreate66 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle87, null, classFactory85, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate66);
                }
                SecurityDefinitions classFactory86 = new SecurityDefinitions(27);
                TypeKey coroutineHandle88 = TypeLookup.typeMapper.toCoroutineHandle(TariffDetailsViewModel.class);
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle88, null, classFactory86, scope28), 0));
                TariffDefinitions classFactory87 = new TariffDefinitions(2);
                TypeKey coroutineHandle89 = TypeLookup.typeMapper.toCoroutineHandle(TariffOptionsSource.class);
                SingletonEntry beanDefinitionCreate67 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle89, null, classFactory87, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate67);
                }
                TariffDefinitions classFactory88 = new TariffDefinitions(3);
                TypeKey coroutineHandle90 = TypeLookup.typeMapper.toCoroutineHandle(TariffOptionsRepository.class);
                SingletonEntry beanDefinitionCreate68 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle90, null, classFactory88, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate68);
                }
                TariffDefinitions classFactory89 = new TariffDefinitions(5);
                TypeKey coroutineHandle91 = TypeLookup.typeMapper.toCoroutineHandle(TariffOptionsViewModel.class);
                // Each of these view-model bindings is followed by a singleton for a related
                // store, but nothing in the code links them; they are separate holders.
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle91, null, classFactory89, scope28), 0));
                TariffDefinitions classFactory90 = new TariffDefinitions(6);
                TypeKey coroutineHandle92 = TypeLookup.typeMapper.toCoroutineHandle(TariffServiceStore.class);
                SingletonEntry beanDefinitionCreate69 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle92, null, classFactory90, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate69);
                }
                TariffDefinitions classFactory91 = new TariffDefinitions(7);
                TypeKey coroutineHandle93 = TypeLookup.typeMapper.toCoroutineHandle(TariffServiceViewModel.class);
                config4.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier4, coroutineHandle93, null, classFactory91, scope28), 0));
                TariffDefinitions classFactory92 = new TariffDefinitions(8);
                TypeKey coroutineHandle94 = TypeLookup.typeMapper.toCoroutineHandle(TariffEventLogger.class);
                SingletonEntry beanDefinitionCreate70 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle94, null, classFactory92, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate70);
                }
                TariffDefinitions classFactory93 = new TariffDefinitions(9);
                TypeKey coroutineHandle95 = TypeLookup.typeMapper.toCoroutineHandle(TariffUpdateSource.class);
                SingletonEntry beanDefinitionCreate71 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle95, null, classFactory93, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate71);
                }
                TariffDefinitions classFactory94 = new TariffDefinitions(10);
                TypeKey coroutineHandle96 = TypeLookup.typeMapper.toCoroutineHandle(TariffStatusStore.class);
                SingletonEntry beanDefinitionCreate72 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle96, null, classFactory94, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate72);
                }
                TariffDefinitions classFactory95 = new TariffDefinitions(12);
                TypeKey coroutineHandle97 = TypeLookup.typeMapper.toCoroutineHandle(TariffPriceMapper.class);
                SingletonEntry beanDefinitionCreate73 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle97, null, classFactory95, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate73);
                }
                TariffDefinitions classFactory96 = new TariffDefinitions(17);
                TypeKey coroutineHandle98 = TypeLookup.typeMapper.toCoroutineHandle(TariffHistorySource.class);
                SingletonEntry beanDefinitionCreate74 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle98, null, classFactory96, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate74);
                }
                TariffDefinitions classFactory97 = new TariffDefinitions(18);
                TypeKey coroutineHandle99 = TypeLookup.typeMapper.toCoroutineHandle(TariffLimitStore.class);
                SingletonEntry beanDefinitionCreate75 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle99, null, classFactory97, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate75);
                }
                TariffDefinitions classFactory98 = new TariffDefinitions(19);
                TypeKey coroutineHandle100 = TypeLookup.typeMapper.toCoroutineHandle(TariffOrderSource.class);
                SingletonEntry beanDefinitionCreate76 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle100, null, classFactory98, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate76);
                }
                TariffDefinitions classFactory99 = new TariffDefinitions(21);
                TypeKey coroutineHandle101 = TypeLookup.typeMapper.toCoroutineHandle(TariffTextFormatter.class);
                SingletonEntry beanDefinitionCreate77 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier4, coroutineHandle101, null, classFactory99, scope27), config4);
                if (z4) {
                    config4.definitions.add(beanDefinitionCreate77);
                }
                // Returns Unit.INSTANCE after TariffTextFormatter.
                return unit;
            }
            // Builder adjustment rather than a module: the argument must be an ApiBuilderHolder,
            // and the only effect is setting its timeout to Timeouts.LONG_TIMEOUT. Returns
            // Unit.INSTANCE.
            case 4: {
                ApiBuilderHolder apiBuilderHolder = (ApiBuilderHolder) obj;
                Intrinsics.checkNotNullParameter(apiBuilderHolder, "$this$create");
                // Plain assignment, so any earlier timeout is overwritten; applying this branch
                // twice has the same effect as once.
                apiBuilderHolder.timeout = Timeouts.LONG_TIMEOUT;
                return unit;
            }
            // Wraps the given string as an InvitationPayload of type INVITATION_QR_CODE. Example:
            // the string abc yields a payload of that type carrying abc unchanged; no parsing or
            // trimming happens, so an empty string is wrapped as is.
            case 5: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return new InvitationPayload(InvitationType.INVITATION_QR_CODE, str);
            }
            // Unwraps a ValueWrapper by returning its value field directly; a wrapper whose field
            // is null yields null, since nothing checks the field itself.
            case 6: {
                ValueWrapper valueWrapper = (ValueWrapper) obj;
                Intrinsics.checkNotNullParameter(valueWrapper, "it");
                return valueWrapper.value;
            }
            // Maps the SDK's department list to DepartmentItem pairs of id and name, keeping the
            // order. Example: departments with ids 1 and 2 become a two-item list with the same
            // ids and names in the same order; an empty department list gives an empty ArrayList.
            case 7: {
                DepartmentRequestEntity departmentRequestEntity = (DepartmentRequestEntity) obj;
                Intrinsics.checkNotNullParameter(departmentRequestEntity, "it");
                List<Department> list = departmentRequestEntity.departments;
                // The list reference is checked before iteration, ahead of any element access.
                Intrinsics.checkNotNullExpressionValue(list, "departments");
                Iterable iterable = (Iterable) list;
                // Initial capacity comes from CollectionSizes.collectionSizeOrDefault on the
                // iterable; the list returned always has one item per department read, so its size
                // equals the source list's size.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Department department = (Department) it.next();
                    String str2 = department.id;
                    // Each id and name goes through the check before a DepartmentItem is built
                    // from them.
                    Intrinsics.checkNotNullExpressionValue(str2, "id");
                    String str3 = department.name;
                    Intrinsics.checkNotNullExpressionValue(str3, "name");
                    arrayList.add(new DepartmentItem(str2, str3));
                }
                // A new list is returned; the SDK entity's own department list is only read, never
                // modified.
                return arrayList;
            }
            // Insets callback: sets padding to the inset that CancellationHelper.computeInset
            // returns plus the stored basePadding. Example: an inset of 24 with basePadding 16
            // gives padding 40; a zero inset leaves padding equal to basePadding. This branch does
            // not call checkNotNullParameter itself; the receiver label goes to computeInset
            // together with the object and 10.
            case 8: {
                InsetsParams insetsParams = (InsetsParams) obj;
                DelegatedProperty[] propertyArr = DeveloperSettingsActivity.delegatedProperties;
                // basePadding is added rather than the current padding, so repeated calls do not
                // accumulate: two runs with the same inset give the same padding. A null argument
                // ends in a NullPointerException at the latest when its fields are read.
                insetsParams.padding = CancellationHelper.computeInset(insetsParams, "$this$onApplyInsets", 10) + insetsParams.basePadding;
                return unit;
            }
            // Call-handling module: telecom, notification and launcher singletons, the API-gated
            // accept and decline actions, a side-effects entry under a named qualifier, then
            // CallLauncherBinder through addBinding and CallLauncherFactory through declare.
            // Example: with the flag set, API 26 or newer appends twelve singletons, while API 25
            // appends ten because both action types are skipped.
            case 9: {
                Config config5 = (Config) obj;
                Intrinsics.checkNotNullParameter(config5, "$this$module");
                DaoDefinitions classFactory52 = new DaoDefinitions(15);
                DefinitionScope scope211 = DefinitionScope.Singleton;
                TypeKey coroutineHandle54 = TypeLookup.typeMapper.toCoroutineHandle(TelecomRegistry.class);
                ScopeQualifier scopeQualifier5 = ScopeDefaults.defaultQualifier;
                SingletonEntry beanDefinitionCreate40 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle54, null, classFactory52, scope211), config5);
                // Cached once; it also gates the two conditional appends inside the SDK checks.
                boolean z5 = config5.keepDefinitions;
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate40);
                }
                ProviderDefinitions classFactory53 = new ProviderDefinitions(28);
                TypeKey coroutineHandle55 = TypeLookup.typeMapper.toCoroutineHandle(CallNotifier.class);
                SingletonEntry beanDefinitionCreate41 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle55, null, classFactory53, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate41);
                }
                CacheDefinitions classFactory54 = new CacheDefinitions(29);
                TypeKey coroutineHandle56 = TypeLookup.typeMapper.toCoroutineHandle(CallStateStore.class);
                SingletonEntry beanDefinitionCreate42 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle56, null, classFactory54, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate42);
                }
                TrackerDefinitions classFactory55 = new TrackerDefinitions(29);
                TypeKey coroutineHandle57 = TypeLookup.typeMapper.toCoroutineHandle(CallRouter.class);
                SingletonEntry beanDefinitionCreate43 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle57, null, classFactory55, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate43);
                }
                SystemServiceDefinitions classFactory56 = new SystemServiceDefinitions(8);
                // TelecomManager, a platform class, is keyed and scoped exactly like the app's own
                // call types.
                TypeKey coroutineHandle58 = TypeLookup.typeMapper.toCoroutineHandle(TelecomManager.class);
                SingletonEntry beanDefinitionCreate44 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle58, null, classFactory56, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate44);
                }
                // the call action handlers are only registered on API 26 and newer
                if (Build.VERSION.SDK_INT >= 26) {
                    RepositoryDefinitions classFactory57 = new RepositoryDefinitions(16);
                    TypeKey coroutineHandle59 = TypeLookup.typeMapper.toCoroutineHandle(AcceptCallAction.class);
                    SingletonEntry beanDefinitionCreate45 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle59, null, classFactory57, scope211), config5);
                    if (z5) {
                        config5.definitions.add(beanDefinitionCreate45);
                    }
                }
                // The second named qualifier in this class, call_launcher_side_effect, goes only
                // to the CallLauncherSideEffects holder's third slot; every other entry of the
                // branch leaves that slot null.
                ScopeQualifier scopeQualifier6 = new ScopeQualifier("call_launcher_side_effect");
                ClassFactory classFactory58 = new ClassFactory(2);
                TypeKey coroutineHandle60 = TypeLookup.typeMapper.toCoroutineHandle(CallLauncherSideEffects.class);
                // Argument order matters: the default qualifier stays first and the named one
                // third, matching the chat module's SharedPreferences entry.
                SingletonEntry beanDefinitionCreate46 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle60, scopeQualifier6, classFactory58, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate46);
                }
                DaoDefinitions classFactory59 = new DaoDefinitions(13);
                TypeKey coroutineHandle61 = TypeLookup.typeMapper.toCoroutineHandle(CallLaunchTracker.class);
                SingletonEntry beanDefinitionCreate47 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle61, null, classFactory59, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate47);
                }
                DaoDefinitions classFactory60 = new DaoDefinitions(26);
                TypeKey coroutineHandle62 = TypeLookup.typeMapper.toCoroutineHandle(CallLaunchLogger.class);
                SingletonEntry beanDefinitionCreate48 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle62, null, classFactory60, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate48);
                }
                SourceDefinitions classFactory61 = new SourceDefinitions(12);
                TypeKey coroutineHandle63 = TypeLookup.typeMapper.toCoroutineHandle(CallLaunchRouter.class);
                SingletonEntry beanDefinitionCreate49 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle63, null, classFactory61, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate49);
                }
                MapperDefinitions classFactory62 = new MapperDefinitions(23);
                TypeKey coroutineHandle64 = TypeLookup.typeMapper.toCoroutineHandle(NotificationCallLauncher.class);
                SingletonEntry beanDefinitionCreate50 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle64, null, classFactory62, scope211), config5);
                if (z5) {
                    config5.definitions.add(beanDefinitionCreate50);
                }
                // Same threshold as the accept action's check, so DeclineCallAction and
                // AcceptCallAction are either both registered or both absent, even though they sit
                // at different points in the module.
                if (Build.VERSION.SDK_INT >= 26) {
                    ManagerDefinitions classFactory63 = new ManagerDefinitions(25);
                    TypeKey coroutineHandle65 = TypeLookup.typeMapper.toCoroutineHandle(DeclineCallAction.class);
                    SingletonEntry beanDefinitionCreate51 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier5, coroutineHandle65, null, classFactory63, scope211), config5);
                    if (z5) {
                        config5.definitions.add(beanDefinitionCreate51);
                    }
                }
                ViewModelDefinitions classFactory64 = new ViewModelDefinitions(9);
                // Factory scope covers only the last two entries, CallLauncherBinder and
                // CallLauncherFactory, neither of which depends on the SDK level or the flag.
                DefinitionScope scope212 = DefinitionScope.Factory;
                TypeKey coroutineHandle66 = TypeLookup.typeMapper.toCoroutineHandle(CallLauncherBinder.class);
                config5.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier5, coroutineHandle66, null, classFactory64, scope212), 0));
                ClientDefinitions classFactory65 = new ClientDefinitions(24);
                TypeKey coroutineHandle67 = TypeLookup.typeMapper.toCoroutineHandle(CallLauncherFactory.class);
                DefinitionFactory.declare(new DefinitionHolder(scopeQualifier5, coroutineHandle67, null, classFactory65, scope212), config5);
                return unit;
            }
            // Forwards the raw argument; the private methods do their own cast and null check, so
            // invoke adds nothing before the call.
            case 10:
                return registerChatModule(obj);
            case 11:
                return registerSupportModule(obj);
            // Image module: opens with two Factory bindings (ImageSigningViewModel, ImageStore)
            // before any singleton, so keepDefinitions is read only at the third entry; the
            // bindings are unaffected by it either way. ImageCache and ImageTaskQueue follow as
            // singletons.
            case 12: {
                Config config6 = (Config) obj;
                Intrinsics.checkNotNullParameter(config6, "$this$module");
                SourceDefinitions classFactory66 = new SourceDefinitions(2);
                DefinitionScope scope213 = DefinitionScope.Factory;
                TypeKey coroutineHandle68 = TypeLookup.typeMapper.toCoroutineHandle(ImageSigningViewModel.class);
                ScopeQualifier scopeQualifier7 = ScopeDefaults.defaultQualifier;
                config6.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier7, coroutineHandle68, null, classFactory66, scope213), 0));
                UseCaseDefinitions classFactory67 = new UseCaseDefinitions(1);
                TypeKey coroutineHandle69 = TypeLookup.typeMapper.toCoroutineHandle(ImageStore.class);
                config6.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier7, coroutineHandle69, null, classFactory67, scope213), 0));
                ManagerDefinitions classFactory68 = new ManagerDefinitions(28);
                // Singleton scope is created after the Factory one here, the reverse of most
                // branches, because the module starts with Factory entries.
                DefinitionScope scope214 = DefinitionScope.Singleton;
                TypeKey coroutineHandle70 = TypeLookup.typeMapper.toCoroutineHandle(ImageCache.class);
                SingletonEntry beanDefinitionCreate52 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier7, coroutineHandle70, null, classFactory68, scope214), config6);
                // First read of the flag in this branch, after two bindings have already reached
                // config.
                boolean z6 = config6.keepDefinitions;
                if (z6) {
                    config6.definitions.add(beanDefinitionCreate52);
                }
                ViewModelDefinitions classFactory69 = new ViewModelDefinitions(12);
                TypeKey coroutineHandle71 = TypeLookup.typeMapper.toCoroutineHandle(ImageTaskQueue.class);
                SingletonEntry beanDefinitionCreate53 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier7, coroutineHandle71, null, classFactory69, scope214), config6);
                if (z6) {
                    config6.definitions.add(beanDefinitionCreate53);
                }
                return unit;
            }
            // Document module: eleven singletons from DocumentStore to DocumentPresenter, with
            // DependencyHolder and StreamHolder among them, then Store registered as a Factory
            // entry through declare.
            case 13: {
                Config config7 = (Config) obj;
                Intrinsics.checkNotNullParameter(config7, "$this$module");
                SourceDefinitions classFactory70 = new SourceDefinitions(15);
                DefinitionScope scope215 = DefinitionScope.Singleton;
                TypeKey coroutineHandle72 = TypeLookup.typeMapper.toCoroutineHandle(DocumentStore.class);
                ScopeQualifier scopeQualifier8 = ScopeDefaults.defaultQualifier;
                SingletonEntry beanDefinitionCreate54 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle72, null, classFactory70, scope215), config7);
                // With the flag true config.definitions gains eleven entries in this branch,
                // ending with DocumentPresenter.
                boolean z7 = config7.keepDefinitions;
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate54);
                }
                ViewModelDefinitions classFactory71 = new ViewModelDefinitions(13);
                TypeKey coroutineHandle73 = TypeLookup.typeMapper.toCoroutineHandle(DocumentSource.class);
                SingletonEntry beanDefinitionCreate55 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle73, null, classFactory71, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate55);
                }
                ClientDefinitions classFactory72 = new ClientDefinitions(27);
                TypeKey coroutineHandle74 = TypeLookup.typeMapper.toCoroutineHandle(DocumentCache.class);
                SingletonEntry beanDefinitionCreate56 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle74, null, classFactory72, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate56);
                }
                CacheDefinitions classFactory73 = new CacheDefinitions(1);
                TypeKey coroutineHandle75 = TypeLookup.typeMapper.toCoroutineHandle(DependencyHolder.class);
                SingletonEntry beanDefinitionCreate57 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle75, null, classFactory73, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate57);
                }
                TrackerDefinitions classFactory74 = new TrackerDefinitions(2);
                TypeKey coroutineHandle76 = TypeLookup.typeMapper.toCoroutineHandle(DocumentRouter.class);
                SingletonEntry beanDefinitionCreate58 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle76, null, classFactory74, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate58);
                }
                NotifierDefinitions classFactory75 = new NotifierDefinitions(2);
                TypeKey coroutineHandle77 = TypeLookup.typeMapper.toCoroutineHandle(DocumentMapper.class);
                SingletonEntry beanDefinitionCreate59 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle77, null, classFactory75, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate59);
                }
                NotifierDefinitions classFactory76 = new NotifierDefinitions(24);
                TypeKey coroutineHandle78 = TypeLookup.typeMapper.toCoroutineHandle(DocumentUploader.class);
                SingletonEntry beanDefinitionCreate60 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle78, null, classFactory76, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate60);
                }
                RepositoryDefinitions classFactory77 = new RepositoryDefinitions(3);
                TypeKey coroutineHandle79 = TypeLookup.typeMapper.toCoroutineHandle(DocumentTracker.class);
                SingletonEntry beanDefinitionCreate61 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle79, null, classFactory77, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate61);
                }
                ClassFactory classFactory78 = new ClassFactory(5);
                TypeKey coroutineHandle80 = TypeLookup.typeMapper.toCoroutineHandle(StreamHolder.class);
                SingletonEntry beanDefinitionCreate62 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle80, null, classFactory78, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate62);
                }
                ClassFactory classFactory79 = new ClassFactory(28);
                TypeKey coroutineHandle81 = TypeLookup.typeMapper.toCoroutineHandle(DocumentSyncer.class);
                SingletonEntry beanDefinitionCreate63 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle81, null, classFactory79, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate63);
                }
                UseCaseDefinitions classFactory80 = new UseCaseDefinitions(2);
                TypeKey coroutineHandle82 = TypeLookup.typeMapper.toCoroutineHandle(DocumentPresenter.class);
                SingletonEntry beanDefinitionCreate64 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier8, coroutineHandle82, null, classFactory80, scope215), config7);
                if (z7) {
                    config7.definitions.add(beanDefinitionCreate64);
                }
                RouterDefinitions classFactory81 = new RouterDefinitions(0);
                DefinitionScope scope216 = DefinitionScope.Factory;
                TypeKey coroutineHandle83 = TypeLookup.typeMapper.toCoroutineHandle(Store.class);
                // Store is the one Factory entry here and is handed to config whether or not the
                // eleven singletons were kept.
                DefinitionFactory.declare(new DefinitionHolder(scopeQualifier8, coroutineHandle83, null, classFactory81, scope216), config7);
                return unit;
            }
            // Ids 14 to 28 map one to one onto private register methods; the numbering does not
            // follow the order the methods are written in, so 17 is registerDataModule, the first
            // method in the class.
            case 14:
                return registerFactoryModule(obj);
            case 15:
                return registerAuthModule(obj);
            case 16:
                return registerSettingsModule(obj);
            case 17:
                return registerDataModule(obj);
            case 18:
                return registerWebModule(obj);
            case 19:
                return registerLoggingModule(obj);
            case 20:
                return registerPresenceModule(obj);
            case 21:
                return registerCallModule(obj);
            case 22:
                return registerFeatureModule(obj);
            case 23:
                return registerMediaModule(obj);
            case 24:
                return registerCallUiModule(obj);
            case 25:
                return registerSyncModule(obj);
            case 26:
                return registerPaymentModule(obj);
            case 27:
                return registerMappedModule(obj);
            case 28:
                return registerProfileModule(obj);
            // Any id without its own case lands here, including 29, negatives and larger numbers:
            // SupportInfoProvider as a Factory binding, SupportChatStore as a singleton, and
            // SupportNavigator through declare. Example: new ModuleRegistry(29).invoke(config) and
            // new ModuleRegistry(-1).invoke(config) both run this body.
            default: {
                Config config8 = (Config) obj;
                Intrinsics.checkNotNullParameter(config8, "$this$module");
                ServiceDefinitions classFactory82 = new ServiceDefinitions(26);
                // Factory scope is fetched first because this branch opens with a binding; the
                // singleton scope comes only for the second entry.
                DefinitionScope scope217 = DefinitionScope.Factory;
                TypeKey coroutineHandle84 = TypeLookup.typeMapper.toCoroutineHandle(SupportInfoProvider.class);
                ScopeQualifier scopeQualifier9 = ScopeDefaults.defaultQualifier;
                config8.addBinding(new ModuleBinding(new DefinitionHolder(scopeQualifier9, coroutineHandle84, null, classFactory82, scope217), 0));
                UseCaseDefinitions classFactory83 = new UseCaseDefinitions(28);
                DefinitionScope scope218 = DefinitionScope.Singleton;
                TypeKey coroutineHandle85 = TypeLookup.typeMapper.toCoroutineHandle(SupportChatStore.class);
                SingletonEntry beanDefinitionCreate65 = DefinitionFactory.create(new DefinitionHolder(scopeQualifier9, coroutineHandle85, null, classFactory83, scope218), config8);
                // Tested inline because SupportChatStore is the only singleton in this branch, so
                // there is no later append that would reuse a cached copy.
                if (config8.keepDefinitions) {
                    config8.definitions.add(beanDefinitionCreate65);
                }
                RouterDefinitions classFactory84 = new RouterDefinitions(22);
                TypeKey coroutineHandle86 = TypeLookup.typeMapper.toCoroutineHandle(SupportNavigator.class);
                // SupportNavigator reuses the Factory scope from the first entry and closes the
                // branch through declare, independent of the flag.
                DefinitionFactory.declare(new DefinitionHolder(scopeQualifier9, coroutineHandle86, null, classFactory84, scope217), config8);
                return unit;
            }
        }
    }
}
