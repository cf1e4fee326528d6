/*
 * Action bound to a chat activity; index picks what invoke does. Index 0 builds parameters from
 * two lazy values, index 1 closes the screen and index 2 starts an agreement load. Any other index
 * sends the composed message. Sending reads the input text and the preview adapter's files, then
 * drives the view model in this order: an optional refresh, a text or link item plus a matching
 * comment, one upload per file with its own callbacks, one visibility update after the files, and
 * finally a sequential task.
 */
package unnamed;

import android.net.Uri;

import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChatSendAction implements Function0 {
    public final int index;
    public final ErthChatActivity activity;

    public ChatSendAction(ErthChatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ErthChatActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // Index 0 pairs the presenter's String value with the interactor's Map and returns
                // them inside a Params built with the constant 2.
                ArrayList list = CollectionsHelper.listOf(new Object[]{(String) activity.chatPresenter.getValue(), (Map) activity.lazyInteractor.getValue()});
                return new Params(list, 2);
            case 1:
                KProperty[] props = ErthChatActivity.bindingPropertyArray;
                // Index 1 closes the activity and returns Unit.
                activity.finish();
                return unit;
            case 2:
                KProperty[] props2 = ErthChatActivity.bindingPropertyArray;
                ImageSigningViewModel vm = activity.getViewModel();
                vm.getClass();
                // Index 2 launches LoadAgreementTask in the view model's coroutine scope and
                // returns without waiting for it.
                KtSupport.launch(ScopeHelper.scopeOf(vm), null, null, new LoadAgreementTask(vm, null), 3);
                return unit;
            default:
                KProperty[] props3 = ErthChatActivity.bindingPropertyArray;
                String text = activity.getBinding6().messageInput.getText();
                // A null input counts as empty text, so only file uploads can follow.
                if (text == null) {
                    text = "";
                }
                ImagePreviewAdapter adapter = activity.imagePreviewAdapter;
                // The adapter is a late-initialised property; reaching this point before it is set
                // throws instead of continuing.
                if (adapter == null) {
                    KtSupport.throwUninitializedPropertyAccessException("imagePreviewAdapter");
                    throw null;
                }
                ArrayList files = adapter.files;
                ImageSigningViewModel vm3 = activity.getViewModel();
                vm3.getClass();
                KtSupport.checkNotNullParameter(files, "files");
                // needsRefresh is cleared before the launch, so one refresh starts per raised flag
                // however many sends follow.
                if (vm3.needsRefresh) {
                    vm3.needsRefresh = false;
                    KtSupport.launch(ScopeHelper.scopeOf(vm3), null, null, new RefreshAgreementTask(vm3, null), 3);
                }
                if (text.length() > 0) {
                    ChatItem item;
                    // Text recognised as a URL becomes a link item named by its last path segment.
                    // For example, a URL ending in /photo.jpg is named photo.jpg, while a URL with
                    // no path gets a random UUID as its name.
                    if (AlertDialogHelper.isUrl(text)) {
                        Uri uri = Uri.parse(text);
                        String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment == null) {
                            String uuid = UUID.randomUUID().toString();
                            KtSupport.checkNotNullExpressionValue(uuid, "toString(...)");
                            lastPathSegment = uuid;
                        }
                        item = new LinkChatItem(uri, lastPathSegment);
                    } else {
                        item = new TextChatItem(0L, null, null, null, text, 31);
                    }
                    // The item is submitted in the background, while the comment is recorded right
                    // away under the item's id with the same text.
                    KtSupport.launch(ScopeHelper.scopeOf(vm3), null, null, new SubmitItemTask(vm3, item, null), 3);
                    vm3.addComment(item.id, text);
                }
                if (!files.isEmpty()) {
                    Iterator it = files.iterator();
                    while (it.hasNext()) {
                        FileRef fileRef = (FileRef) it.next();
                        // Each file gets a fresh UUID that keys its upload item, both of its
                        // callbacks and its activeSubscriptions entry.
                        String uuid2 = UUID.randomUUID().toString();
                        KtSupport.checkNotNullExpressionValue(uuid2, "toString(...)");
                        String name = fileRef.name;
                        KtSupport.checkNotNullParameter(name, "name");
                        UploadItem item2 = new UploadItem(name, uuid2, fileRef, UploadStatus.IN_PROGRESS);
                        List images = SizeUtil.listOf(item2);
                        UploadRequest request = new UploadRequest(null, 7, images);
                        // The pending upload is emitted as IN_PROGRESS before the real upload
                        // Single is created from the agreement number and the request id.
                        KtSupport.launch(ScopeHelper.scopeOf(vm3), null, null, new UploadPendingTask(vm3, request, null), 3);
                        Single uploadSingle = vm3.uploadImage(vm3.agreementNumber, request.requestId, fileRef);
                        TaskStateCallback successCallback = new TaskStateCallback(vm3, uuid2, 1);
                        ErrorMapper mapper = new ErrorMapper(19, successCallback);
                        TaskStateCallback errorCallback = new TaskStateCallback(vm3, uuid2, 2);
                        ErrorMapper errorMapper = new ErrorMapper(20, errorCallback);
                        // Success and error callbacks carry the same UUID, so either one can
                        // update the matching upload entry.
                        ResultSubscriber subscriber = new ResultSubscriber(mapper, 2, errorMapper);
                        uploadSingle.subscribe(subscriber);
                        // Keeps the live subscriber reachable by the file's UUID.
                        vm3.activeSubscriptions.put(uuid2, subscriber);
                    }
                    // Launched once after every file has been queued, not once per file.
                    KtSupport.launch(ScopeHelper.scopeOf(vm3), null, null, new EmitVisibleTask(vm3, null), 3);
                }
                // Runs on every send, even when both the text and the file list are empty.
                KtSupport.launch(ScopeHelper.scopeOf(vm3), null, null, new SequentialTaskCoroutine(vm3, null), 3);
                return unit;
        }
    }
}
