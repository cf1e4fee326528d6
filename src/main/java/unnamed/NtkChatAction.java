/*
 * Runs one NtkChatActivity action chosen by the id given at construction, returning WH2.a for
 * every id except 0. Id 0 builds an EE1 from the activity's presenter string and router map. Ids 1
 * and 2 clear the snackbar anchor and finish the activity. Ids 3, 8 and any id outside 0–8 pass
 * ClearChatJob, OpenFileJob or ChatStartJob to bX0.T with the view model. Ids 5 and 6 show and
 * hide feedback, and 7 opens the image picker. Id 4 sends either the previewed image or the typed
 * text through the view model's repository, then resets the input.
 */
package unnamed;

import android.net.Uri;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity;

import java.util.Map;

public final class NtkChatAction implements ZH0 {
    public final int actionId;
    public final NtkChatActivity activity;

    public NtkChatAction(NtkChatActivity ntkChatActivity, int i) {
        this.actionId = i;
        this.activity = ntkChatActivity;
    }

    @Override
    public final Object invoke() {
        WH2 unit = WH2.a;
        NtkChatActivity ntkChatActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // Both lazy values are resolved when this action is invoked, not when it is
                // constructed.
                return new EE1(tj.x0(
                        new Object[] {(String) ntkChatActivity.lazyPresenter.getValue(),
                            (Map) ntkChatActivity.lazyRouter.getValue()}),
                        2);
            case 1:
                ntkChatActivity.snackbarAnchor = null;
                return unit;
            case 2: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                ntkChatActivity.finish();
                return unit;
            }
            case 3: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                Store viewModel = ntkChatActivity.getViewModel();
                viewModel.getClass();
                bX0.T(
                        dY0.q0(viewModel),
                        null,
                        null,
                        new ClearChatJob(viewModel, null),
                        3);
                return unit;
            }
            case 4: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                // A null input is replaced by an empty string before the checks below.
                String text = ntkChatActivity.getBinding().messageInput.getText();
                if (text == null) {
                    text = "";
                }
                ImagePreviewAdapter imagePreviewAdapter = ntkChatActivity.imagePreviewAdapter;
                // imagePreviewAdapter must be set before this action runs. If it is null, bX0.g0
                // is called with its name and a NullPointerException is thrown.
                if (imagePreviewAdapter == null) {
                    bX0.g0("imagePreviewAdapter");
                    throw null;
                }
                // jV.V0 picks a FileRef from the preview items. A non-null result selects the
                // image branch and also decides how the input is reset at the end.
                FileRef fileRef = (FileRef) jV.V0(imagePreviewAdapter.items);
                Store viewModel2 = ntkChatActivity.getViewModel();
                Uri uri;
                if (fileRef != null) {
                    uri = fileRef.uri;
                } else {
                    uri = null;
                }
                viewModel2.getClass();
                dZ compositeDisposable = viewModel2.disposables;
                ChatRepository chatRepository = viewModel2.repository;
                // The image branch ignores the typed text and leaves the quoted message in place.
                // It sets ChatStatus.SENDING before building the request.
                if (uri != null) {
                    // Send the first selected image.
                    viewModel2.updateState(ChatStatus.SENDING);
                    String path = uri.getPath();
                    // A Uri with no path cannot be passed to the callable, so ntk_chat_send_error
                    // is shown instead.
                    if (path != null) {
                        ChatRepositoryImpl repositoryImpl = (ChatRepositoryImpl) chatRepository;
                        repositoryImpl.getClass();
                        // Request chain: the callable runs with the path, and its result goes
                        // through RepositoryResultMapper. f(k62.c) and c(qd.a()) are then applied,
                        // and the wD observer delivers the outcome to SendCompleteAction or
                        // SendErrorHandler.
                        RepositoryCallable callable = new RepositoryCallable(path, 5, repositoryImpl);
                        mg2 single = new mg2(callable, 1);
                        RepositoryResultMapper mapper = new RepositoryResultMapper(repositoryImpl, 0);
                        RxFunctionWrapper function = new RxFunctionWrapper(24, mapper);
                        qW completable = new rW(single, 4, function).f(k62.c).c(qd.a());
                        SendCompleteAction onComplete = new SendCompleteAction(viewModel2, 0);
                        SendErrorHandler errorHandler = new SendErrorHandler(viewModel2, 6);
                        RxConsumerWrapper onError = new RxConsumerWrapper(24, errorHandler);
                        wD observer = new wD(onError, 0, onComplete);
                        completable.d(observer);
                        // The observer is added to the view model's disposables, so the request is
                        // held in that container.
                        compositeDisposable.a(observer);
                    } else {
                        viewModel2.showError(R.string.ntk_chat_send_error);
                    }
                } else {
                    // No image selected: send the typed text.
                    if (sq2.U(text)) {
                        viewModel2.showError(R.string.ntk_chat_empty_message_error);
                    } else {
                        String sessionId = viewModel2.sessionId;
                        ChatRepositoryImpl repositoryImpl = (ChatRepositoryImpl) chatRepository;
                        repositoryImpl.getClass();
                        // The text request carries the view model's sessionId and uses
                        // RepositoryResultMapper with 2 instead of 0.
                        MessageCallable callable = new MessageCallable(text, sessionId, repositoryImpl, 7);
                        mg2 single = new mg2(callable, 1);
                        RepositoryResultMapper mapper = new RepositoryResultMapper(repositoryImpl, 2);
                        RxFunctionWrapper function = new RxFunctionWrapper(28, mapper);
                        qW completable = new rW(single, 4, function).f(k62.c).c(qd.a());
                        SendCompleteAction onComplete = new SendCompleteAction(viewModel2, 1);
                        SendErrorHandler errorHandler = new SendErrorHandler(viewModel2, 8);
                        RxConsumerWrapper onError = new RxConsumerWrapper(27, errorHandler);
                        wD observer = new wD(onError, 0, onComplete);
                        completable.d(observer);
                        compositeDisposable.a(observer);
                    }
                    // The quote is cleared in the text branch whether the send was started or
                    // rejected as empty.
                    viewModel2.setQuotedMessage(null);
                }
                // The reset does not depend on the send outcome. Without an image the text field
                // is cleared. With one, Ip0.a is removed from the preview and the text is kept.
                if (fileRef == null) {
                    ntkChatActivity.getBinding().messageInput.setText(null);
                } else {
                    ImagePreviewAdapter imagePreviewAdapter2 = ntkChatActivity.imagePreviewAdapter;
                    if (imagePreviewAdapter2 == null) {
                        bX0.g0("imagePreviewAdapter");
                        throw null;
                    }
                    imagePreviewAdapter2.remove(Ip0.a);
                }
                return unit;
            }
            case 5: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                ntkChatActivity.updateFeedbackVisibility(true);
                return unit;
            }
            case 6: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                ntkChatActivity.updateFeedbackVisibility(false);
                return unit;
            }
            case 7: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                ntkChatActivity.getViewModel().openImagePicker(ntkChatActivity, null);
                return unit;
            }
            case 8: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                Store viewModel3 = ntkChatActivity.getViewModel();
                viewModel3.getClass();
                bX0.T(
                        dY0.q0(viewModel3),
                        null,
                        null,
                        new OpenFileJob(viewModel3, null, ntkChatActivity),
                        3);
                return unit;
            }
            // Any id other than 0–8 lands here and starts ChatStartJob, which also receives the
            // activity.
            default: {
                o21[] properties = NtkChatActivity.bindingPropertyArray;
                Store viewModel4 = ntkChatActivity.getViewModel();
                viewModel4.getClass();
                bX0.T(
                        dY0.q0(viewModel4),
                        null,
                        null,
                        new ChatStartJob(viewModel4, null, ntkChatActivity),
                        3);
                return unit;
            }
        }
    }
}
