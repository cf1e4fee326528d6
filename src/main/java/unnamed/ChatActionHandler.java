/*
 * A single callback type stands in for many small functions of an image-signing chat screen, and
 * the case id fixed at construction picks which branch invoke runs on its argument. Many branches
 * log a throwable wrapped with the view model, or launch a coroutine in the view model's scope
 * that applies a new value. The remaining branches build reactive pipelines: page items are
 * expanded one by one, text items have their attachments loaded from the file repository, typing
 * state is sent to the typing repository, and a failed file download is turned into a referrer
 * fetch. Some branches create further instances of this class, with case ids 4 and 8, to use as
 * mappers inside those pipelines.
 */
package unnamed;

import com.zenlera.smarthome.feature.chat.erth.domain.exception.ChatFileDownloadException;
import com.zenlera.smarthome.feature.chat.erth.domain.exception.ScreenException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatActionHandler implements Function1 {
	/**
	 * Selects the branch in invoke. Ids 0 to 28 have their own cases; any other value, including a
	 * negative one, falls to the default.
	 */
	public final int caseId;
	/**
	 * View model that every branch reads, for its repositories, its coroutine scope or its
	 * agreement number.
	 */
	public final ImageSigningViewModel presenter;

	public ChatActionHandler(ImageSigningViewModel imageSigningViewModel, int i) {
		this.caseId = i;
		this.presenter = imageSigningViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		final ImageSigningViewModel imageSigningViewModel = this.presenter;
		switch (this.caseId) {
			case 0:
				// Case 0: the pair's first value is passed as a string and its second as the new
				// task state; the second is checked for null before it is used.
				Pair2 pair2 = (Pair2) obj;
				String str = (String) pair2.first;
				Object obj2 = pair2.second;
				KotlinHelpers.checkNotNullExpressionValue(obj2, "<get-second>(...)");
				imageSigningViewModel.onTaskStateChanged(str, (TaskState) obj2);
				return unit;
			case 1:
				Throwable th = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th));
				return unit;
			case 2:
				PagingEvent pagingEvent = (PagingEvent) obj;
				KotlinHelpers.checkNotNullParameter(pagingEvent, "paging");
				// Case 2: the page's items become a source, concatMap maps each item in order
				// through a case-4 handler, and the result is joined with a mapper that carries
				// the original paging event.
				Iterable iterable = (Iterable) pagingEvent.first;
				int i = ObservableBase.BUFFER_SIZE;
				ObjectHelper.requireNonNull(iterable, "source is null");
				ObservableBase iterableObservable = new IterableObservable(2, iterable);
				return new ObservableConcat(new ObservableWrapper(iterableObservable.concatMap(new ObservableMapper(14, new ChatActionHandler(imageSigningViewModel, 4)))), new ObservableMapper(15, new EventWrapper(pagingEvent, 2)), 1);
			case 3:
				PagingEvent pagingEvent2 = (PagingEvent) obj;
				KotlinHelpers.checkNotNullParameter(pagingEvent2, "result");
				AgreementRepository agreementRepository = imageSigningViewModel.agreementRepository;
				String str2 = imageSigningViewModel.agreementNumber;
				agreementRepository.getClass();
				KotlinHelpers.checkNotNullParameter(str2, "agreementNumber");
				// Case 3: builds two sources for the view model's agreement number. The first is a
				// one-shot fetch flat-mapped through a fetcher and paired with the main scheduler.
				// The second is an update stream that switches to the latest fetch on each
				// emission.
				ObservableBase agreementSource = new ObservableJust(agreementRepository.agreementApi.fetchAgreement(str2), 1);
				SingleMapped fetched = new SingleMapped(agreementSource.flatMapSingle(new SingleMapper(19, new AgreementFetcher(agreementRepository, str2, 3))), 1, Layouts.MAIN_SCHEDULER);
				String agreementNumber2 = imageSigningViewModel.agreementNumber;
				AgreementRepository agreementRepository2 = imageSigningViewModel.agreementRepository;
				agreementRepository2.getClass();
				KotlinHelpers.checkNotNullParameter(agreementNumber2, "agreementNumber");
				ObservableBase agreementUpdates = agreementRepository2.agreementApi.fetchAgreement(agreementNumber2);
				ObservableBase switched = agreementUpdates.switchMap(new SingleMapper(17, new AgreementFetcher(agreementRepository2, agreementNumber2, 2)));
				KotlinHelpers.checkNotNullExpressionValue(switched, "switchMap(...)");
				// Combines the one-shot source with the update stream, then maps the outcome
				// together with the original paging event.
				return new MappedSource(new SwitchSource(fetched, 0, switched), new ObservableMapper(23, new EventWrapper(pagingEvent2, 1)), 0);
			case 4:
				ChatItem chatItem = (ChatItem) obj;
				KotlinHelpers.checkNotNullParameter(chatItem, "item");
				// Case 4: a text item has each attachment resolved through a case-8 handler before
				// it is mapped back with the item; any other item is returned unchanged as a
				// successful single.
				if (chatItem instanceof TextChatItem) {
					Iterable iterable2 = (Iterable) ((TextChatItem) chatItem).attachments;
					int i2 = ObservableBase.BUFFER_SIZE;
					ObjectHelper.requireNonNull(iterable2, "source is null");
					IterableObservable iterableObservable2 = new IterableObservable(2, iterable2);
					ObservableMapper fileMapper = new ObservableMapper(25, new ChatActionHandler(imageSigningViewModel, 8));
					ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
					return new ObservableConcat(new ObservableWrapper(new FlatMapObservable(iterableObservable2, fileMapper, 1)), new ObservableMapper(26, new DispatchingLambda(14, chatItem)), 1);
				}
				return SingleResult.success(chatItem);
			case 5:
				// Cases 5, 9, 14, 16, 18, 25 and 27 only launch a coroutine in the view model's
				// scope with the argument, then return Unit.
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new SetVisibilityCoroutine(imageSigningViewModel, (Boolean) obj, null), 3);
				return unit;
			case 6:
				// The error cases cast the argument to Throwable and log it wrapped with the view
				// model. Those that call checkNotNullParameter first reject a null throwable
				// before logging.
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 7:
				Throwable th2 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th2, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th2));
				return unit;
			case 8:
				FileItem fileItem = (FileItem) obj;
				// Case 8: loads the file by its document id through the file store and passes the
				// outcome through a mapper bound to the file item.
				KotlinHelpers.checkNotNullParameter(fileItem, "fileItem");
				FileRepository fileRepository = imageSigningViewModel.fileRepository;
				fileRepository.getClass();
				String str3 = fileItem.documentId;
				KotlinHelpers.checkNotNullParameter(str3, "documentId");
				FileStore fileStore = (FileStore) fileRepository.store;
				fileStore.getClass();
				return new FileSingle(new FileSource(0, new FileStoreCall(fileStore, 1, str3)), new ErrorMapper(16, new DispatchingLambda(15, fileItem)), 1);
			case 9:
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new SetEnabledCoroutine(imageSigningViewModel, (Boolean) obj, null), 3);
				return unit;
			case 10:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 11:
				Throwable th5 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th5, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th5));
				return unit;
			case 12:
				Throwable th6 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th6, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th6));
				return unit;
			case 13:
				Throwable th7 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th7, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th7));
				return unit;
			case 14:
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new SetCountCoroutine((Integer) obj, imageSigningViewModel, null), 3);
				return unit;
			case 15:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 16:
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new SetLoadingCoroutine(imageSigningViewModel, (Boolean) obj, null), 3);
				return unit;
			case 17:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 18:
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new HandleMessageCoroutine((ChatMessageEvent) obj, imageSigningViewModel, null), 3);
				return unit;
			case 19:
				// Case 19: keeps files with a jpg, jpeg, png or gif extension and drops gifs whose
				// size is not below the maximum. It then keeps the last (limit minus index) of
				// those; with limit 10 and index 7, five accepted images leave only the last 3.
				ImageFilterState imageFilterState = (ImageFilterState) obj;
				List collection = imageFilterState.items;
				ImageOptions imageOptions = imageFilterState.options;
				int i3 = imageOptions.limit - imageFilterState.index;
				Iterable iterable3 = (Iterable) collection;
				ArrayList arrayList = new ArrayList();
				Iterator it = iterable3.iterator();
				while (it.hasNext()) {
					Object next = it.next();
					String extension = StateFlows.getExtension((ChatFile) next);
					if (extension != null) {
						switch (extension) {
							case "jpg":
							case "jpeg":
							case "png":
							case "gif":
								arrayList.add(next);
								break;
						}
					}
				}
				ArrayList arrayList2 = new ArrayList();
				for (Object obj3 : arrayList) {
					// A file passes unless it is a gif at or above maxSize; other image types are
					// not size-checked here.
					if (!KotlinHelpers.areEqual(StateFlows.getExtension((ChatFile) obj3), "gif") || ((ChatFile) obj3).size < imageOptions.maxSize) {
						arrayList2.add(obj3);
					}
				}
				List takeLast = CollectionsKt2.takeLast(arrayList2, i3);
				// The not-added text is the original input minus the kept files, so it includes
				// non-image files, oversized gifs and images cut by the count. It is joined and
				// handed to a coroutine together with the kept files.
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new FilesNotAddedCoroutine(CollectionsKt2.joinToString$default(CollectionsKt2.minus(iterable3, takeLast), null, null, null, new PipelineStepFunction(13), 31), imageSigningViewModel, imageOptions, takeLast, null), 3);
				return unit;
			case 20:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 21:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 22:
				Throwable th3 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th3, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th3));
				return unit;
			case 23:
				Pair2 pair22 = (Pair2) obj;
				KotlinHelpers.checkNotNullParameter(pair22, "pair");
				String str4 = (String) pair22.first;
				boolean booleanValue = ((Boolean) pair22.second).booleanValue();
				// Case 23: the pair's boolean chooses START_TYPING or STOP_TYPING for the pair's
				// string, which must not be null. Each branch maps errors through its own mapper.
				if (booleanValue) {
					TypingRepository typingRepository = imageSigningViewModel.typingRepository;
					String str5 = imageSigningViewModel.agreementNumber;
					KotlinHelpers.checkNotNull(str4);
					typingRepository.getClass();
					KotlinHelpers.checkNotNullParameter(str5, "agreementNumber");
					return new SingleMapped(typingRepository.setTyping(str5, str4, TypingState.START_TYPING), 2, new ErrorMapper(14, new PipelineStepFunction(9)));
				}
				TypingRepository typingRepository2 = imageSigningViewModel.typingRepository;
				String str6 = imageSigningViewModel.agreementNumber;
				KotlinHelpers.checkNotNull(str4);
				typingRepository2.getClass();
				KotlinHelpers.checkNotNullParameter(str6, "agreementNumber");
				return new SingleMapped(typingRepository2.setTyping(str6, str4, TypingState.STOP_TYPING), 2, new ErrorMapper(15, new PipelineStepFunction(10)));
			case 24:
				Throwable th8 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th8, "error");
				// Case 24: a file download failure is recovered by a referrer fetch using the
				// failed file's id and name; every other error is passed on as a failed single.
				if (th8 instanceof ChatFileDownloadException) {
					ReferrerRepository referrerRepository = imageSigningViewModel.referrerRepository;
					String str7 = imageSigningViewModel.agreementNumber;
					ChatFileDownloadException chatFileDownloadException = (ChatFileDownloadException) th8;
					return referrerRepository.fetch(str7, chatFileDownloadException.fileId, chatFileDownloadException.fileName);
				}
				return SingleResult.error(th8);
			case 25:
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new HandleMediaCoroutine((ChatMediaEvent) obj, imageSigningViewModel, null), 3);
				return unit;
			case 26:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			case 27:
				KotlinHelpers.launch(CoroutineScopeHelper.getScope(imageSigningViewModel), null, null, new RefreshCoroutine(imageSigningViewModel, null), 3);
				return unit;
			case 28:
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, (Throwable) obj));
				return unit;
			default:
				// Any id without its own case lands here and treats the argument as a non-null
				// throwable to log.
				Throwable th4 = (Throwable) obj;
				KotlinHelpers.checkNotNullParameter(th4, "it");
				ErrorLogger.INSTANCE.log(new ScreenException(imageSigningViewModel, th4));
				return unit;
		}
	}
}
