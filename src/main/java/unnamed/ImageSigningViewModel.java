/*
 * Backs a chat screen for one agreement. It shows chat items with date headers, downloads
 * attachments, uploads images and comments, and saves images to the gallery. Construction launches
 * two coroutines in the view model's scope and subscribes to an external event stream on the IO
 * pool, with delivery on the main thread. Most work is built as reactive pipelines that are
 * scheduled, subscribed and added to the disposables bag. Attachment downloads instead run one at
 * a time through downloadQueue, with their subscriptions kept in downloadDisposables by document
 * ID; onCleared disposes both and clears the queue.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageSigningViewModel extends ViewModelBase {
    public final Context context;
    public final SessionStore appConfig;
    public final String domain;
    public final MailInfo mailInfo;
    public final TypingRepository typingRepository;
    public final ImageSaver imageSaver;
    public final FileUploadRepository fileUploadRepository;
    public final CommentRepository commentRepository;
    public final ImageLoader imageLoader;
    public final CacheStore cacheStore;
    public final ReportStore reportStore;
    public final DraftRepository draftRepository;
    public final ChatRepository chatRepository;
    public final AgreementRepository agreementRepository;
    public final ReferrerRepository referrerRepository;
    public final ItemRepository itemRepository;
    public final FileRepository fileRepository;
    public final ProfileRepository profileRepository;
    public final ReviewRepository reviewRepository;
    public final TransferManager transferManager;
    public final BundleReporter bundleReporter;

    /**
     * Starts as the base URL plus an avatar path whose nickName query value is left empty.
     */
    public final StateHolder avatarUrl;
    public final EventChannel eventsX = EventChannels.create(1, 6, null);
    public final EventChannel eventsY = EventChannels.create(1, 6, null);
    public final EventChannel eventsZ = EventChannels.create(1, 6, null);
    public final EventChannel eventsA = EventChannels.create(1, 6, null);
    public final EventChannel eventsB = EventChannels.create(1, 6, null);
    /**
     * Both this and queueState start as the shared empty item list.
     */
    public final StateHolder itemsState;
    public final StateHolder queueState;

    public final EventChannel eventsE = EventChannels.create(1, 6, null);
    public final EventChannel eventsF = EventChannels.create(1, 6, null);
    public final EventChannel eventsG = EventChannels.create(1, 6, null);
    public final EventChannel eventsH = EventChannels.create(1, 6, null);
    public final EventChannel eventsI = EventChannels.create(1, 6, null);
    public final EventChannel eventsJ = EventChannels.create(1, 6, null);
    public final EventChannel eventsK = EventChannels.create(1, 6, null);
    public final EventChannel eventsL = EventChannels.create(1, 6, null);
    public final EventChannel eventsM = EventChannels.create(1, 6, null);
    public final EventChannel eventsN = EventChannels.create(1, 6, null);
    public final EventChannel eventsO = EventChannels.create(1, 6, null);
    public final EventChannel eventsP = EventChannels.create(1, 6, null);
    public final EventChannel eventsQ = EventChannels.create(1, 6, null);
    public final EventChannel eventsR = EventChannels.create(1, 6, null);
    public final EventChannel eventsS = EventChannels.create(1, 6, null);
    public final EventChannel eventsT = EventChannels.create(1, 6, null);
    public final EventChannel eventsU = EventChannels.create(1, 6, null);
    public final EventChannel eventsV = EventChannels.create(1, 6, null);
    public final EventChannel eventsW = EventChannels.create(1, 6, null);
    public final StateHolder uploadingFlag = CoroutineUtils.stateOf(Boolean.FALSE);
    public final StateHolder countState = CoroutineUtils.stateOf(0);
    public final long sessionStamp = ClockUtils.currentStamp();
    /**
     * Collects subscriptions so that onCleared can dispose them together.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * Download subscriptions keyed by document ID, kept apart from disposables. A later download
     * for the same document ID overwrites the entry.
     */
    public final HashMap downloadDisposables = new HashMap();
    public final ValueSubject textSubject = ValueSubject.withDefault("");
    public final ValueSubject countSubject = ValueSubject.withDefault(0);
    public boolean firstLoad = true;
    /**
     * Agreement used by the repository calls. It is read at call time, so a change only affects
     * calls made afterwards.
     */
    public String agreementNumber = "";
    /**
     * The page currently shown; withDateHeaders compares a following page's first item with this
     * page's last item.
     */
    public PagingEvent currentPage = new PagingEvent(EmptyItems.INSTANCE, 0, 0, false, false);
    /**
     * Pending downloads as (key, file) pairs. The head is the download in progress, because
     * downloadNext peeks at it rather than removing it.
     */
    public final ConcurrentLinkedQueue downloadQueue = new ConcurrentLinkedQueue();
    /**
     * Set by withDateHeaders when a first page does not start with today's item; nothing in this
     * class resets it.
     */
    public boolean outdated;
    public boolean busy;
    /**
     * Set together with pendingImage when saveImage has to ask for storage permission first.
     */
    public String pendingAction;
    public FileRef pendingImage;
    public Uri pendingUri;

    public ImageSigningViewModel(
        Context context,
        SessionStore appConfig,
        String domain,
        MailInfo mailInfo,
        TypingRepository typingRepository,
        ImageSaver imageSaver,
        FileUploadRepository fileUploadRepository,
        CommentRepository commentRepository,
        ImageLoader imageLoader,
        CacheStore cacheStore,
        ReportStore reportStore,
        EventSource events,
        DraftRepository draftRepository,
        AgreementRepository agreementRepository,
        ItemRepository itemRepository,
        UrlProvider urls,
        ReferrerRepository referrerRepository,
        ChatRepository chatRepository,
        FileRepository fileRepository,
        ProfileRepository profileRepository,
        ReviewRepository reviewRepository,
        TransferManager transferManager,
        BundleReporter bundleReporter
    ) {
        // Only domain is checked for null here.
        KotlinHelpers.checkNotNullParameter(domain, "domain");
        this.context = context;
        this.appConfig = appConfig;
        this.domain = domain;
        this.mailInfo = mailInfo;
        this.typingRepository = typingRepository;
        this.imageSaver = imageSaver;
        this.fileUploadRepository = fileUploadRepository;
        this.commentRepository = commentRepository;
        this.imageLoader = imageLoader;
        this.cacheStore = cacheStore;
        this.reportStore = reportStore;
        this.draftRepository = draftRepository;
        this.agreementRepository = agreementRepository;
        this.itemRepository = itemRepository;
        this.referrerRepository = referrerRepository;
        this.chatRepository = chatRepository;
        this.fileRepository = fileRepository;
        this.profileRepository = profileRepository;
        this.reviewRepository = reviewRepository;
        this.transferManager = transferManager;
        this.bundleReporter = bundleReporter;
        this.avatarUrl = CoroutineUtils.stateOf(urls.baseUrl() + "avatar-client/avatar?nickName=");
        EmptyItems empty = EmptyItems.INSTANCE;
        this.itemsState = CoroutineUtils.stateOf(empty);
        this.queueState = CoroutineUtils.stateOf(empty);
        // Both coroutines start during construction, before the event subscription below exists.
        KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(this), null, null, new InitJob(this, null), 3);
        KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(this), null, null, new ObserverJob(this, null), 3);

        EventStream stream = events.stream;
        KotlinHelpers.checkNotNullParameter(stream, "<this>");
        // Events are received on the IO pool and handled on the main thread.
        EventStream observeOn = stream.subscribeOn(SchedulerPool.io).observeOn(MainThreadScheduler.get());
        KotlinHelpers.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        ChatActionHandler chatActionHandler = new ChatActionHandler(this, 27);
        ConsumerAdapter chatTypingSubscriberFactory = new ConsumerAdapter(5, chatActionHandler);
        ChatActionHandler chatActionHandler2 = new ChatActionHandler(this, 28);
        ConsumerAdapter action = new ConsumerAdapter(6, chatActionHandler2);
        DisposableRef disposable = observeOn.subscribe(chatTypingSubscriberFactory, action);
        KotlinHelpers.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Putting the subscription in the bag ties its lifetime to onCleared.
        this.disposables.add(disposable);
    }

    /**
     * Static, taking the view model explicitly. Uploads the given items only when Wi-Fi reports
     * CONNECTED. It returns without doing anything when there is no connectivity service, no Wi-Fi
     * info, a null state or any other state. A thrown error is wrapped by ResultHelper.failure,
     * and the method then returns as well.
     */
    public static final void uploadPending(ImageSigningViewModel vm, List pendingItems) {
        vm.getClass();
        // Only go on while Wi-Fi is connected
        try {
            Object systemService = vm.context.getSystemService("connectivity");
            ConnectivityManager manager;
            if (systemService instanceof ConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            } else {
                manager = null;
            }
            if (manager == null) {
                return;
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI.
            NetworkInfo networkInfo = manager.getNetworkInfo(1);
            if (networkInfo == null) {
                return;
            }
            NetworkInfo.State state = networkInfo.getState();
            if (state == null) {
                return;
            }
            if (state != NetworkInfo.State.CONNECTED) {
                return;
            }
        } catch (Throwable e) {
            ResultHelper.failure(e);
            return;
        }
        List items = pendingItems;
        // The items pass through four stages in order (map, filter, transform, flatMap), and the
        // whole chain is then scheduled and observed.
        Pipeline flow = Pipeline.fromIterable(items);

        PipelineStepFunction uploader = new PipelineStepFunction(14);
        ConsumerAdapter mapper = new ConsumerAdapter(9, uploader);
        MapPipeline mapped = flow.map(mapper);

        PipelineStepFunction filterStep = new PipelineStepFunction(15);
        ConsumerAdapter action = new ConsumerAdapter(10, filterStep);
        FilterPipeline filtered = new FilterPipeline(mapped, action, 0);

        PipelineStepFunction delay = new PipelineStepFunction(16);
        ConsumerAdapter switcher = new ConsumerAdapter(11, delay);
        Pipeline transformed = new TransformPipeline(filtered, switcher, 0);

        PipelineStepFunction collector = new PipelineStepFunction(17);
        SingleMapper mapper2 = new SingleMapper(28, collector);
        Pipeline flatMapped = transformed.flatMap(mapper2);
        KotlinHelpers.checkNotNullExpressionValue(flatMapped, "flatMap(...)");

        Pipeline scheduled = SchedulingHelper.schedulePipeline(flatMapped);

        ChatActionHandler handler = new ChatActionHandler(vm, 0);
        SingleMapper consumer = new SingleMapper(29, handler);

        ItemSource fallback = DefaultCallbacks.fallback;

        PipelineObserver subscriber = new PipelineObserver(consumer, fallback);

        scheduled.subscribe(subscriber);

        DisposableBag disposables = vm.disposables;
        KotlinHelpers.checkNotNullParameter(disposables, "composite");
        // The observer goes into the bag so that onCleared disposes an upload still in flight.
        disposables.add(subscriber);
    }

    /**
     * Decides which items withDateHeaders keeps. Items that are not text items always pass; a text
     * item passes only when its first file exists and reports ready. For example, a text item with
     * an empty files list gets null from getOrNull(0) and is dropped.
     */
    public static boolean hasValidDate(ChatItem item) {
        TextChatItem chatItem = item instanceof TextChatItem ? (TextChatItem) item : null;
        if (chatItem == null) {
            return true;
        }
        FileItem file = (FileItem) ListHelpers.getOrNull(0, chatItem.files);
        return file != null && file.isReady();
    }

    @Override
    public final void onCleared() {
        DisposableBag disposables = this.disposables;
        // Disposing stops the tracked work; clearing then empties the bag.
        disposables.dispose();
        disposables.clear();
        // Clearing the queue and disposing every stored download subscription covers both waiting
        // and running downloads.
        downloadQueue.clear();
        HashMap downloads = this.downloadDisposables;
        Collection collection = downloads.values();
        KotlinHelpers.checkNotNullExpressionValue(collection, "<get-values>(...)");
        for (DisposableRef disposable : (Collection<DisposableRef>) collection) {
            disposable.dispose();
        }
        downloads.clear();
        CacheAccess access = cacheStore.access;
        access.getClass();
        // This cache action runs after the bag has been disposed, so its subscription is not added
        // to it.
        CacheAction cacheAction = new CacheAction(access, 1);
        SchedulingHelper.subscribeCompletable(
            SchedulingHelper.scheduleCompletable(new ActionCompletable(0, cacheAction)), new ChatActionHandler(this, 22));
    }

    public final void saveImage(FileRef image) {
        // A null image is ignored.
        if (image == null) {
            return;
        }
        Context context = this.context;
        // Below Android 13 the storage permission has to be asked for first
        if (!Permissions.isGranted(context, "android.permission.READ_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT < 33) {
            // The action name and image are stored for use after the permission request launched
            // below.
            pendingAction = "ACTION_SAVE_IMAGE_TO_GALLERY";
            pendingImage = image;
            KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(this), null, null, new PermissionRequestJob(this, null), 3);
            return;
        }
        // Remote images go through the image saver after SaveStartedJob is launched. Local images
        // are written to the gallery under the app name on a scheduled task.
        if (UriHelpers.isRemote(image.uri)) {
            KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(this), null, null, new SaveStartedJob(this, null), 3);
            SaveResultCallback callback = new SaveResultCallback(this, 1);
            // This path adds no subscription to the bag; the result reaches the callback.
            ImageSaving.save(imageSaver, image, callback);
        } else {
            String appName = appConfig.appName;
            KotlinHelpers.checkNotNullParameter(context, "context");
            KotlinHelpers.checkNotNullParameter(appName, "appName");
            ContextTask galleryWrite = new ContextTask(context, appName, image, 4);
            Task task = SchedulingHelper.scheduleTask(new CallableTask(0, galleryWrite));
            ViewModelCallback callback = new ViewModelCallback(3, this);
            FunctionWrapper wrapper = new FunctionWrapper(callback, 3);
            ActionObserver observer = new ActionObserver(1, wrapper);
            task.subscribe(observer);
            DisposableBag disposables = this.disposables;
            KotlinHelpers.checkNotNullParameter(disposables, "composite");
            // Only the local path's observer is tracked in the bag.
            disposables.add(observer);
        }
    }

    /**
     * Accepts only image and document attachments, and queues only files not yet started. The size
     * check runs only after such an add. Synchronized so that the add and the size check happen
     * together and two callers can't both start the head.
     */
    public final synchronized void enqueueDownload(String key, DownloadableFile file) {
        if (!(file instanceof ImageAttachment) && !(file instanceof DocumentAttachment)) {
            return;
        }
        // Files in any other state are dropped, so an entry is only queued before its download has
        // begun.
        if (file.state == DownloadState.NOT_STARTED) {
            downloadQueue.add(new PairValue(key, file));
            // A queued job is launched for every accepted file, whether or not its download starts
            // now.
            KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(this), null, null, new DownloadQueuedJob(this, key, file, null), 3);
            // Start at once when this is the only entry in the queue
            if (downloadQueue.size() == 1) {
                downloadNext();
            }
        }
    }

    /**
     * Starts the download at the head of downloadQueue without removing it, so the queue stays
     * non-empty while it runs and enqueueDownload starts nothing new; an empty queue does nothing.
     * An image is fetched by the referrer repository. A document is found by listing the
     * agreement's documents and looking up documentId and fileId. Each download gets its own
     * single-thread executor, a FinallyTask wrapper with a CleanupAction, and success and error
     * callbacks that carry key and documentId.
     */
    public final void downloadNext() {
        PairValue next = (PairValue) downloadQueue.peek();
        if (next != null) {
            String key = (String) next.first;
            Object second = next.second;
            KotlinHelpers.checkNotNullExpressionValue(second, "<get-second>(...)");
            // The cast is to the shared base type; the branches below pick the concrete kind.
            FileItem file = (DownloadableFile) second;
            boolean isImage = file instanceof ImageAttachment;
            String documentId = file.documentId;
            Task task;
            if (isImage) {
                String agreementNumber = this.agreementNumber;
                ImageAttachment image = (ImageAttachment) file;
                task = referrerRepository.download(agreementNumber, documentId, image.fileId);
            } else if (file instanceof DocumentAttachment) {
                String agreementNumber = this.agreementNumber;
                DocumentAttachment document = (DocumentAttachment) file;
                ChatRepository repository = this.chatRepository;
                repository.getClass();
                KotlinHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
                String fileId = document.fileId;
                KotlinHelpers.checkNotNullParameter(fileId, "fileId");
                KotlinHelpers.checkNotNullParameter(documentId, "documentId");
                // Documents are fetched for the whole agreement, filtered and transformed. The
                // single lookup result then becomes the task, after the handler's transform.
                TransformPipeline documents = repository.documentSource.fetchDocuments(agreementNumber);
                DocumentStepFunction firstStep = new DocumentStepFunction(15);
                FunctionAdapter firstAdapter = new FunctionAdapter(21, firstStep);
                FilterPipeline filtered = new FilterPipeline(documents, firstAdapter, 0);
                DocumentStepFunction secondStep = new DocumentStepFunction(16);
                FunctionAdapter secondAdapter = new FunctionAdapter(22, secondStep);
                TransformPipeline transformed = new TransformPipeline(filtered, secondAdapter, 0);
                Pipeline wrapped = new WrappedPipeline(transformed, 1);
                TripleArgFunction lookup = new TripleArgFunction(documentId, repository, fileId, 5);
                SinglePipeline single = wrapped.flatMapSingle(new FunctionAdapter(23, lookup));
                PipelineTask first = new PipelineTask(single);
                ChatActionHandler handler = new ChatActionHandler(this, 24);
                CallbackAdapter onResult = new CallbackAdapter(29, handler);
                task = new TaskTransform(first, onResult, 2);
            } else {
                task = null;
            }
            // Only image and document entries yield a task, and enqueueDownload admits no other
            // kind, so its entries always pass this check.
            KotlinHelpers.requireNotNull(task);
            ExecutorService service = Executors.newSingleThreadExecutor();
            WorkScheduler computation = SchedulerPool.computation;
            // Subscribing on the executor's scheduler moves the download onto that thread.
            ScheduledTask scheduled = SchedulingHelper.scheduleTask(task.subscribeOn(new ExecutorScheduler(service)));
            CleanupAction cleanup = new CleanupAction(0, this);
            Task guarded = new FinallyTask(scheduled, 2, cleanup);
            DownloadCallback successCallback = new DownloadCallback(this, key, documentId, 0);
            ConsumerAdapter onSuccess = new ConsumerAdapter(0, successCallback);
            DownloadCallback errorCallback = new DownloadCallback(this, key, documentId, 1);
            ConsumerAdapter onError = new ConsumerAdapter(2, errorCallback);
            // Both callbacks receive key and documentId, so the outcome can be matched to its
            // queue entry and document.
            CallbackObserver observer = new CallbackObserver(onSuccess, 2, onError);
            guarded.subscribe(observer);
            // The subscription is already handed to the executor, so it still runs and the thread
            // ends once it is idle.
            service.shutdown();
            // Stored by documentId so that onCleared can dispose it.
            downloadDisposables.put(documentId, observer);
        }
    }

    /**
     * Builds the display list for a page. It keeps items passing hasValidDate, inserts date
     * headers between items from different days, and adds headers at the ends depending on the
     * page flags. For a first page it also sets outdated. It reads currentPage but does not change
     * it.
     */
    public final ArrayList withDateHeaders(PagingEvent page) {
        Iterable items = (Iterable) page.items;
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (hasValidDate((ChatItem) item)) {
                list.add(item);
            }
        }
        ArrayList result = ListHelpers.toMutableList(list);
        // The walk runs from the last index down to 1, so inserting at index only shifts items
        // already visited.
        int index = IndexHelpers.lastIndex(result);
        // Put a date header between neighbouring items of different days
        while (index > 0) {
            ChatItem current = (ChatItem) ListHelpers.getOrNull(index, result);
            OffsetDateTime currentTime;
            LocalDate currentDate;
            if (current != null && (currentTime = current.createdAt()) != null) {
                currentDate = currentTime.toLocalDate();
            } else {
                currentDate = null;
            }
            int previousIndex = index - 1;
            ChatItem previous = (ChatItem) ListHelpers.getOrNull(previousIndex, result);
            OffsetDateTime previousTime;
            LocalDate previousDate;
            if (previous != null && (previousTime = previous.createdAt()) != null) {
                previousDate = previousTime.toLocalDate();
            } else {
                previousDate = null;
            }
            // Example: [A day 2, B day 2, C day 1]. At index 2, C and B differ, so a header with
            // B's time goes in at index 2, giving [A, B, header, C]. At index 1, B and A match and
            // nothing is added. Two items without a time count as the same day, and a header needs
            // the lower-index item to have a time.
            if (!KotlinHelpers.areEqual(currentDate, previousDate)) {
                ChatItem headerSource = (ChatItem) ListHelpers.getOrNull(previousIndex, result);
                OffsetDateTime time = null;
                if (headerSource != null) {
                    time = headerSource.createdAt();
                }
                if (time != null) {
                    result.add(index, new DateHeaderItem(time));
                }
            }
            index--;
        }
        // When the page reports no more items, a header with the last item's time closes the list;
        // an empty list gets none.
        if (!page.hasMore) {
            ChatItem last = (ChatItem) ListHelpers.getOrNull(IndexHelpers.lastIndex(result), result);
            OffsetDateTime time;
            if (last != null) {
                time = last.createdAt();
            } else {
                time = null;
            }
            if (time != null) {
                result.add(result.size(), new DateHeaderItem(time));
            }
        }
        // For a following page, a header with the shown page's last time goes first when the new
        // first item's day differs from it. An empty result counts as a null day, so it still gets
        // that header if the shown item has a time.
        boolean nextPage = page.isNextPage;
        if (nextPage) {
            ChatItem first = (ChatItem) ListHelpers.firstOrNull(result);
            OffsetDateTime firstTime;
            LocalDate firstDate;
            if (first != null && (firstTime = first.createdAt()) != null) {
                firstDate = firstTime.toLocalDate();
            } else {
                firstDate = null;
            }
            ChatItem shown = (ChatItem) ListHelpers.lastOrNull(currentPage.items);
            OffsetDateTime shownTime;
            LocalDate shownDate;
            if (shown != null && (shownTime = shown.createdAt()) != null) {
                shownDate = shownTime.toLocalDate();
            } else {
                shownDate = null;
            }
            if (!KotlinHelpers.areEqual(firstDate, shownDate)) {
                ChatItem lastShown = (ChatItem) ListHelpers.lastOrNull(currentPage.items);
                OffsetDateTime time;
                if (lastShown != null) {
                    time = lastShown.createdAt();
                } else {
                    time = null;
                }
                if (time != null) {
                    result.add(0, new DateHeaderItem(time));
                }
            }
        }
        // For a first page, anything other than a first item dated today marks the data outdated,
        // including an empty list.
        if (!nextPage) {
            ChatItem first = (ChatItem) ListHelpers.firstOrNull(result);
            Object firstDate = null;
            if (first != null) {
                OffsetDateTime time = first.createdAt();
                if (time != null) {
                    firstDate = time.toLocalDate();
                }
            }
            if (!KotlinHelpers.areEqual(firstDate, OffsetDateTime.now().toLocalDate())) {
                outdated = true;
            }
        }
        return result;
    }

    /**
     * Uploads one image for the given agreement and uuid. The request carries the image's uri,
     * name, size and orientation, and its result is mapped through a function holding this view
     * model, the agreement number and the original image. The scheduled task is returned without
     * being subscribed or added to disposables, so the caller owns the subscription.
     */
    public final ScheduledTask uploadImage(String agreementNumber, String uuid, FileRef image) {
        KotlinHelpers.checkNotNullParameter(image, "<this>");
        long size = image.size;
        Integer orientation = image.orientation;
        Uri uri = image.uri;
        String name = image.name;
        UploadFile upload = new UploadFile(uri, name, size, orientation);
        RequestExecutor executor = this.fileUploadRepository;
        executor.getClass();
        KotlinHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
        KotlinHelpers.checkNotNullParameter(uuid, "uuid");
        RequestTask request = executor.execute(new UploadRequest(agreementNumber, uuid, upload));
        TripleArgFunction onUploaded = new TripleArgFunction(this, agreementNumber, image, 2);
        ConsumerAdapter mapper = new ConsumerAdapter(8, onUploaded);
        return SchedulingHelper.scheduleTask(new TaskTransform(request, mapper, 0));
    }

    /**
     * Combines cached items with a fresh load for the current agreement, merging both with the
     * given items. Success and error go to separate handlers, and the observer is kept in
     * disposables.
     */
    public final void syncItems(List items) {
        String agreementNumber = this.agreementNumber;
        ItemRepository repository = this.itemRepository;
        repository.getClass();
        KotlinHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
        WrappedPipeline cached = repository.loadCached();
        WrappedPipeline loaded = repository.load(agreementNumber);
        ItemsMerger merger = new ItemsMerger(repository, 1, items);
        Pipeline combined = SchedulingHelper.schedulePipeline(Pipeline.combine(cached, loaded, new FunctionWrapper(merger, 11)));
        ChatActionHandler successHandler = new ChatActionHandler(this, 19);
        CallbackAdapter onNext = new CallbackAdapter(22, successHandler);
        ChatActionHandler errorHandler = new ChatActionHandler(this, 20);
        CallbackAdapter onError = new CallbackAdapter(23, errorHandler);
        PipelineObserver observer = new PipelineObserver(onNext, onError);
        combined.subscribe(observer);
        DisposableBag disposables = this.disposables;
        KotlinHelpers.checkNotNullParameter(disposables, "composite");
        disposables.add(observer);
    }

    /**
     * Fetches the current agreement's reviews and runs a completable step for them through the
     * review repository. Completion goes to a handler, and the observer is kept in disposables.
     */
    public final void refreshReviews() {
        String agreementNumber = this.agreementNumber;
        ReviewRepository repository = this.reviewRepository;
        repository.getClass();
        KotlinHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
        TransformPipeline reviews = repository.reviewSource.fetchReviews(agreementNumber);
        Pipeline wrapped = new WrappedPipeline(reviews, 1);
        ReviewStep step = new ReviewStep(repository, 0, agreementNumber);
        CallbackObserver observer = SchedulingHelper.subscribeCompletable(
            SchedulingHelper.scheduleCompletable(wrapped.flatMapCompletable(new CompletableFunction(24, step))),
            new ChatActionHandler(this, 7));
        DisposableBag disposables = this.disposables;
        KotlinHelpers.checkNotNullParameter(disposables, "composite");
        disposables.add(observer);
    }

    /**
     * Posts a comment with the given uuid and text for the current agreement. The error handler
     * also receives the uuid, so a failure can be tied to that comment, while the success handler
     * gets only this view model.
     */
    public final void sendComment(String uuid, String text) {
        String agreementNumber = this.agreementNumber;
        RequestExecutor executor = this.commentRepository;
        executor.getClass();
        KotlinHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
        KotlinHelpers.checkNotNullParameter(uuid, "uuid");
        KotlinHelpers.checkNotNullParameter(text, "text");
        Task task = SchedulingHelper.scheduleTask(executor.execute(new CommentRequest(agreementNumber, uuid, text)));
        ChatActionHandler successHandler = new ChatActionHandler(this, 18);
        CallbackAdapter onSuccess = new CallbackAdapter(17, successHandler);
        CommentErrorHandler errorHandler = new CommentErrorHandler(this, uuid, 0);
        CallbackAdapter onError = new CallbackAdapter(18, errorHandler);
        CallbackObserver observer = new CallbackObserver(onSuccess, 2, onError);
        task.subscribe(observer);
        DisposableBag disposables = this.disposables;
        KotlinHelpers.checkNotNullParameter(disposables, "composite");
        disposables.add(observer);
    }
}
