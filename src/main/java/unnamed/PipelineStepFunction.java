/*
 * Bundles many unrelated one-argument steps behind one UnaryFunction, chosen by the kind number
 * fixed at construction. invoke casts its argument to the type that case expects and passes it to
 * Checks.checkParameter with a parameter name. It then returns a boxed Boolean for predicates, a
 * converted value for mappers, or the shared UnitResult or EmptyResult. Case 17 builds a stream
 * pipeline by wrapping new instances of kinds 1 and 2 in FunctionAdapter filters. The default
 * branch registers dependency definitions into a DiModule. Apart from the final kind, the object
 * holds no state, so each call depends only on kind and its argument.
 */
package unnamed;

import android.net.Uri;

import com.zenlera.smarthome.feature.intercomactivation.verification.presentation.choose.ChooseVerificationMethodActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class PipelineStepFunction implements UnaryFunction {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own case, and any other value
     * runs the default module-registration branch.
     */
    public final int kind;

    public PipelineStepFunction(int i) {
        this.kind = i;
    }

    /**
     * A wrong argument type for the chosen kind fails with ClassCastException at the cast, before
     * any parameter check runs.
     */
    @Override
    public final Object invoke(Object it) {
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            // Returns the negation of StringExtensions.isBlank as a Boolean.
            case 0:
                String input = (String) it;
                Checks.checkParameter(input, "it");
                return Boolean.valueOf(!StringExtensions.isBlank(input));
            // True only when the file's status is exactly UploadStatus.NOT_STARTED. Case 17 uses
            // this kind as a filter.
            case 1:
                PendingFile pendingFile = (PendingFile) it;
                Checks.checkParameter(pendingFile, "it");
                if (pendingFile.status == UploadStatus.NOT_STARTED) {
                    return true;
                }
                return false;
            // Rejects sizes above 1048576 (1024 × 1024) unless isSizeExempt returns true. A size
            // of exactly 1048576 passes because the test is strictly greater-than.
            case 2:
                PendingFile candidateFile = (PendingFile) it;
                Checks.checkParameter(candidateFile, "it");
                if (candidateFile.size > 1048576L && !candidateFile.isSizeExempt()) {
                    return false;
                }
                return true;
            // Positive-count predicate: 0 and negatives give false, and 1 or more gives true.
            case 3:
                Integer count = (Integer) it;
                Checks.checkParameter(count, "it");
                if (count.intValue() <= 0) {
                    return false;
                }
                return true;
            // True when ArrayHelpers.contains finds Boolean.TRUE among the array's elements.
            case 4:
                Object[] objects = (Object[]) it;
                Checks.checkParameter(objects, "objects");
                return ArrayHelpers.contains(Boolean.TRUE, objects);
            // Copies each KeyValueSource into a new KeyValueItem with the same key and value,
            // keeping order. The ArrayList is presized from CollectionHelpers.sizeOrDefault, and
            // an empty input gives an empty list.
            case 5:
                List list = (List) it;
                Checks.checkParameter(list, "it");
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(iterable));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    KeyValueSource keyValue = (KeyValueSource) iterator.next();
                    arrayList.add(new KeyValueItem(keyValue.key, keyValue.value));
                }
                return arrayList;
            // Turns one ChatMessage into a ChatItem. When sender or its name is missing, the name
            // falls back to the literal Unknown, active to false and role to null. Each message
            // type is accepted only for certain roles. Any combination that leaves chatItem null
            // ends in an UnsupportedItem, so this case never returns null.
            case 6:
                ChatItem chatItem;
                ChatMessage message = (ChatMessage) it;
                Checks.checkParameter(message, "it");
                ChatSender sender = message.sender;
                String unknownName = "Unknown";
                String name = sender != null && sender.name != null ? sender.name : unknownName;
                boolean active = sender != null ? sender.active : false;
                String role = sender != null ? sender.role : null;
                // Text from a Client role is dropped here, which ends as UnsupportedItem. Any
                // other role's text is trimmed and becomes a link item or a plain text item.
                if (message instanceof TextMessage) {
                    if (Checks.areEqual(role, "Client")) {
                        chatItem = null;
                    } else {
                        String text = StringExtensions.trimText(((TextMessage) message).text).toString();
                        // A link item is named after the URI's last path segment.
                        // Uri.getLastPathSegment returns null when there are no path segments, and
                        // a random UUID string is used instead.
                        if (LinkChecks.isLink(text)) {
                            Uri uri = Uri.parse(text);
                            String lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment == null) {
                                lastPathSegment = UUID.randomUUID().toString();
                                Checks.checkExpression(lastPathSegment, "toString(...)");
                            }
                            chatItem = new UriChatItem(lastPathSegment, uri, name);
                        } else {
                            chatItem = new PlainTextItem(name, text);
                        }
                    }
                } else if (message instanceof AgentStartMessage) {
                    if (Checks.areEqual(role, "Agent")) {
                        chatItem = new AgentStartItem(name, active);
                    } else {
                        chatItem = null;
                    }
                } else if (message instanceof SessionEndMessage) {
                    if (Checks.areEqual(role, "Agent")) {
                        chatItem = new AgentEndItem(name, active);
                    } else if (Checks.areEqual(role, "Client")) {
                        chatItem = new ClientEndItem(0L, null, null, name, 23);
                    } else {
                        chatItem = null;
                    }
                } else if (message instanceof AgentNoticeMessage) {
                    if (Checks.areEqual(role, "Agent")) {
                        chatItem = new AgentNoticeItem(name);
                    } else {
                        chatItem = null;
                    }
                } else if (message instanceof AgentWaitMessage) {
                    if (Checks.areEqual(role, "Agent")) {
                        chatItem = new AgentWaitItem(name);
                    } else {
                        chatItem = null;
                    }
                } else if (message instanceof AttachmentMessage) {
                    if (Checks.areEqual(role, "Agent")) {
                        Attachment attachment = ((AttachmentMessage) message).attachment;
                        String id = attachment.id;
                        String url = attachment.url;
                        long size = attachment.size;
                        String fileName = attachment.name;
                        List attachments = ListHelpers.listOf(new AttachmentInfo(id, fileName, url, size));
                        chatItem = new AttachmentsItem(attachments, name);
                    } else {
                        chatItem = null;
                    }
                } else if (message instanceof EmptyMessage) {
                    chatItem = new PlaceholderItem(0L, null, null, null, 31);
                } else if (message instanceof RatingMessage) {
                    chatItem = new RatingItem(((RatingMessage) message).value);
                } else if (message instanceof ScoreMessage) {
                    chatItem = new ScoreItem(((ScoreMessage) message).value);
                } else {
                    chatItem = null;
                }
                if (chatItem != null) {
                    return chatItem;
                }
                return new UnsupportedItem(0L, null, null, null, 31);
            // Keeps strings of length 3 or more; for example ab gives false and abc gives true.
            case 7:
                String candidate = (String) it;
                Checks.checkParameter(candidate, "it");
                if (candidate.length() <= 2) {
                    return false;
                }
                return true;
            // Keeps everything except UnsupportedItem, which removes the messages case 6 could not
            // convert.
            case 8:
                ChatItem shownItem = (ChatItem) it;
                Checks.checkParameter(shownItem, "it");
                return Boolean.valueOf(!(shownItem instanceof UnsupportedItem));
            // Cases 9 and 10 both accept a Throwable and map it to the shared EmptyResult,
            // discarding the error's details.
            case 9:
                Checks.checkParameter((Throwable) it, "it");
                return emptyResult;
            case 10:
                Checks.checkParameter((Throwable) it, "it");
                return emptyResult;
            // A non-empty list gives its first element paired with TRUE. An empty list gives an
            // empty string paired with FALSE, so the flag, not the text, tells the two apart.
            case 11:
                List texts = (List) it;
                Checks.checkParameter(texts, "text");
                if (!texts.isEmpty()) {
                    return new ValuePair(ListAccess.firstOf(texts), Boolean.TRUE);
                }
                return new ValuePair("", Boolean.FALSE);
            // Maps each raw message through ChatItemMapper.toChatItem and drops nulls. It rebuilds
            // the PagingEvent with the same page, pageSize, hasNext and hasPrevious. Because items
            // can be dropped, the new list may be shorter than pageSize.
            case 12:
                PagingEvent pagingEvent = (PagingEvent) it;
                Checks.checkParameter(pagingEvent, "result");
                Iterable rawMessages = (Iterable) pagingEvent.items;
                ArrayList chatItems = new ArrayList();
                Iterator rawIterator = rawMessages.iterator();
                while (rawIterator.hasNext()) {
                    ChatItem mapped = ChatItemMapper.toChatItem((RawChatMessage) rawIterator.next());
                    if (mapped != null) {
                        chatItems.add(mapped);
                    }
                }
                return new PagingEvent(chatItems, pagingEvent.page, pagingEvent.pageSize, pagingEvent.hasNext, pagingEvent.hasPrevious);
            case 13:
                ChatFile chatFile = (ChatFile) it;
                Checks.checkParameter(chatFile, "file");
                return chatFile.source;
            // Identity mapping: the same list object comes back, typed as an Iterable.
            case 14:
                List nested = (List) it;
                Checks.checkParameter(nested, "it");
                return (Iterable) nested;
            // Cases 15 and 16 pair as filter-then-cast: 15 keeps only TextChatItem, and 16 casts.
            // Case 16 throws ClassCastException for any other item that reaches it without that
            // filter.
            case 15:
                ChatItem filterItem = (ChatItem) it;
                Checks.checkParameter(filterItem, "it");
                if (!(filterItem instanceof TextChatItem)) {
                    return false;
                }
                return true;
            case 16:
                ChatItem castItem = (ChatItem) it;
                Checks.checkParameter(castItem, "it");
                return (TextChatItem) castItem;
            // Builds a stream from a single text item. It maps with ItemLambdas 27, filters with
            // 28 and flat-maps with 29. It then keeps files that kind 1 accepts (not started) and
            // kind 2 accepts (within the size limit). Finally it flat-maps each file through a
            // CapturingLambda that holds the original item. The status and size filters cast their
            // input to PendingFile, so they must stay after the expansion step that produces those
            // files.
            case 17:
                TextChatItem item = (TextChatItem) it;
                Checks.checkParameter(item, "fileItems");
                ItemStream stream = ItemStream.just(item);
                ItemLambdas mapLambda = new ItemLambdas(27);
                MappedStream mappedStream = stream.mapWith(new FunctionAdapter(1, mapLambda));
                ItemLambdas firstFilterLambda = new ItemLambdas(28);
                FunctionAdapter firstFilter = new FunctionAdapter(2, firstFilterLambda);
                FilteredStream firstFiltered = new FilteredStream(mappedStream, firstFilter, 0);
                ItemLambdas expandLambda = new ItemLambdas(29);
                FunctionAdapter expandMapper = new FunctionAdapter(3, expandLambda);
                FlatMappedStream expanded = new FlatMappedStream(firstFiltered, expandMapper, 0);
                PipelineStepFunction notStarted = new PipelineStepFunction(1);
                FunctionAdapter notStartedFilter = new FunctionAdapter(5, notStarted);
                FilteredStream pendingOnly = new FilteredStream(expanded, notStartedFilter, 0);
                PipelineStepFunction sizeCheck = new PipelineStepFunction(2);
                FunctionAdapter sizeFilter = new FunctionAdapter(6, sizeCheck);
                FilteredStream sizedOnly = new FilteredStream(pendingOnly, sizeFilter, 0);
                CapturingLambda itemLambda = new CapturingLambda(13, item);
                FunctionAdapter itemMapper = new FunctionAdapter(0, itemLambda);
                return new FlatMappedStream(sizedOnly, itemMapper, 0);
            // Sets top padding equal to the top inset with no added spacing. It writes into the
            // passed InsetsParams and returns unit.
            case 18:
                InsetsParams insetsParams = (InsetsParams) it;
                PropertyRef[] properties = InsetsScreen.delegatedProperties;
                Checks.checkParameter(insetsParams, "$this$onApplyInsets");
                insetsParams.paddingTop = insetsParams.insetTop;
                return unit;
            // Case 19 sets the left padding, and case 20 the top padding, to the value
            // TextBuilders.checkedSpacing returns for 20 plus the matching inset. For example, if
            // that call yields 20 and the inset is 24, the padding becomes 44.
            case 19:
                InsetsParams insetsParams2 = (InsetsParams) it;
                PropertyRef[] properties2 = ChooseVerificationMethodActivity.delegatedProperties;
                insetsParams2.paddingLeft = TextBuilders.checkedSpacing(insetsParams2, "$this$onApplyInsets", 20) + insetsParams2.insetLeft;
                return unit;
            case 20:
                InsetsParams insetsParams3 = (InsetsParams) it;
                PropertyRef[] properties3 = ChooseVerificationMethodActivity.delegatedProperties;
                insetsParams3.paddingTop = TextBuilders.checkedSpacing(insetsParams3, "$this$onApplyInsets", 20) + insetsParams3.insetTop;
                return unit;
            case 21:
                Measurable2 measurable = (Measurable2) it;
                Checks.checkParameter(measurable, "it");
                return (Measured) measurable;
            // Only checks the WifiSnapshot argument and returns unit, without using its contents.
            case 22:
                WifiSnapshot wifiSnapshot = (WifiSnapshot) it;
                Checks.checkParameter(wifiSnapshot, "it");
                return unit;
            // Same top-padding rule as case 18, read against BottomInsetsScreen's property array.
            case 23:
                InsetsParams insetsParams4 = (InsetsParams) it;
                PropertyRef[] properties4 = BottomInsetsScreen.delegatedProperties;
                Checks.checkParameter(insetsParams4, "$this$onApplyInsets");
                insetsParams4.paddingTop = insetsParams4.insetTop;
                return unit;
            // True only for ConnectionState.CONNECTED; every other state gives false.
            case 24:
                ConnectionState connectionState = (ConnectionState) it;
                Checks.checkParameter(connectionState, "it");
                if (connectionState != ConnectionState.CONNECTED) {
                    return false;
                }
                return true;
            // Case 25 keeps ScreenContentState values, and case 26 extracts their content. Case 26
            // yields null for any other state or when the content itself is null.
            case 25:
                ScreenState screenState = (ScreenState) it;
                Checks.checkParameter(screenState, "it");
                if (!(screenState instanceof ScreenContentState)) {
                    return false;
                }
                return true;
            case 26:
                ScreenState screenState2 = (ScreenState) it;
                Checks.checkParameter(screenState2, "it");
                ScreenContentState contentState;
                if (screenState2 instanceof ScreenContentState) {
                    contentState = (ScreenContentState) screenState2;
                } else {
                    contentState = null;
                }
                return contentState != null ? contentState.content : null;
            // True for AuthorizedState or GuestState; any other AuthState gives false.
            case 27:
                AuthState authState = (AuthState) it;
                Checks.checkParameter(authState, "it");
                if (!(authState instanceof AuthorizedState) && !(authState instanceof GuestState)) {
                    return false;
                }
                return true;
            // An AuthorizedState yields its data, which may be null. Every other state, guests
            // included, yields a newly built default AuthData.
            case 28:
                AuthState authState2 = (AuthState) it;
                Checks.checkParameter(authState2, "it");
                if (authState2 instanceof AuthorizedState) {
                    AuthorizedState authorized;
                    if (authState2 instanceof AuthorizedState) {
                        authorized = (AuthorizedState) authState2;
                    } else {
                        authorized = null;
                    }
                    if (authorized != null) {
                        return authorized.data;
                    }
                    return null;
                }
                return new AuthData();
            // Registers 17 singleton definitions and 3 factory definitions in the module, all
            // under the root qualifier. Each singleton goes through DefinitionRegistry.register,
            // and its entry is also added to eagerInstances when module.eager is set.
            default:
                DiModule module = (DiModule) it;
                Checks.checkParameter(module, "$this$module");
                KoinDefinitionFactory koinDefinitionFactory = new KoinDefinitionFactory(29);
                Utils singleton = Utils.Singleton;
                ClassReflector reflector = ReflectionAccess.reflector;
                ClassToken coreRepositoryType = reflector.classOf(CoreRepository.class);
                ScopeQualifier rootQualifier = ScopeDefaults.rootQualifier;
                InstanceEntry coreRepositoryEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, coreRepositoryType, null, koinDefinitionFactory, singleton), module);
                // eager is read once before any registration, so either every singleton in this
                // call is queued for eager creation or none is.
                boolean eager = module.eager;
                if (eager) {
                    module.eagerInstances.add(coreRepositoryEntry);
                }
                DefinitionLambdas configStoreFactory = new DefinitionLambdas(6);
                ClassToken configStoreType = reflector.classOf(ConfigStore.class);
                InstanceEntry configStoreEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, configStoreType, null, configStoreFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(configStoreEntry);
                }
                DefinitionLambdas sessionManagerFactory = new DefinitionLambdas(9);
                ClassToken sessionManagerType = reflector.classOf(SessionManager.class);
                InstanceEntry sessionManagerEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, sessionManagerType, null, sessionManagerFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(sessionManagerEntry);
                }
                DefinitionLambdas requestBuilderFactoryLambda = new DefinitionLambdas(12);
                // Factory definitions are wrapped in FactoryEntry and added with addFactory. They
                // never pass through register and are never queued in eagerInstances, whatever
                // eager says.
                Utils factory = Utils.Factory;
                ClassToken requestBuilderFactoryType = reflector.classOf(RequestBuilderFactory.class);
                DefinitionSpec requestBuilderFactorySpec = new DefinitionSpec(rootQualifier, requestBuilderFactoryType, null, requestBuilderFactoryLambda, factory);
                module.addFactory(new FactoryEntry(requestBuilderFactorySpec, 0));
                DefinitionLambdas responseMapperFactory = new DefinitionLambdas(15);
                ClassToken responseMapperType = reflector.classOf(ResponseMapper.class);
                DefinitionSpec responseMapperSpec = new DefinitionSpec(rootQualifier, responseMapperType, null, responseMapperFactory, factory);
                module.addFactory(new FactoryEntry(responseMapperSpec, 0));
                DefinitionLambdas stateHolderFactory = new DefinitionLambdas(17);
                ClassToken stateHolderType = reflector.classOf(StateHolder.class);
                DefinitionSpec stateHolderSpec = new DefinitionSpec(rootQualifier, stateHolderType, null, stateHolderFactory, factory);
                module.addFactory(new FactoryEntry(stateHolderSpec, 0));
                // QualifiedPreference is registered three times with the same type. The
                // ScopeQualifier names AccessControl, PersonalCameraId and UserId are the only
                // thing that separates those three definitions.
                ScopeQualifier accessControlQualifier = new ScopeQualifier("AccessControl");
                DefinitionLambdas accessControlFactory = new DefinitionLambdas(19);
                ClassToken accessControlType = reflector.classOf(QualifiedPreference.class);
                InstanceEntry accessControlEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, accessControlType, accessControlQualifier, accessControlFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(accessControlEntry);
                }
                ScopeQualifier personalCameraIdQualifier = new ScopeQualifier("PersonalCameraId");
                DefinitionLambdas personalCameraIdFactory = new DefinitionLambdas(21);
                ClassToken personalCameraIdType = reflector.classOf(QualifiedPreference.class);
                InstanceEntry personalCameraIdEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, personalCameraIdType, personalCameraIdQualifier, personalCameraIdFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(personalCameraIdEntry);
                }
                ScopeQualifier userIdQualifier = new ScopeQualifier("UserId");
                DefinitionLambdas userIdFactory = new DefinitionLambdas(23);
                ClassToken userIdType = reflector.classOf(QualifiedPreference.class);
                InstanceEntry userIdEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, userIdType, userIdQualifier, userIdFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(userIdEntry);
                }
                DefinitionLambdas configCacheFactory = new DefinitionLambdas(26);
                ClassToken configCacheType = reflector.classOf(ConfigCache.class);
                InstanceEntry configCacheEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, configCacheType, null, configCacheFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(configCacheEntry);
                }
                DefinitionLambdas accessProviderFactory = new DefinitionLambdas(28);
                ClassToken accessProviderType = reflector.classOf(AccessProvider.class);
                InstanceEntry accessProviderEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, accessProviderType, null, accessProviderFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(accessProviderEntry);
                }
                ProviderLambdas channelPairFactory = new ProviderLambdas(13);
                ClassToken channelPairType = reflector.classOf(ChannelPair.class);
                InstanceEntry channelPairEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, channelPairType, null, channelPairFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(channelPairEntry);
                }
                ProviderLambdas credentialKeeperFactory = new ProviderLambdas(29);
                ClassToken credentialKeeperType = reflector.classOf(CredentialKeeper.class);
                InstanceEntry credentialKeeperEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, credentialKeeperType, null, credentialKeeperFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(credentialKeeperEntry);
                }
                CreatorLambdas eventsRepositoryFactory = new CreatorLambdas(4);
                ClassToken eventsRepositoryType = reflector.classOf(EventsRepository2.class);
                InstanceEntry eventsRepositoryEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, eventsRepositoryType, null, eventsRepositoryFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(eventsRepositoryEntry);
                }
                CreatorLambdas deviceRegistryFactory = new CreatorLambdas(8);
                ClassToken deviceRegistryType = reflector.classOf(DeviceRegistry.class);
                InstanceEntry deviceRegistryEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, deviceRegistryType, null, deviceRegistryFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(deviceRegistryEntry);
                }
                CreatorLambdas featureTogglesFactory = new CreatorLambdas(12);
                ClassToken featureTogglesType = reflector.classOf(FeatureToggles.class);
                InstanceEntry featureTogglesEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, featureTogglesType, null, featureTogglesFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(featureTogglesEntry);
                }
                CreatorLambdas startupSequenceFactory = new CreatorLambdas(16);
                ClassToken startupSequenceType = reflector.classOf(StartupSequence.class);
                InstanceEntry startupSequenceEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, startupSequenceType, null, startupSequenceFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(startupSequenceEntry);
                }
                CreatorLambdas usageTrackerFactory = new CreatorLambdas(20);
                ClassToken usageTrackerType = reflector.classOf(UsageTracker.class);
                InstanceEntry usageTrackerEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, usageTrackerType, null, usageTrackerFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(usageTrackerEntry);
                }
                KoinDefinitionFactory koinDefinitionFactory2 = new KoinDefinitionFactory(26);
                ClassToken analyticsTrackerType = reflector.classOf(AnalyticsTracker2.class);
                InstanceEntry analyticsTrackerEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, analyticsTrackerType, null, koinDefinitionFactory2, singleton), module);
                if (eager) {
                    module.eagerInstances.add(analyticsTrackerEntry);
                }
                DefinitionLambdas dataPreloaderFactory = new DefinitionLambdas(0);
                ClassToken dataPreloaderType = reflector.classOf(DataPreloader.class);
                InstanceEntry dataPreloaderEntry = DefinitionRegistry.register(new DefinitionSpec(rootQualifier, dataPreloaderType, null, dataPreloaderFactory, singleton), module);
                if (eager) {
                    module.eagerInstances.add(dataPreloaderEntry);
                }
                return unit;
        }
    }
}
