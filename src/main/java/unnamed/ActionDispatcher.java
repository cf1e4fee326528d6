/*
 * Packs many small one-argument behaviours into one function object, and the kind fixed at
 * construction picks which one runs. They include reading envelope fields, setting inset padding
 * and view visibility, dismissing dialogs, testing action results for particular types, filling
 * dependency modules with singleton definitions, and routing stream errors. Most branches cast the
 * argument to the type they expect, so an instance must only receive values of that type or the
 * cast throws ClassCastException. Side-effect branches return the shared VoidResult instance,
 * predicate branches return a Boolean, and kinds 0, 1 and 22 return a value taken from the
 * argument.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.view.View;

import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterActivity;
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterInfoActivity;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction;
import com.zenlera.smarthome.feature.auth.auth.presentation.main.AuthActivity;
import com.zenlera.smarthome.feature.developer.settings.presentation.authByToken.AuthByTokenActivity;
import com.zenlera.smarthome.main.App;

import io.reactivex.exceptions.UndeliverableException;

import java.util.ArrayList;
import java.util.Collection;

import okhttp3.OkHttpClient;

import ru.livetex.sdk.entity.AttributesRequest;

public final class ActionDispatcher implements UnaryFunction {
    /**
     * Set once in the constructor and never changed, so every invoke on one instance takes the
     * same switch branch.
     */
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Locals shared by several branches: SendSMSAction for kinds 10 and 11, 8 (View.GONE) for
        // kind 4, a boxed true for the predicates, and the unit value that each side-effect branch
        // returns.
        FailActionType sendSmsAction = FailActionType.SendSMSAction;
        int gone = 8;
        boolean yes = true;
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 and 1 read from an Envelope argument: kind 0 returns the value
                    // inside its payload, kind 1 its error field.
                    Envelope envelope = (Envelope) obj;
                    NullChecks.checkParameter(envelope, "it");
                    return envelope.payload.value;
                }
            case 1:
                {
                    Envelope envelope = (Envelope) obj;
                    NullChecks.checkParameter(envelope, "it");
                    return envelope.error;
                }
            case 2:
                {
                    InsetsParams insets = (InsetsParams) obj;
                    PropertyRef[] properties = AccessKeyMasterActivity.delegatedProperties;
                    // Top padding is whatever dpToPx returns for 20 plus the window's top inset;
                    // for example, if dpToPx gives 60 and insetTop is 63, top becomes 123. No
                    // separate parameter check precedes this write; dpToPx is handed the receiver
                    // name along with the insets.
                    insets.top = InsetUtils.dpToPx(insets, "$this$onApplyInsets", 20) + insets.insetTop;
                    return unit;
                }
            case 3:
                {
                    InsetsParams insets = (InsetsParams) obj;
                    PropertyRef[] properties = AccessKeyMasterActivity.delegatedProperties;
                    NullChecks.checkParameter(insets, "$this$onApplyInsets");
                    // Bottom is set to the raw bottom inset with no added offset, unlike the top,
                    // which gets an extra amount.
                    insets.bottom = insets.insetBottom;
                    return unit;
                }
            case 4:
                {
                    InsetsParams insets = (InsetsParams) obj;
                    PropertyRef[] properties = AccessKeyMasterActivity.delegatedProperties;
                    NullChecks.checkParameter(insets, "$this$onApplyInsets");
                    // target is held as Object and cast to View only after checkValue, so a target
                    // that is not a View fails with ClassCastException.
                    Object target = insets.target;
                    NullChecks.checkValue(target, "<get-target>(...)");
                    ((View) target).setVisibility(insets.visible ? 0 : gone);
                    return unit;
                }
            case 5:
                {
                    // Kinds 5 and 6 repeat the top and bottom rules of kinds 2 and 3 but touch
                    // AccessKeyMasterInfoActivity's property table instead.
                    InsetsParams insets = (InsetsParams) obj;
                    PropertyRef[] properties = AccessKeyMasterInfoActivity.delegatedProperties;
                    insets.top = InsetUtils.dpToPx(insets, "$this$onApplyInsets", 20) + insets.insetTop;
                    return unit;
                }
            case 6:
                {
                    InsetsParams insets = (InsetsParams) obj;
                    PropertyRef[] properties = AccessKeyMasterInfoActivity.delegatedProperties;
                    NullChecks.checkParameter(insets, "$this$onApplyInsets");
                    insets.bottom = insets.insetBottom;
                    return unit;
                }
            case 7:
                {
                    DialogHandle dialog = (DialogHandle) obj;
                    PropertyRef[] properties = DialogHost.delegatedProperties;
                    NullChecks.checkParameter(dialog, "dialog");
                    // Dismissal is the whole action; kind 19 does the same after reading
                    // AuthActivity.stable.
                    dialog.dismiss();
                    return unit;
                }
            case 8:
                {
                    ActionResult result = (ActionResult) obj;
                    NullChecks.checkParameter(result, "it");
                    FailActionType failAction = FailActionType.FailAction;
                    // True for any action type other than FailAction, a null type included, since
                    // the comparison is by reference.
                    return result.actionType == failAction ? false : yes;
                }
            case 9:
                // Rejects every Event: after the parameter check, the answer is FALSE whatever the
                // event holds.
                NullChecks.checkParameter((Event) obj, "it");
                return Boolean.FALSE;
            case 10:
                {
                    ActionResult result = (ActionResult) obj;
                    NullChecks.checkParameter(result, "it");
                    // Kinds 10 and 11 are identical: true only when the type is SendSMSAction.
                    return result.actionType != sendSmsAction ? false : yes;
                }
            case 11:
                {
                    ActionResult result = (ActionResult) obj;
                    NullChecks.checkParameter(result, "it");
                    return result.actionType != sendSmsAction ? false : yes;
                }
            case 12:
                {
                    ResultState state = (ResultState) obj;
                    NullChecks.checkParameter(state, "it");
                    ActionErrorType errorEnter = ActionErrorType.ERROR_ENTER;
                    ActionErrorType actionError = state.actionError;
                    // False for the two error types ERROR_ENTER and ERROR_LOGIN, and true for any
                    // other error type, null included.
                    return actionError == errorEnter || actionError == ActionErrorType.ERROR_LOGIN ? false : yes;
                }
            case 13:
                {
                    CodeResult codeResult = (CodeResult) obj;
                    NullChecks.checkParameter(codeResult, "it");
                    CodeError wrongSmsCode = CodeError.WrongSmsCode;
                    // False only for WrongSmsCode; any other code, null included, yields true.
                    return codeResult.code == wrongSmsCode ? false : yes;
                }
            case 14:
                {
                    Config config = (Config) obj;
                    NullChecks.checkParameter(config, "$this$module");
                    // Kind 14 fills a module with seven singleton definitions, ContentResolver,
                    // ActivityManager, KeyguardManager, PowerManager, SharedPreferences,
                    // AccountManager and DeviceInfo, each built from a new factory numbered 0 to 6
                    // in that order.
                    KoinDefinitionFactory factory = new KoinDefinitionFactory(0);
                    DefinitionKind kind = DefinitionKind.Singleton;
                    TypeMapper mapper = TypeRegistry.factory;
                    TypeKey contentResolverKey = mapper.typeOf(ContentResolver.class);
                    ScopeQualifier rootScope = ScopeDefaults.root;
                    // Each define call gets a holder of root scope, type key, qualifier, factory
                    // and kind, plus the config itself. The result joins config.definitions only
                    // when createdAtStart is true; that flag is read once below and reused for all
                    // seven.
                    SingleDefinition contentResolverDef = DefinitionFactory.define(new DefinitionHolder(rootScope, contentResolverKey, null, factory, kind), config);
                    boolean createdAtStart = config.createdAtStart;
                    if (createdAtStart) {
                        config.definitions.add(contentResolverDef);
                    }
                    KoinDefinitionFactory factory1 = new KoinDefinitionFactory(1);
                    TypeKey activityManagerKey = mapper.typeOf(ActivityManager.class);
                    SingleDefinition activityManagerDef = DefinitionFactory.define(new DefinitionHolder(rootScope, activityManagerKey, null, factory1, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(activityManagerDef);
                    }
                    KoinDefinitionFactory factory2 = new KoinDefinitionFactory(2);
                    TypeKey keyguardKey = mapper.typeOf(KeyguardManager.class);
                    SingleDefinition keyguardDef = DefinitionFactory.define(new DefinitionHolder(rootScope, keyguardKey, null, factory2, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(keyguardDef);
                    }
                    KoinDefinitionFactory factory3 = new KoinDefinitionFactory(3);
                    TypeKey powerKey = mapper.typeOf(PowerManager.class);
                    SingleDefinition powerDef = DefinitionFactory.define(new DefinitionHolder(rootScope, powerKey, null, factory3, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(powerDef);
                    }
                    // SharedPreferences alone carries a named qualifier, so its definition is
                    // keyed by that name as well as its type; the others pass null.
                    ScopeQualifier preferences = new ScopeQualifier("SMART_HOME_PREFERENCES");
                    KoinDefinitionFactory factory4 = new KoinDefinitionFactory(4);
                    TypeKey sharedPreferencesKey = mapper.typeOf(SharedPreferences.class);
                    SingleDefinition sharedPreferencesDef = DefinitionFactory.define(new DefinitionHolder(rootScope, sharedPreferencesKey, preferences, factory4, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(sharedPreferencesDef);
                    }
                    KoinDefinitionFactory factory5 = new KoinDefinitionFactory(5);
                    TypeKey accountManagerKey = mapper.typeOf(AccountManager.class);
                    SingleDefinition accountManagerDef = DefinitionFactory.define(new DefinitionHolder(rootScope, accountManagerKey, null, factory5, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(accountManagerDef);
                    }
                    KoinDefinitionFactory factory6 = new KoinDefinitionFactory(6);
                    TypeKey deviceInfoKey = mapper.typeOf(DeviceInfo.class);
                    SingleDefinition deviceInfoDef = DefinitionFactory.define(new DefinitionHolder(rootScope, deviceInfoKey, null, factory6, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(deviceInfoDef);
                    }
                    return unit;
                }
            case 15:
                // Kind 15 only checks its argument and returns unit.
                NullChecks.checkParameter((ApiBuilderHolder) obj, "<this>");
                return unit;
            case 16:
                {
                    Throwable throwable = (Throwable) obj;
                    int stable = App.stable;
                    // UndeliverableException, which RxJava signals when an error arrives after its
                    // subscriber is gone, is only logged. Anything else goes to the current
                    // thread's uncaught-exception handler, and if that handler is null nothing
                    // further happens.
                    if (throwable instanceof UndeliverableException) {
                        ErrorLogger.INSTANCE.log(throwable);
                    } else {
                        Thread thread = Thread.currentThread();
                        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                        if (uncaughtExceptionHandler != null) {
                            uncaughtExceptionHandler.uncaughtException(thread, throwable);
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    Config config = (Config) obj;
                    NullChecks.checkParameter(config, "$this$module");
                    // Kind 17 registers nineteen singleton definitions whose factory numbers are
                    // out of type order: 17 for Analytics, 8 to 16 for Storage through Sender, 18
                    // to 25 for SessionStore through BundleProvider, and 7 for BundleApi last.
                    KoinDefinitionFactory factory = new KoinDefinitionFactory(17);
                    DefinitionKind kind = DefinitionKind.Singleton;
                    TypeMapper mapper = TypeRegistry.factory;
                    TypeKey analyticsKey = mapper.typeOf(Analytics.class);
                    ScopeQualifier rootScope = ScopeDefaults.root;
                    SingleDefinition analyticsDef = DefinitionFactory.define(new DefinitionHolder(rootScope, analyticsKey, null, factory, kind), config);
                    boolean createdAtStart = config.createdAtStart;
                    if (createdAtStart) {
                        config.definitions.add(analyticsDef);
                    }
                    KoinDefinitionFactory factory1 = new KoinDefinitionFactory(8);
                    TypeKey storageKey = mapper.typeOf(Storage.class);
                    // Storage's define result is typed as a ModuleBeanHolder so its holder can be
                    // reached and given extra types below.
                    ModuleBeanHolder storageHolder = DefinitionFactory.define(new DefinitionHolder(rootScope, storageKey, null, factory1, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(storageHolder);
                    }
                    // the storage definition is also registered under these extra types
                    TypeKey[] secondaryKeys = {mapper.typeOf(ApiService.class), mapper.typeOf(LocalCache.class)};
                    DefinitionHolder holder = storageHolder.holder;
                    Collection types = (Collection) holder.extraTypes;
                    NullChecks.checkParameter(types, "<this>");
                    // The new extras list is sized for the old extras plus both keys and keeps the
                    // old ones first; with no prior extras it becomes exactly ApiService then
                    // LocalCache.
                    int size = types.size() + secondaryKeys.length;
                    ArrayList list = new ArrayList<>(size);
                    list.addAll(types);
                    CollectionUtils.addAll(list, secondaryKeys);
                    holder.extraTypes = list;
                    // Each extra type also gets a mappings entry, keyed from the type, qualifier
                    // and scope, pointing to the same storage holder. Unlike the definitions,
                    // these entries are added whether or not createdAtStart is set.
                    for (TypeKey secondaryKey : secondaryKeys) {
                        String mapping = DimensUtils.mappingKey(secondaryKey, holder.qualifier, holder.scope);
                        NullChecks.checkParameter(mapping, "mapping");
                        config.mappings.put(mapping, storageHolder);
                    }
                    KoinDefinitionFactory factory2 = new KoinDefinitionFactory(9);
                    TypeKey configRepoKey = mapper.typeOf(ConfigRepository.class);
                    SingleDefinition configRepoDef = DefinitionFactory.define(new DefinitionHolder(rootScope, configRepoKey, null, factory2, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(configRepoDef);
                    }
                    // OkHttpClient is registered under the socket_ok_http_client qualifier, so it
                    // is keyed apart from any unqualified OkHttpClient definition.
                    ScopeQualifier socketQualifier = new ScopeQualifier("socket_ok_http_client");
                    KoinDefinitionFactory factory3 = new KoinDefinitionFactory(10);
                    TypeKey okHttpKey = mapper.typeOf(OkHttpClient.class);
                    SingleDefinition okHttpDef = DefinitionFactory.define(new DefinitionHolder(rootScope, okHttpKey, socketQualifier, factory3, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(okHttpDef);
                    }
                    KoinDefinitionFactory factory4 = new KoinDefinitionFactory(11);
                    TypeKey retryKey = mapper.typeOf(RetryPolicy.class);
                    SingleDefinition retryDef = DefinitionFactory.define(new DefinitionHolder(rootScope, retryKey, null, factory4, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(retryDef);
                    }
                    KoinDefinitionFactory factory5 = new KoinDefinitionFactory(12);
                    TypeKey converterKey = mapper.typeOf(DataConverter.class);
                    SingleDefinition converterDef = DefinitionFactory.define(new DefinitionHolder(rootScope, converterKey, null, factory5, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(converterDef);
                    }
                    KoinDefinitionFactory factory6 = new KoinDefinitionFactory(13);
                    TypeKey mapperKey = mapper.typeOf(Mapper.class);
                    SingleDefinition mapperDef = DefinitionFactory.define(new DefinitionHolder(rootScope, mapperKey, null, factory6, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(mapperDef);
                    }
                    KoinDefinitionFactory factory7 = new KoinDefinitionFactory(14);
                    TypeKey interceptorKey = mapper.typeOf(RequestInterceptor.class);
                    SingleDefinition interceptorDef = DefinitionFactory.define(new DefinitionHolder(rootScope, interceptorKey, null, factory7, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(interceptorDef);
                    }
                    KoinDefinitionFactory factory8 = new KoinDefinitionFactory(15);
                    TypeKey validatorKey = mapper.typeOf(Validator.class);
                    SingleDefinition validatorDef = DefinitionFactory.define(new DefinitionHolder(rootScope, validatorKey, null, factory8, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(validatorDef);
                    }
                    KoinDefinitionFactory factory9 = new KoinDefinitionFactory(16);
                    TypeKey senderKey = mapper.typeOf(Sender.class);
                    SingleDefinition senderDef = DefinitionFactory.define(new DefinitionHolder(rootScope, senderKey, null, factory9, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(senderDef);
                    }
                    KoinDefinitionFactory factory10 = new KoinDefinitionFactory(18);
                    TypeKey sessionKey = mapper.typeOf(SessionStore.class);
                    SingleDefinition sessionDef = DefinitionFactory.define(new DefinitionHolder(rootScope, sessionKey, null, factory10, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(sessionDef);
                    }
                    KoinDefinitionFactory factory11 = new KoinDefinitionFactory(19);
                    TypeKey deviceKey = mapper.typeOf(DeviceDetails.class);
                    SingleDefinition deviceDef = DefinitionFactory.define(new DefinitionHolder(rootScope, deviceKey, null, factory11, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(deviceDef);
                    }
                    KoinDefinitionFactory factory12 = new KoinDefinitionFactory(20);
                    TypeKey notifierKey = mapper.typeOf(Notifier.class);
                    SingleDefinition notifierDef = DefinitionFactory.define(new DefinitionHolder(rootScope, notifierKey, null, factory12, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(notifierDef);
                    }
                    KoinDefinitionFactory factory13 = new KoinDefinitionFactory(21);
                    TypeKey loggerKey = mapper.typeOf(AppLogger.class);
                    SingleDefinition loggerDef = DefinitionFactory.define(new DefinitionHolder(rootScope, loggerKey, null, factory13, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(loggerDef);
                    }
                    KoinDefinitionFactory factory14 = new KoinDefinitionFactory(22);
                    TypeKey trackerKey = mapper.typeOf(Tracker.class);
                    SingleDefinition trackerDef = DefinitionFactory.define(new DefinitionHolder(rootScope, trackerKey, null, factory14, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(trackerDef);
                    }
                    KoinDefinitionFactory factory15 = new KoinDefinitionFactory(23);
                    TypeKey servicePairKey = mapper.typeOf(ServicePair.class);
                    SingleDefinition servicePairDef = DefinitionFactory.define(new DefinitionHolder(rootScope, servicePairKey, null, factory15, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(servicePairDef);
                    }
                    KoinDefinitionFactory factory16 = new KoinDefinitionFactory(24);
                    TypeKey repositoryKey = mapper.typeOf(Repository.class);
                    SingleDefinition repositoryDef = DefinitionFactory.define(new DefinitionHolder(rootScope, repositoryKey, null, factory16, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(repositoryDef);
                    }
                    KoinDefinitionFactory factory17 = new KoinDefinitionFactory(25);
                    TypeKey bundleProviderKey = mapper.typeOf(BundleProvider.class);
                    SingleDefinition bundleProviderDef = DefinitionFactory.define(new DefinitionHolder(rootScope, bundleProviderKey, null, factory17, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(bundleProviderDef);
                    }
                    // BundleApi comes last yet uses factory 7, the lowest number in this module.
                    KoinDefinitionFactory factory18 = new KoinDefinitionFactory(7);
                    TypeKey bundleApiKey = mapper.typeOf(BundleApi.class);
                    SingleDefinition bundleApiDef = DefinitionFactory.define(new DefinitionHolder(rootScope, bundleApiKey, null, factory18, kind), config);
                    if (createdAtStart) {
                        config.definitions.add(bundleApiDef);
                    }
                    return unit;
                }
            case 18:
                // Kind 18 only checks its AttributesRequest and returns unit.
                NullChecks.checkParameter((AttributesRequest) obj, "it");
                return unit;
            case 19:
                {
                    DialogHandle dialog = (DialogHandle) obj;
                    int stable = AuthActivity.stable;
                    NullChecks.checkParameter(dialog, "it");
                    dialog.dismiss();
                    return unit;
                }
            case 20:
                {
                    InsetsParams insets = (InsetsParams) obj;
                    PropertyRef[] properties = AuthByTokenActivity.delegatedProperties;
                    // Same top rule as kind 2, but with 10 instead of 20 passed to dpToPx.
                    insets.top = InsetUtils.dpToPx(insets, "$this$onApplyInsets", 10) + insets.insetTop;
                    return unit;
                }
            case 21:
                {
                    Action action = (Action) obj;
                    NullChecks.checkParameter(action, "it");
                    // True only when the action is a SuccessAction; any other subtype yields
                    // false.
                    return action instanceof SuccessAction;
                }
            case 22:
                {
                    CheckAddressAction action = (CheckAddressAction) obj;
                    NullChecks.checkParameter(action, "it");
                    // Returns the action's own start-timer flag unchanged.
                    return action.getStartTimer();
                }
            case 23:
                NullChecks.checkParameter((CheckAddressAction) obj, "it");
                // Kinds 23, 26 and 28 accept every argument that passes the parameter check.
                return Boolean.TRUE;
            case 24:
                ValueUtils.ignore(obj);
                NullChecks.checkParameter(null, "it");
                return Boolean.TRUE;
            case 25:
                ValueUtils.ignore(obj);
                NullChecks.checkParameter(null, "it");
                return Boolean.TRUE;
            case 26:
                NullChecks.checkParameter((UiMessage) obj, "it");
                return Boolean.TRUE;
            case 27:
                {
                    ResultState state = (ResultState) obj;
                    NullChecks.checkParameter(state, "it");
                    // True only when the state is an ErrorAction.
                    return state instanceof ErrorAction;
                }
            case 28:
                NullChecks.checkParameter((Action) obj, "it");
                return Boolean.TRUE;
            default:
                // Any kind not matched above, negative or above 28, checks its ResultState and
                // answers FALSE.
                NullChecks.checkParameter((ResultState) obj, "it");
                return Boolean.FALSE;
        }
    }
}
