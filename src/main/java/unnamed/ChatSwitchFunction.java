/*
 * One Function1 whose invoke dispatches on kind to eleven unrelated callbacks that share three
 * untyped slots, first, second and third, whose meaning depends on the kind. The callbacks build
 * settings screen items, send chat operation requests, delete an agreement entry, download a chat
 * file, move the attach icon as the message input grows, show address search results, and apply a
 * view-model result with a retry limit. Each branch casts the slots and the argument to the types
 * it expects, so an instance only works with the kind it was built for. Effect-only branches
 * return Unit.INSTANCE and the others return a request or a reactive result.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.auth.databinding.FragmentSearchAddressBinding;
import com.zenlera.smarthome.feature.chat.common.presentation.view.MessageTextInput;
import com.zenlera.smarthome.feature.chat.databinding.MessageTextInputBinding;
import com.zenlera.smarthome.feature.chat.erth.domain.exception.ChatFileDownloadException;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Response;

public final class ChatSwitchFunction implements Function1 {
    /**
     * Values 0 to 9 each have their own case, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * The three slots hold whatever the chosen branch casts them to, so a mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always kind 0: the settings callback with the clear-index action, the agreement toggle and
     * the clear-history action.
     */
    public ChatSwitchFunction(Function0 onClearIndex, ToggleState hasAgreement, Function0 onClearHistory) {
        this.kind = 0;
        this.first = onClearIndex;
        this.second = hasAgreement;
        this.third = onClearHistory;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unitResult = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SettingsBuilder builder = (SettingsBuilder) arg;
                RuntimeHelpers.checkNotNullParameter(builder, "$this$Settings");
                Function0 onClear = (Function0) this.first;
                // The clear-history item is added after the clear-index item and only when the
                // toggle is enabled, so at most two items are added.
                ViewBindings.settingsItem(builder, null, SettingsText.clearIndexTitle, SettingsText.clearIndexContent, false, onClear, 9);
                ToggleState hasAgreement = (ToggleState) this.second;
                if (hasAgreement.enabled) {
                    Function0 onClearHistory = (Function0) this.third;
                    ViewBindings.settingsItem(builder, null, SettingsText.clearHistoryTitle, SettingsText.clearHistoryContent, false, onClearHistory, 9);
                }
                return unitResult;
            }
            case 1: {
                ChatMessageEvent event = (ChatMessageEvent) arg;
                boolean isStarted = event.started;
                ImageSigningViewModel vm = (ImageSigningViewModel) this.first;
                ChatItem chatItem = (ChatItem) this.third;
                String text = (String) this.second;
                // A started event picks the pinned-message send, and any other event picks the
                // plain send; both launch on the view model's scope with the same item and text.
                if (isStarted) {
                    RuntimeHelpers.launch(ViewModelScopes.scopeOf(vm), null, null, new PinnedMessageSend(vm, chatItem, text, null), 3);
                } else {
                    RuntimeHelpers.launch(ViewModelScopes.scopeOf(vm), null, null, new MessageSend(vm, chatItem, text, null), 3);
                }
                return unitResult;
            }
            case 2: {
                ChatMessageEvent event = (ChatMessageEvent) arg;
                RuntimeHelpers.checkNotNullParameter(event, "event");
                boolean isStarted = event.started;
                // An event that has not started is passed through unchanged as a single result,
                // and no deletion call is built.
                if (isStarted) {
                    ImageSigningViewModel vm = (ImageSigningViewModel) this.first;
                    AgreementRepository repo = vm.agreementRepository;
                    FileRef fileRef = (FileRef) this.second;
                    long fileId = fileRef.id;
                    Objects.requireNonNull(repo);
                    String agreementNumber = (String) this.third;
                    RuntimeHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
                    AgreementStore store = repo.store;
                    Objects.requireNonNull(store);
                    // The deletion call is built here and handed back wrapped in the returned
                    // MapResult over a single result of the same event.
                    DeleteEntryCall call = new DeleteEntryCall(store, agreementNumber, fileId);
                    ActionWrapper mapFunc = new ActionWrapper(1, call);
                    ResultSource source = SingleResult.just(event);
                    return new MapResult(source, 1, mapFunc);
                }
                return SingleResult.just(event);
            }
            case 3: {
                // The Boolean argument is only null-checked, and its value does not change the
                // request.
                Boolean booleanPlaceholder = (Boolean) arg;
                RuntimeHelpers.checkNotNullParameter(booleanPlaceholder, "it");
                Pair p1 = new Pair("operation", "send");
                Pair p2 = new Pair("message", (String) this.first);
                ChatMeta meta = (ChatMeta) this.third;
                Pair p3 = new Pair("alias", meta.alias);
                Pair p4 = new Pair("chatId", meta.chatId);
                Pair p5 = new Pair("userId", meta.userId);
                Pair p6 = new Pair("secureKey", meta.secureKey);

                Map<String, String> data = Maps.of(p1, p2, p3, p4, p5, p6);
                ChatApi api = ((ApiHolder) this.second).api;
                // Each call generates its own random UUID string as the request identifier, so
                // repeated sends do not reuse one.
                String randomRequest = UUID.randomUUID().toString();
                RuntimeHelpers.checkNotNullExpressionValue(randomRequest, "toString(...)");
                return api.send(randomRequest, data);
            }
            case 4: {
                SettingsBuilder container = (SettingsBuilder) arg;
                RuntimeHelpers.checkNotNullParameter(container, "$this$Settings");
                DeviceListState listState = (DeviceListState) this.first;
                // Adds one settings item per device, each with header and footer content built
                // around that device; an empty list adds no items.
                for (DeviceItem dev : (List<DeviceItem>) listState.devices) {
                    Function3 header = (Function3) this.third;
                    ProfileScreenLambda hLambda = new ProfileScreenLambda(dev, 13, header);
                    ComposableLambda hl1 = new ComposableLambda(1919441107, hLambda, true);
                    Function2 footerContent = (Function2) this.second;
                    ProfileScreenLambda fLambda = new ProfileScreenLambda(dev, 14, footerContent);
                    ComposableLambda fl1 = new ComposableLambda(-2030962830, fLambda, true);
                    ViewBindings.settingsItem(container, null, hl1, fl1, false, null, 25);
                }
                return unitResult;
            }
            case 5: {
                FileMeta meta = (FileMeta) arg;
                RuntimeHelpers.checkNotNullParameter(meta, "meta");
                String fileId = (String) this.first;
                // A download whose state is ENDED becomes an error carrying the first slot's id
                // and the meta detail, with no call to the file service.
                if (meta.state == DownloadState.ENDED) {
                    String errorMsg = meta.detail;
                    return SingleResult.error(new ChatFileDownloadException(fileId, errorMsg));
                } else {
                    FileApi api = ((ApiHolder2) this.third).fileApi;
                    String secureKey = meta.session.secureKey;

                    FileApiImpl fileStore = (FileApiImpl) api;
                    Objects.requireNonNull(fileStore);
                    // The second slot goes to downloadFile as the file key, while the first slot
                    // is the document id used by the callback and the error mapping.
                    RuntimeHelpers.checkNotNullParameter((String) this.second, "fileId");
                    String key = (String) this.second;
                    RuntimeHelpers.checkNotNullParameter(fileId, "documentId");
                    RuntimeHelpers.checkNotNullParameter(secureKey, "secureKey");
                    ChatFlags flags = fileStore.flags;
                    flags.settings.getClass();
                    SingleResult<Response<FileResponse>> request = fileStore.service.downloadFile(key, secureKey, "smartdom_chat", "fileDownload");

                    FileDownloadCallback callback = new FileDownloadCallback(fileStore, fileId, 1);
                    MapFunction mapVal = new MapFunction(29, callback);

                    // The response is first mapped through the download callback, and that chain
                    // is then wrapped with the ErrorMapper built from the id and meta.
                    ObservableConcat pathA = new ObservableConcat(request, mapVal, 0);
                    ActionDispatcher2 task2 = new ActionDispatcher2(fileId, meta, 16);
                    ErrorMapper errorTask = new ErrorMapper(24, task2);

                    return new ObservableConcat(pathA, errorTask, 2);
                }
            }
            case 6: {
                Editable editable = (Editable) arg;
                MessageTextInputBinding binding = (MessageTextInputBinding) this.first;
                int lines = binding.messageEditText.getLineCount();
                LineCountHolder s = (LineCountHolder) this.third;
                // Work happens only when the line count differs from the stored count, and the
                // stored count is updated afterwards, so a later edit with the same count does
                // nothing.
                if (lines != s.count) {
                    int currentLines = binding.messageEditText.getLineCount();
                    MessageTextInput input = (MessageTextInput) this.second;
                    // Three lines give a 30 dp offset, two give 12 dp and one gives 0 dp; any
                    // other count, such as 4, leaves the icon in place but still records the new
                    // count.
                    switch (currentLines) {
                        case 3: {
                            AppCompatImageView attachView = binding.attachImage;
                            RuntimeHelpers.checkNotNullExpressionValue(attachView, "attachImage");
                            int py1 = DimensUtils.dpToPx(30);
                            MessageTextInput.applyOffset(attachView, py1);
                            break;
                        }
                        case 2: {
                            AppCompatImageView attachView = binding.attachImage;
                            RuntimeHelpers.checkNotNullExpressionValue(attachView, "attachImage");
                            int py2 = DimensUtils.dpToPx(12);
                            MessageTextInput.applyOffset(attachView, py2);
                            break;
                        }
                        case 1: {
                            AppCompatImageView attachView = binding.attachImage;
                            RuntimeHelpers.checkNotNullExpressionValue(attachView, "attachImage");
                            int py3 = DimensUtils.dpToPx(0);
                            MessageTextInput.applyOffset(attachView, py3);
                            break;
                        }
                    }
                    s.count = lines;
                }
                return unitResult;
            }
            case 7: {
                SettingsBuilder container = (SettingsBuilder) arg;
                RuntimeHelpers.checkNotNullParameter(container, "$this$Settings");
                Listener clickAction = (Listener) this.third;
                Listener backAction = (Listener) this.second;
                SettingsModel model = (SettingsModel) this.first;
                // Builds a single settings item whose content is a lambda over the model and both
                // listeners.
                SettingsLambda mainContent = new SettingsLambda(model, clickAction, backAction, 1);
                ViewBindings.settingsItem(container, null, new ComposableLambda(-1810843741, mainContent, true), null, false, null, 29);
                return unitResult;
            }
            case 8: {
                List addressList = (List) arg;
                FragmentSearchAddressBinding vb = (FragmentSearchAddressBinding) this.first;
                View loadIndicator = vb.searchCircularProgress;
                RuntimeHelpers.checkNotNullExpressionValue(loadIndicator, "searchCircularProgress");
                // The progress indicator is hidden and the adapter receives the list before the
                // code chooses between the not-found error and hiding the error container.
                loadIndicator.setVisibility(8);
                AddressAdapter adapter = (AddressAdapter) this.third;
                adapter.setItems(addressList);
                // An empty result shows the not-found error with both strings, and a non-empty
                // result hides the error container instead.
                if (addressList.isEmpty()) {
                    AddressSearchFragment searchFrag = (AddressSearchFragment) this.second;
                    String errorTitle = searchFrag.getString(R.string.address_not_found_error_title);
                    RuntimeHelpers.checkNotNullExpressionValue(errorTitle, "getString(...)");
                    String errorMsg2 = searchFrag.getString(R.string.address_not_found_error_message);
                    RuntimeHelpers.checkNotNullExpressionValue(errorMsg2, "getString(...)");
                    searchFrag.showError(errorTitle, errorMsg2);
                } else {
                    View boundaryBox = vb.errorContainer;
                    RuntimeHelpers.checkNotNullExpressionValue(boundaryBox, "errorContainer");
                    boundaryBox.setVisibility(8);
                }
                return unitResult;
            }
            case 9: {
                UiResult pjEvent = (UiResult) arg;
                RuntimeHelpers.checkNotNullParameter(pjEvent, "it");
                boolean resultIsSuccess = pjEvent instanceof UiSuccess;
                ViewModelState vs = (ViewModelState) this.first;
                Function1 presenterFn = (Function1) this.third;
                // Success stores the value, clears loading and reports Success; UiError increments
                // the retry counter, clears loading and reports Error; any other result changes
                // nothing here.
                if (resultIsSuccess) {
                    vs.status.setValue(Status.Success);
                    vs.result.setValue(((UiSuccess) pjEvent).value);
                    vs.loading.setValue(Boolean.FALSE);
                    presenterFn.invoke(Status.Success);
                } else if (pjEvent instanceof UiError) {
                    vs.status.setValue(Status.Error);
                    RetryCounter counter = vs.retries;
                    counter.set(counter.get() + 1);
                    vs.loading.setValue(Boolean.FALSE);
                    presenterFn.invoke(Status.Error);
                }

                // The follow-up coroutine runs after every success, but after an error only while
                // retries stay below 2: starting from 0, the first error makes the counter 1 and
                // launches, and the second makes it 2 and does not.
                if (resultIsSuccess || (pjEvent instanceof UiError && vs.retries.get() < 2)) {
                    ErrorCoroutine aj = new ErrorCoroutine(pjEvent, vs, null);
                    RuntimeHelpers.launch((CoroutineScope) this.second, null, null, aj, 3);
                }
                return unitResult;
            }
            default: {
                ChatMeta meta = (ChatMeta) arg;
                RuntimeHelpers.checkNotNullParameter(meta, "meta");
                // Uses the same payload keys as kind 3, but the operation comes from the
                // TypingState, the message from the third slot and the user fields from the
                // argument.
                Pair p1 = new Pair("operation", ((TypingState) this.first).operation);
                Pair p2 = new Pair("message", (String) this.third);
                Pair p3 = new Pair("alias", meta.alias);
                Pair p4 = new Pair("chatId", meta.chatId);
                Pair p5 = new Pair("userId", meta.userId);
                Pair p6 = new Pair("secureKey", meta.secureKey);

                Map<String, String> params = Maps.of(p1, p2, p3, p4, p5, p6);
                return Dimension.request(((TypingRepository) this.second).api, params);
            }
        }
    }

    /**
     * The parameter order is first, third, second, kind, so the second argument is stored in the
     * third field.
     */
    public ChatSwitchFunction(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
