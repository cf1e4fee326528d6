/*
 * A one-argument function whose behaviour is picked by an integer code fixed at construction, with
 * one captured object that each branch casts to the type it needs. The branches are unrelated
 * small jobs: they start coroutines for screens and view models, save the chosen agreement, map
 * chat DTOs and database rows to models, turn failures into messages, register dependency modules
 * and adjust UI values. Side-effect branches mostly return UnitResult.INSTANCE, and the rest
 * return the value they build. Both the captured object and the argument must have the types the
 * chosen branch casts to, or the call fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.core.room.AppDatabase;
import com.zenlera.smarthome.feature.chat.erth.data.rest.entity.MessageInteractionInfoResponseRaw;
import com.zenlera.smarthome.feature.chat.erth.domain.exception.ScreenException;
import com.zenlera.smarthome.feature.emergencynotification.presentation.EmergencyNotificationActivity;
import com.zenlera.smarthome.main.App;
import com.zenlera.smarthome.shared.dialogs.databinding.FragmentInputBinding;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.livetex.sdk.entity.ResponseEntity;

public final class DispatchingLambda implements UnaryFunction {
    /**
     * Chooses the branch in invoke. Codes 0 to 28 have their own branch, and any other value falls
     * to the default, which clears an input error.
     */
    public final int switchingField;
    /**
     * Each branch casts this to a different type, such as a fragment, repository, adapter or view
     * model. Branch 22 ignores it.
     */
    public final Object target;

    public DispatchingLambda(int switchingField, Object target) {
        this.switchingField = switchingField;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // These locals are shared across branches: senderInfo stays null in branch 10 unless a
        // usable sender is found, and isDivider is the result of branch 26.
        SenderInfo senderInfo = null;
        boolean isDivider = false;
        switch (switchingField) {
            case 28: {
                String macAddress = (String) arg;
                DeviceSearchViewModel viewModel = ((DeviceSearchFragment) this.target).viewModel();
                // Connecting to the device with this MAC address runs in the view model's scope,
                // and the branch returns without waiting for it.
                KotlinSupport.launch(Coroutines.viewModelScope(viewModel), null, null, new ConnectDeviceBlock(viewModel, macAddress, null), 3);
                return UnitResult.INSTANCE;
            }
            case 27: {
                final AgreementObserver observer = (AgreementObserver) this.target;
                final AgreementInfo info = (AgreementInfo) arg;
                final AgreementRepository repository = observer.repository;
                // A null info throws here, before any session value or preference is written, so
                // the update never stops halfway.
                KotlinSupport.checkNotNull(info);
                // Holding the repository's monitor makes the in-memory session values and the
                // three preference writes one group, as seen by other code that locks the same
                // repository.
                synchronized (repository) {
                    String agreementNumber = info.agreementNumber;
                    ConcurrentHashMap values = SessionValues.values;
                    values.put("current_agreement", agreementNumber);
                    values.put("current_domain", info.domain);
                    values.put("current_subject", info.subject);
                    PreferenceStore agreementStore = repository.preferences;
                    // Each apply() schedules its own write. The stored key is
                    // "current_agreement_number", while the in-memory key is "current_agreement".
                    agreementStore.sharedPreferences.edit().putString("current_agreement_number", info.agreementNumber).apply();
                    PreferenceStore domainStore = repository.preferences;
                    domainStore.sharedPreferences.edit().putString("current_domain", info.domain).apply();
                    PreferenceStore subjectStore = repository.preferences;
                    subjectStore.sharedPreferences.edit().putString("current_subject", info.subject).apply();
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                final View view = (View) arg;
                // 0 is View.VISIBLE, so hidden or gone views never count as dividers.
                if (view.getVisibility() == 0) {
                    if (KotlinSupport.areEqual(view.getTag(), "divider_tag") || view instanceof FaqDivider) {
                        isDivider = true;
                    }
                }
                // Autoboxed to Boolean. It is true only for a visible view that is tagged
                // "divider_tag" or is a FaqDivider.
                return isDivider;
            }
            case 25: {
                final SettingsAction settingsAction = (SettingsAction) arg;
                final ScreenHost host = (ScreenHost) this.target;
                // The branch goes by enum ordinal: 3 starts the support redirect in the host's
                // lifecycle scope, 4 closes the host activity, and every other action goes to the
                // settings view model.
                switch (settingsAction.ordinal()) {
                    case 3: {
                        KotlinSupport.launch(LifecycleScopes.scopeOf(host), null, null, new SupportRedirectBlock(host, null), 3);
                        break;
                    }
                    case 4: {
                        final Activity activity = host.hostActivity();
                        // When the host has no activity, the finish action does nothing.
                        if (activity != null) {
                            activity.finish();
                            break;
                        }
                        break;
                    }
                    default: {
                        SettingsViewModel viewModel = host.viewModel();
                        KotlinSupport.launch(Coroutines.viewModelScope(viewModel), null, null, new HandleActionBlock(viewModel, settingsAction, null), 3);
                        break;
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                final SuspendContinuation continuation = (SuspendContinuation) arg;
                final HistoryCleaner cleaner = (HistoryCleaner) this.target;
                // Entries older than three hours
                long threshold = System.currentTimeMillis() - 10800000;
                CleanupBlock block = new CleanupBlock(3, threshold, cleaner);
                // The cleanup runs on the cleaner's own dispatcher, with the cutoff computed
                // above.
                Object result = Coroutines.withContext(cleaner.dispatcher, block, continuation);
                // If withContext suspends, the marker is passed back so the caller suspends as
                // well. Otherwise the branch returns Unit and not the block's result.
                return (result != SuspendMarker.COROUTINE_SUSPENDED) ? UnitResult.INSTANCE : result;
            }
            case 23: {
                final String url = (String) arg;
                UrlOpener.open((EmergencyNotificationActivity) this.target, url);
                return UnitResult.INSTANCE;
            }
            case 22: {
                final ResponseEntity responseEntity = (ResponseEntity) arg;
                ResponseLambda responseLambda = new ResponseLambda(1, responseEntity);
                // The response is wrapped in a lambda inside a CallableSource, and that source is
                // returned.
                return new CallableSource(3, responseLambda);
            }
            case 21: {
                final String s = (String) arg;
                ChatRepository repository = (ChatRepository) this.target;
                SendTextLambda sendText = new SendTextLambda(repository, s, 1);
                // Returns a CallableSource around the repository's send lambda for this text.
                return new CallableSource(3, sendText);
            }
            case 20: {
                final List list2 = (List) arg;
                SimpleListAdapter adapter = (SimpleListAdapter) this.target;
                // The list is stored by reference and refresh() follows it; calling refresh before
                // the assignment would show the old items. Branch 17 does the same.
                adapter.items = list2;
                adapter.refresh();
                return UnitResult.INSTANCE;
            }
            case 19: {
                final InsetsParams insetsParams = (InsetsParams) arg;
                // getDimension gives a float in pixels, and the int cast drops the fraction.
                // Example: topInset 48 and a dimension of 16.0 give topMargin 64.
                int margin = (int) ((InsetsFragment) this.target).screenResources().getDimension(R.dimen.top_margin);
                insetsParams.topMargin = insetsParams.topInset + margin;
                return UnitResult.INSTANCE;
            }
            case 18: {
                final List list3 = (List) arg;
                // An empty operator list gives a new NoOperatorsFailure. Any non-empty list passes
                // the captured Failure through unchanged.
                return list3.isEmpty() ? new NoOperatorsFailure() : (Failure) this.target;
            }
            case 17: {
                final List list = (List) arg;
                SimpleListAdapter adapter = (SimpleListAdapter) this.target;
                adapter.items = list;
                adapter.refresh();
                return UnitResult.INSTANCE;
            }
            case 16: {
                final Throwable t = (Throwable) arg;
                ErrorReporter reporter = Reporting.reporter;
                // The throwable is wrapped together with the screen it came from and sent to the
                // shared reporter, and nothing is rethrown.
                reporter.report(new ScreenException((Screen) this.target, t));
                return UnitResult.INSTANCE;
            }
            case 15: {
                final ChatFile chatFile = (ChatFile) arg;
                FileState state = FileState.DONE;
                FileItem fileItem = (FileItem) this.target;
                fileItem.state = state;
                // Changes the captured FileItem in place and returns that same instance: its state
                // becomes DONE and the chat file becomes its attachment.
                fileItem.attachment = ChatFiles.toAttachment(chatFile);
                return fileItem;
            }
            case 14: {
                // Ignores the argument and returns the captured item, throwing ClassCastException
                // unless it is a TextChatItem.
                return (TextChatItem) (ChatItem) this.target;
            }
            case 13: {
                final ChatItemState state = (ChatItemState) arg;
                final String id = ((TextChatItem) this.target).id;
                // Pairs the captured item's id with the new state passed in.
                return new Pair2(id, state);
            }
            case 12: {
                final String s = (String) arg;
                ChatSessionStore store = ((ChatSessionRepository) this.target).store;
                ChatSessionDao dao = store.dao;
                RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM erthChatSessionMessages WHERE id = ? ORDER BY `index` DESC");
                // SQL parameters are numbered from 1, and the query declares exactly one, for the
                // session id. Rows come back highest index first.
                query.bindString(1, s);
                String[] tables = {"erthChatSessionMessages"};
                QueryCallable callable = new QueryCallable(dao, query, 7);
                // The tables array names the table the flow is tied to. Each result list then goes
                // through MessageMapper inside MappedFlow.
                QueryFlow flow = RoomFlows.createFlow(dao.database, false, tables, callable);
                MessageMapper mapper = new MessageMapper(6);
                MapperAdapter mapperAdapter = new MapperAdapter(26, mapper);
                return new MappedFlow(flow, mapperAdapter, 0);
            }
            case 11: {
                final ChatSessionMessage message = (ChatSessionMessage) arg;
                ChatSessionDao dao = ((ChatSessionStore) this.target).dao;
                AppDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block closes the transaction without committing it.
                database.beginTransaction();
                try {
                    dao.messageInsert.insert(message);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns Done.INSTANCE, not UnitResult.
                return Done.INSTANCE;
            }
            case 10: {
                final String s = (String) arg;
                final SessionMessageDto dto = (SessionMessageDto) this.target;
                final TitleDto titleDto = dto.title;
                final String s2 = titleDto.title;
                final String subtitle = titleDto.subtitle;
                final long a2 = titleDto.id;
                final TitleInfo titleInfo = new TitleInfo(a2, s2, subtitle);
                final SessionDetails sessionData = dto.sender;
                // A sender is mapped only when it is present and its id is non-empty. Otherwise
                // the message gets a null sender.
                if (sessionData != null && sessionData.id.length() != 0) {
                    final String s3 = sessionData.name;
                    final String c = sessionData.avatar;
                    final String a3 = sessionData.id;
                    final String d = sessionData.role;
                    final long e = sessionData.timestamp;
                    // The constructor takes timestamp, id, name, avatar, role, which is not the
                    // order the fields are read in above, so keep that order when editing.
                    senderInfo = new SenderInfo(e, a3, s3, c, d);
                }
                // The argument becomes the message's first field, and index, title and text come
                // from the captured DTO.
                return new ChatSessionMessage(s, dto.index, titleInfo, dto.text, senderInfo);
            }
            case 9: {
                final MessageInteractionInfoResponseRaw.InteractionRaw interactionRaw = (MessageInteractionInfoResponseRaw.InteractionRaw) arg;
                List result = EmptyLists.EMPTY;
                final List users = interactionRaw.users;
                // Without users nothing is mapped, not even the messages
                if (users != null) {
                    final Iterable userItems = (Iterable) users;
                    final ArrayList list7 = new ArrayList<>(IterableSizes.sizeOrDefault(userItems));
                    for (final MessageInteractionInfoResponseRaw.InteractionRaw.UserRaw userRaw : (Iterable<MessageInteractionInfoResponseRaw.InteractionRaw.UserRaw>) userItems) {
                        final String b = userRaw.name;
                        final String c2 = userRaw.avatar;
                        final String a4 = userRaw.id;
                        list7.add(new SenderInfo2(a4, b, c2));
                    }
                    final MessageInteractionInfoResponseRaw.InteractionRaw.ChatRaw chatRaw = interactionRaw.chat;
                    if (chatRaw != null) {
                        final List list9 = chatRaw.messages;
                        if (list9 != null) {
                            final Iterable messageItems = (Iterable) list9;
                            final ArrayList list11 = new ArrayList<>(IterableSizes.sizeOrDefault(messageItems));
                            for (final MessageInteractionInfoResponseRaw.InteractionRaw.ChatRaw.MessageRaw messageRaw : (Iterable<MessageInteractionInfoResponseRaw.InteractionRaw.ChatRaw.MessageRaw>) messageItems) {
                                // A linear search for the first user whose id equals the message's
                                // senderId; areEqual handles nulls. The cost grows as users times
                                // messages.
                                final Iterator iterator2 = list7.iterator();
                                Object found;
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator2.next();
                                    if (KotlinSupport.areEqual(((SenderInfo2) found).id, messageRaw.senderId)) {
                                        break;
                                    }
                                }
                                final SenderInfo2 senderInfo2 = (SenderInfo2) found;
                                final List list13 = messageRaw.attachments;
                                List list14;
                                if (list13 != null) {
                                    final Iterable attachmentItems = (Iterable) list13;
                                    final ArrayList list16 = new ArrayList<>(IterableSizes.sizeOrDefault(attachmentItems));
                                    for (final MessageInteractionInfoResponseRaw.InteractionRaw.ChatRaw.MessageRaw.AttachmentRaw attachmentRaw : (Iterable<MessageInteractionInfoResponseRaw.InteractionRaw.ChatRaw.MessageRaw.AttachmentRaw>) attachmentItems) {
                                        final long a5 = attachmentRaw.id;
                                        final String b2 = attachmentRaw.name;
                                        final String c3 = attachmentRaw.url;
                                        final String d3 = attachmentRaw.type;
                                        final String e2 = attachmentRaw.preview;
                                        list16.add(new ChatFile2(a5, c3, b2, d3, e2));
                                    }
                                    list14 = list16;
                                }
                                else {
                                    // Null attachments become result, which is still the empty
                                    // list here because it is reassigned only after every message
                                    // is mapped.
                                    list14 = result;
                                }
                                // Throws when no user matched the sender id, which ends the whole
                                // mapping, so every message's sender must be listed in users.
                                KotlinSupport.checkNotNull(senderInfo2);
                                final InteractionInfo interaction = (InteractionInfo) this.target;
                                final String c4 = messageRaw.text;
                                // Missing text becomes an empty string.
                                final String s4 = (c4 != null) ? c4 : "";
                                // The timestamp is read as epoch seconds and shown in the device's
                                // default time zone.
                                final OffsetDateTime ofInstant = OffsetDateTime.ofInstant(Instant.ofEpochSecond(messageRaw.timestamp), ZoneId.systemDefault());
                                final String a6 = interaction.id;
                                // Every message gets id 0 and the interaction id of the captured
                                // InteractionInfo.
                                list11.add(new MessageItem(0L, s4, senderInfo2, ofInstant, a6, list14));
                            }
                            result = list11;
                        }
                    }
                }
                return result;
            }
            case 8: {
                final Boolean isUserHaveOwnerInPlace = (Boolean) arg;
                final ServiceType serviceType = ((OwnerHolder) this.target).account.serviceType;
                // Unboxing a null argument throws NullPointerException here.
                final boolean isOwner = isUserHaveOwnerInPlace;
                final int ordinal = serviceType.ordinal();
                // Ordinals 0, 2 and 3 share the last label pair and ordinal 1 has its own. Any
                // other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return isOwner ? "SmartNTK_holder" : "SmartNTK_guest";
                    }
                    if (ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return isOwner ? "SmartHome_holder" : "SmartHome_guest";
            }
            case 7: {
                final Credentials credentials = (Credentials) arg;
                final AuthRepository repository = (AuthRepository) this.target;
                final CredentialsLoginLambda loginLambda = new CredentialsLoginLambda(repository, 0, credentials);
                final CallableSource source = new CallableSource(1, loginLambda);
                final ValueFlow credentialsFlow = Sources.just(credentials);
                // The login lambda for these credentials goes into a CallableSource, which is
                // chained with a flow that emits the same credentials.
                return new ChainedSource(source, 0, credentialsFlow);
            }
            case 6: {
                final TimeMillis timeMillis = (TimeMillis) arg;
                final ArchiveFragment fragment = (ArchiveFragment) this.target;
                final ArchiveViewModel viewModel = fragment.viewModel();
                final long time = timeMillis.value;
                final long cursorTimestamp = fragment.binding().timelineView.getCursorTimestamp_Yku9J6I();
                // If pickOrNull finds no segment, nothing is opened and the branch only returns
                // Unit.
                final ArchiveSegment segment = (ArchiveSegment) ListUtils.pickOrNull(viewModel.archives.current());
                if (segment != null) {
                    // The tapped time is aligned to the segment start. openAt gets the aligned
                    // value, the raw time and the cursor position, in list mode.
                    final long alignedTime = TimeUtils.align(time, segment.start);
                    viewModel.openAt(ArchiveViewMode.LIST, alignedTime, time, cursorTimestamp);
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                final MeasuredNode measuredNode = (MeasuredNode) arg;
                // Only the upper 32 bits of the packed size reach updateWidth, and the lower half
                // is ignored. Example: 0x0000012C000000C8 gives 300.
                final long q = measuredNode.packedSize();
                ((WidthTracker) this.target).updateWidth((int) (q >> 32));
                return UnitResult.INSTANCE;
            }
            case 4: {
                final SnackbarBuilder snackbarBuilder = (SnackbarBuilder) arg;
                snackbarBuilder.text = ((ErrorMessage) this.target).message;
                // The captured error message becomes the snackbar text, shown in the NEGATIVE
                // style.
                snackbarBuilder.style = DialogButton.NEGATIVE;
                return UnitResult.INSTANCE;
            }
            case 3: {
                final ModuleLoader moduleLoader = (ModuleLoader) arg;
                final App app = (App) this.target;
                final ModuleWorker moduleWorker = moduleLoader.worker;
                final KoinLogger d4 = (KoinLogger) moduleWorker.logger;
                final LogLevel info = LogLevel.INFO;
                if (d4.isLoggable(info)) {
                    final KoinLogger d5 = (KoinLogger) moduleWorker.logger;
                    d5.isLoggable(info);
                }
                // The context module is applied to a new Config(false) and loaded on its own
                // through loadModules. After that the module lists are registered in this order:
                // app, storage, api, data, ui, service.
                final ContextModuleLambda contextModule = new ContextModuleLambda(3, app);
                final Config config = new Config(false);
                contextModule.invoke(config);
                moduleWorker.loadModules(CollectionUtils.singletonList(config), true, false);
                moduleLoader.modules(CollectionUtils.singletonList(AppModule.module));
                moduleLoader.modules(CollectionUtils.singletonList(StorageModule.module));
                moduleLoader.modules(CollectionUtils.singletonList(ApiModule.module));
                moduleLoader.modules(DataModules.modules);
                moduleLoader.modules(UiModules.modules);
                moduleLoader.modules(ServiceModules.modules);
                return UnitResult.INSTANCE;
            }
            case 2: {
                final Failure failure = (Failure) arg;
                final ResourceProvider resources = ((AuthErrorMapper) this.target).resources;
                String message;
                // The checks run top to bottom and the first match wins. Any failure type not
                // listed gets the generic message.
                if (failure instanceof PlannedWorkFailure) {
                    message = resources.getString(R.string.auth_errors_planned_work);
                } else if (failure instanceof UnauthorizedFailure) {
                    message = resources.getString(R.string.auth_errors_bad_unauthorized);
                } else if (failure instanceof BillingFailure) {
                    message = resources.getString(R.string.auth_errors_billing);
                } else if (failure instanceof LimitFailure) {
                    message = ((LimitFailure) failure).message;
                    // An empty limit message falls back to the generic limit string, and a
                    // non-empty one is used as it is.
                    if (message.length() <= 0) {
                        message = resources.getString(R.string.auth_errors_bad_limit);
                    }
                } else {
                    message = resources.getString(R.string.auth_errors_bad_something_wrong);
                }
                return message;
            }
            case 1: {
                final FilterSet filters = (FilterSet) arg;
                // A reference default time filter is built on each call and compared with equals()
                // through areEqual.
                final TimeFilter defaultTimeFilter = new TimeFilter(0L, 0L, 15, null);
                final TimeFilter timeFilter = filters.timeFilter;
                final boolean isDefaultTime = KotlinSupport.areEqual(timeFilter, defaultTimeFilter);
                final FilterViewModel viewModel = (FilterViewModel) this.target;
                // Only the time filter is set: recompute locally; otherwise hand the filters on
                if (!isDefaultTime
                        && KotlinSupport.areEqual(filters.statusFilter, new StatusFilter())
                        && KotlinSupport.areEqual(filters.kindFilter, new KindFilter())
                        && KotlinSupport.areEqual(filters.sourceFilter, new SourceFilter())) {
                    // Reached only when the time filter differs from that default while status,
                    // kind and source equal fresh defaults. Current items are mapped with the
                    // chosen time, and the result goes to FilterResultLambda.
                    final long time = timeFilter.time;
                    final ItemSource source = viewModel.source;
                    final RxStream stream = RxStream.just(source.store.items);
                    final SelectionMapper mapper = new SelectionMapper(0, time, source);
                    final RxStream mapped = stream.map(new FunctionAdapter(19, mapper));
                    final Subscription subscription = Subscriptions.subscribeWith(mapped, new FilterResultLambda(filters, 1, viewModel));
                    final DisposableBag disposables = viewModel.disposables;
                    // Putting the subscription in the view model's bag ties its disposal to that
                    // bag.
                    disposables.add(subscription);
                } else {
                    // Every other combination, including all filters at their defaults, is posted
                    // unchanged.
                    viewModel.filterUpdates.post(filters);
                }
                return UnitResult.INSTANCE;
            }
            case 0: {
                final SettingsScope settingsScope = (SettingsScope) arg;
                // The first item uses fixed title and content. The second item's content is built
                // from the captured host through HostLambda.
                SettingsDsl.item(settingsScope, SettingsDefaults.firstTitle, null, SettingsDefaults.firstContent, false, null, 26);
                final ComposableBlock secondTitle = SettingsDefaults.secondTitle;
                final SettingsHost host = (SettingsHost) this.target;
                final HostLambda content = new HostLambda(host, 4);
                SettingsDsl.item(settingsScope, secondTitle, null, new ComposableBlock(355949318, content, true), false, null, 26);
                return UnitResult.INSTANCE;
            }
            default: {
                // Any code outside 0 to 28 lands here, and the captured object must then be a
                // FragmentInputBinding.
                TextInputs.setError(((FragmentInputBinding) this.target).textInput, null);
                return UnitResult.INSTANCE;
            }
        }
    }
}
