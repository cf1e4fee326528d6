/*
 * Forwards one argument to a method on a bound receiver, picking the target by the integer kind
 * fixed at construction, so one class stands in for many one-argument function references. invoke
 * casts both the argument and this.receiver to the types its case expects and does the work
 * inline. It returns UnitResult.VALUE for actions, or a computed value for others: a boolean, a
 * year label, a day state or a loader result. Several cases launch coroutine tasks on a view model
 * scope or build reactive pipelines whose subscriptions go into the receiver's disposable bag.
 * Case 14 creates a new instance of kind 15 as its success callback, so those two cases run in
 * sequence when chat messages load.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.FocusFinder;
import android.view.View;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.call.presentation.CallActivity;
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity;
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.comparison.TariffComparisonActivity;
import com.zenlera.smarthome.feature.tariffpro.presentation.subscription.ManageSubscriptionActivity;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.Core;

public final class ReceiverDispatcher extends BoundReference implements SingleArgFunction {
    /**
     * Selects the branch in invoke and is final, so an instance always dispatches to the same
     * target. Any value with no matching case, negatives included, uses the default ResultLoader
     * branch.
     */
    public final int kind;

    /**
     * The parent receives the arguments in a different order (arity, flags, owner, receiver, name,
     * signature), so callers must follow this constructor's order. The receiver given here is what
     * each case casts this.receiver to, and a receiver that does not match kind fails with
     * ClassCastException on the first invoke.
     */
    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Each case casts value without a check, so an argument of the wrong type for the kind fails
     * with ClassCastException before any side effect. Cases that call checkNotNullParameter reject
     * a null argument up front.
     */
    @Override
    public final Object invoke(Object value) {
        // These locals are shared by every case. rect and rectObject are assigned only in case 2.
        // result holds the focus outcome in case 2 and serves as the loop index in case 3, so it
        // must start at 0. Case 17 reads rectObject as its null fallback.
        Rect rect = null;
        Object rectObject = null;
        int result = 0;
        // Each kind selects the bound method this reference forwards to.
        switch (this.kind) {
            case 0: {
                String text = (String) value;
                KotlinHelpers.checkNotNullParameter(text, "p0");
                // Opens the string as a link through the LinkFragment receiver.
                Dimension.openLink((LinkFragment) this.receiver, text);
                return UnitResult.VALUE;
            }
            case 1: {
                Callback callback = (Callback) value;
                CallbackVector queue = ((Host) this.receiver).pendingCallbacks;
                // The callback is added only if it is not already queued, so registering the same
                // callback twice leaves a single entry.
                if (!queue.contains(callback)) {
                    queue.add(callback);
                }
                return UnitResult.VALUE;
            }
            case 2: {
                int direction = ((FocusDirection) value).value;
                Host host = (Host) this.receiver;
                host.getClass();
                // Directions equal to 7 or 8 skip the search entirely, and false is returned
                // because result stays 0.
                if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                    // Converts the direction to the platform focus constant. A null means the
                    // direction has no mapping, which is reported as IllegalStateException instead
                    // of being ignored.
                    Number number = WifiSetupUtils.toFocusDirection(direction);
                    if (number == null) {
                        String message = "Invalid focus direction".toString();
                        throw new IllegalStateException(message);
                    }
                    int focusDirection = number.intValue();
                    // When the host reports bounds for a focused element, those bounds become the
                    // starting rectangle for the search.
                    FocusBounds focused = host.focusBounds();
                    if (focused != null) {
                        rect = KeyboardUtils.getViewRect(focused);
                        rectObject = rect;
                    }
                    // With no rectangle, the search starts from the view that host.findFocus()
                    // returns. With one, findNextFocusFromRect searches the host from that rect,
                    // and the same rect is later handed to requestFocusInside.
                    FocusFinder finder = FocusFinder.getInstance();
                    View view;
                    if (rectObject == null) {
                        view = finder.findNextFocus(host, host.findFocus(), focusDirection);
                    } else {
                        view = finder.findNextFocusFromRect(host, rect, focusDirection);
                    }
                    // Focus counts as moved only when a next view exists and requestFocusInside
                    // accepts it. The 1 or 0 is turned into the boolean returned below.
                    if (view != null) {
                        result = WifiSetupUtils.requestFocusInside(view, focusDirection, rect) ? 1 : 0;
                    }
                }
                return result != 0;
            }
            case 3: {
                AudioRoute event = (AudioRoute) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                AudioController host = (AudioController) this.receiver;
                host.getClass();
                CallEngine engine = (CallEngine) host.engine;
                engine.getClass();
                Core core = engine.core;
                // The core property may be uninitialized, so every read of it is guarded. The
                // helper throws, so the following throw null is never reached.
                if (core == null) {
                    KotlinHelpers.throwUninitializedPropertyAccessException("core");
                    throw null;
                }
                Call currentCall = core.getCurrentCall();
                // With no current call nothing is routed, but the update below is still posted.
                if (currentCall != null) {
                    Core core1 = engine.core;
                    if (core1 == null) {
                        KotlinHelpers.throwUninitializedPropertyAccessException("core");
                        throw null;
                    }
                    AudioDevice[] audioDevices = core1.getAudioDevices();
                    KotlinHelpers.checkNotNullExpressionValue(audioDevices, "getAudioDevices(...)");
                    String speakerId = event.outputId;
                    // A null output id mutes the speaker on the call and publishes the core's
                    // current device list through updateState, with null as the first argument.
                    if (speakerId == null) {
                        currentCall.setSpeakerMuted(true);
                        Core core2 = engine.core;
                        if (core2 == null) {
                            KotlinHelpers.throwUninitializedPropertyAccessException("core");
                            throw null;
                        }
                        engine.deviceHelper.getClass();
                        ArrayList list = AudioDeviceHelper.listDevices(core2);
                        DeviceState flow = engine.devices;
                        flow.getClass();
                        flow.updateState(null, list);
                    } else {
                        // Otherwise the speaker is unmuted and every device is checked. A device
                        // whose id equals the output id becomes the output, and one equal to the
                        // input id becomes the input. Because of the else, a device matching both
                        // ids is set only as output. If nothing matches, the call keeps its
                        // devices. result is reused here as the array index.
                        currentCall.setSpeakerMuted(false);
                        int length = audioDevices.length;
                        for (; result < length; result++) {
                            AudioDevice device = audioDevices[result];
                            if (KotlinHelpers.areEqual(device.getId(), speakerId)) {
                                currentCall.setOutputAudioDevice(device);
                            } else if (KotlinHelpers.areEqual(device.getId(), event.inputId)) {
                                currentCall.setInputAudioDevice(device);
                            }
                        }
                    }
                }
                UnitResult unit = UnitResult.VALUE;
                // The post happens on every path, including when there is no call, so observers
                // are notified after each routing request.
                host.updates.post(unit);
                return unit;
            }
            case 4: {
                SelectedItem item = (SelectedItem) value;
                KotlinHelpers.checkNotNullParameter(item, "p0");
                TariffFragment host = (TariffFragment) this.receiver;
                TariffViewModel viewModel = host.tariffViewModel();
                viewModel.getClass();
                // Starts the primary selection task on the view model's scope, then forwards the
                // same item to the fragment's onItemSelected callback.
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(viewModel), null, null, new PrimarySelectionTask(viewModel, null), 3);
                host.onItemSelected.invoke(item);
                return UnitResult.VALUE;
            }
            case 5: {
                SelectedItem item = (SelectedItem) value;
                KotlinHelpers.checkNotNullParameter(item, "p0");
                TariffFragment host = (TariffFragment) this.receiver;
                TariffViewModel viewModel = host.tariffViewModel();
                viewModel.getClass();
                // Same as kind 4, except the secondary selection task is launched.
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(viewModel), null, null, new SecondarySelectionTask(viewModel, null), 3);
                host.onItemSelected.invoke(item);
                return UnitResult.VALUE;
            }
            case 6: {
                TariffAction event = (TariffAction) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                TariffFragment host = (TariffFragment) this.receiver;
                host.getClass();
                // OpenLinkAction launches a link-click task and opens its url. The subscription
                // and comparison actions both launch CabinetLoader and then start their screen.
                // Any other action type does nothing but still returns unit.
                if (event instanceof OpenLinkAction) {
                    TariffViewModel viewModel = host.tariffViewModel();
                    viewModel.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(viewModel), null, null, new LinkClickTask(viewModel, null), 3);
                    Dimension.openLink(host, ((OpenLinkAction) event).url());
                } else if (event instanceof ManageSubscriptionAction) {
                    TariffViewModel viewModel = host.tariffViewModel();
                    viewModel.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(viewModel), null, null, new CabinetLoader(viewModel, null), 3);
                    TariffNavigator navigator = host.tariffNavigator();
                    Context context = host.requireTariffActivity();
                    navigator.getClass();
                    // Both lists are created empty, so the loop adds no flags and the bundle
                    // passed to putExtras has no entries; the screen starts with only its class.
                    ArrayList flags = new ArrayList<>();
                    ArrayList extras = new ArrayList<>();
                    Intent intent = new Intent(context, ManageSubscriptionActivity.class);
                    for (Number number : (ArrayList<Number>) flags) {
                        intent.addFlags(number.intValue());
                    }
                    // The pairs array is copied before being spread into toBundle.
                    Pair2[] pairs = (Pair2[]) extras.toArray(new Pair2[0]);
                    intent.putExtras(BundleHelper.toBundle(Arrays.copyOf(pairs, pairs.length)));
                    context.startActivity(intent);
                } else if (event instanceof CompareTariffsAction) {
                    TariffViewModel viewModel = host.tariffViewModel();
                    viewModel.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(viewModel), null, null, new CabinetLoader(viewModel, null), 3);
                    TariffNavigator navigator = host.tariffNavigator();
                    Context context = host.requireTariffActivity();
                    navigator.getClass();
                    ArrayList flags = new ArrayList<>();
                    ArrayList extras = new ArrayList<>();
                    Intent intent = new Intent(context, TariffComparisonActivity.class);
                    for (Number number : (ArrayList<Number>) flags) {
                        intent.addFlags(number.intValue());
                    }
                    Pair2[] pairs = (Pair2[]) extras.toArray(new Pair2[0]);
                    intent.putExtras(BundleHelper.toBundle(Arrays.copyOf(pairs, pairs.length)));
                    context.startActivity(intent);
                }
                return UnitResult.VALUE;
            }
            case 7: {
                List items = (List) value;
                KotlinHelpers.checkNotNullParameter(items, "p0");
                TariffFragment host = (TariffFragment) this.receiver;
                TariffViewModel viewModel = host.tariffViewModel();
                viewModel.getClass();
                // The support-click task is launched before navigating to the support screen.
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(viewModel), null, null, new SupportClickTask(viewModel, null), 3);
                TariffNavigator navigator = host.tariffNavigator();
                BaseActivity context = host.requireTariffActivity();
                Iterable iterable = (Iterable) items;
                // The names list is presized from sizeOrDefault of the iterable. Each support type
                // is reduced to its enum name, so the list sent under "support_types" holds
                // strings.
                int size = CollectionHelpers.sizeOrDefault(iterable);
                ArrayList names = new ArrayList<>(size);
                for (SupportType type : (Iterable<SupportType>) iterable) {
                    names.add(type.name());
                }
                navigator.getClass();
                ActivityStarter builder = new ActivityStarter(2);
                builder.put(names, "support_types");
                builder.start(context, SupportActivity.class);
                return UnitResult.VALUE;
            }
            case 8: {
                int intValue = ((Number) value).intValue();
                CalendarDialogFragment host = (CalendarDialogFragment) this.receiver;
                CalendarController controller = host.calendarController();
                Integer key = intValue;
                // Looks up the year for this list position; the int is boxed so it matches the
                // map's Integer keys. A position with no entry returns null instead of a label.
                // Otherwise the year is formatted with year_format.
                Integer yearFormat = (Integer) ((Map) controller.yearLabels.byPosition).get(key);
                if (yearFormat != null) {
                    return host.formatString(R.string.year_format, yearFormat);
                }
                return null;
            }
            case 9: {
                LocalDate date = (LocalDate) value;
                KotlinHelpers.checkNotNullParameter(date, "p0");
                CalendarController host = (CalendarController) this.receiver;
                host.getClass();
                Store store = host.store;
                store.getClass();
                LocalDate start = (LocalDate) store.start;
                KotlinHelpers.checkNotNullParameter(start, "start");
                LocalDate end = (LocalDate) store.end;
                KotlinHelpers.checkNotNullParameter(end, "end");
                DayState state;
                // This condition is true when date lies outside start..end inclusive. The inner
                // test accepts dates strictly between the bounds or equal to either one, and the
                // XOR with 1 negates it. Such dates become OutOfRangeDay before any selection is
                // checked.
                if (((date.isAfter(start) && date.isBefore(end) || date.isEqual(start) || date.isEqual(end) ? 1 : 0) ^ 1) != 0) {
                    state = OutOfRangeDay.INSTANCE;
                } else {
                    // Ordinal 0 compares only against firstDate, and ordinal 1 uses firstDate and
                    // secondDate as a range; any other ordinal throws. Each path starts from
                    // RegularDay.
                    int ordinal = ((SelectionMode) store.mode).ordinal();
                    state = RegularDay.INSTANCE;
                    MarkedDay marked = MarkedDay.INSTANCE;
                    LocalDate[] markedDates = (LocalDate[]) store.markedDates;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        LocalDate first = (LocalDate) store.firstDate;
                        LocalDate second = (LocalDate) store.secondDate;
                        if (KotlinHelpers.areEqual(first, date)) {
                            // The start day records whether the range is still open, which is true
                            // while secondDate is null.
                            state = new RangeStartDay(second == null);
                        } else if (KotlinHelpers.areEqual(second, date)) {
                            state = RangeEndDay.INSTANCE;
                        } else {
                            LocalDate first1 = (LocalDate) store.firstDate;
                            LocalDate second1;
                            // Only days strictly between both ends are InRangeDay, because the end
                            // days were matched above. For example, with a range from day 3 to day
                            // 7: day 3 gives RangeStartDay(false), day 7 gives RangeEndDay, day 5
                            // gives InRangeDay, and day 8 is marked if it is in markedDates,
                            // otherwise regular.
                            if (first1 != null && (second1 = (LocalDate) store.secondDate) != null && date.isAfter(first1)
                                    && date.isBefore(second1)) {
                                state = InRangeDay.INSTANCE;
                            } else if (ArrayHelpers.contains(date, markedDates)) {
                                state = marked;
                            }
                        }
                    } else if (KotlinHelpers.areEqual(date, (LocalDate) store.firstDate)) {
                        state = SelectedDay.INSTANCE;
                    } else if (ArrayHelpers.contains(date, markedDates)) {
                        state = marked;
                    }
                }
                return state;
            }
            case 10: {
                LocalDate date = (LocalDate) value;
                KotlinHelpers.checkNotNullParameter(date, "p0");
                CalendarController host = (CalendarController) this.receiver;
                host.getClass();
                Store store = host.store;
                store.getClass();
                // In range mode, a tap completes an open range by ordering the two dates. With
                // first on day 5, tapping day 2 stores 2 and 5, and tapping day 9 stores 5 and 9.
                // Tapping day 5 again matches neither comparison and leaves the range open.
                int ordinal = ((SelectionMode) store.mode).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LocalDate first = (LocalDate) store.firstDate;
                    if (first != null && (LocalDate) store.secondDate == null) {
                        if (first.compareTo(date) > 0) {
                            store.firstDate = date;
                            store.secondDate = first;
                        } else if (first.compareTo(date) < 0) {
                            store.firstDate = first;
                            store.secondDate = date;
                        }
                    } else {
                        // With no first date, or with the range already complete, a tap starts
                        // over from the tapped day and clears secondDate.
                        store.firstDate = date;
                        store.secondDate = null;
                    }
                    // The change callback is optional and fires after every tap, even when no date
                    // changed.
                    Callback callback = (Callback) store.onChanged;
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    // Single mode replaces firstDate only and leaves secondDate as it was.
                    store.firstDate = date;
                    Callback callback = (Callback) store.onChanged;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return UnitResult.VALUE;
            }
            case 11: {
                boolean enabled = (Boolean) value;
                CallActivity host = (CallActivity) this.receiver;
                PropertyRef[] properties = CallActivity.delegatedProperties;
                // True starts the call task on the view model's scope; false closes the call
                // screen.
                if (enabled) {
                    CallViewModel model = host.callViewModel();
                    model.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(model), null, null, new CallStartTask(model, null), 3);
                } else {
                    host.finish();
                }
                return UnitResult.VALUE;
            }
            case 12: {
                ArchiveEvent event = (ArchiveEvent) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                ArchivePlayerViewModel host = (ArchivePlayerViewModel) this.receiver;
                host.getClass();
                TriggerSource source = TriggerSource.EVENTS_LIST;
                // Seeks the archive player to the event's timestamp, tags the seek with
                // EVENTS_LIST as its source, and passes false as the third argument.
                host.seekTo(event.timestamp, source, false);
                return UnitResult.VALUE;
            }
            case 13: {
                ArchiveEvent event = (ArchiveEvent) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                CameraVideoPlayerFragment host = (CameraVideoPlayerFragment) this.receiver;
                // The event is stored on the fragment before branching, so the fragment holds it
                // on both paths, including the one that only requests permission.
                host.pendingEvent = event;
                // From API 29 the download starts directly. Below that, it needs
                // WRITE_EXTERNAL_STORAGE, and without it the launcher asks for the permission
                // instead of downloading.
                if (Build.VERSION.SDK_INT < 29) {
                    if (CallTransitionHelper.hasPermission(host.requirePlayerContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        host.playerViewModel().download(event);
                    } else {
                        host.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    host.playerViewModel().download(event);
                }
                return UnitResult.VALUE;
            }
            case 14: {
                ((Boolean) value).getClass();
                ImageSigningViewModel host = (ImageSigningViewModel) this.receiver;
                // isRefreshing blocks a second first-page load, and while it is set the call falls
                // back to refreshChat. The flag is set before the request is built.
                if (!host.isRefreshing) {
                    host.isRefreshing = true;
                    // Loads page 1 for the agreement and passes it through two ChatActionHandler
                    // steps (variants 3 and 2). The result is turned into a single on the standard
                    // schedulers.
                    RxStream source = host.messages.loadPage(1, host.agreementNumber);
                    ChatActionHandler handler = new ChatActionHandler(host, 3);
                    RxStream mapped = source.flatMap(new ObservableMapper(11, handler));
                    mapped.getClass();
                    ChatActionHandler handler1 = new ChatActionHandler(host, 2);
                    SingleResult single = StreamSchedulers.applySingleSchedulers(mapped.mapValues(new ObservableMapper(9, handler1)).toSingle());
                    // Success goes to a new dispatcher of kind 15, which sets up the chat streams.
                    // Failure goes to a ClickHandler that names onChatMessagesError.
                    ReceiverDispatcher success = new ReceiverDispatcher(1, host, ImageSigningViewModel.class, "onChatMessagesSuccess",
                            "onChatMessagesSuccess(Lcom/zenlera/smarthome/feature/chat/erth/domain/entity/Paging;)V",
                            0, 15);
                    ObservableMapper successMapper = new ObservableMapper(12, success);
                    ClickHandler failure = new ClickHandler(1, host, ImageSigningViewModel.class, "onChatMessagesError",
                            "onChatMessagesError(Ljava/lang/Throwable;)Lkotlinx/coroutines/Job;", 8, 9);
                    ObservableMapper failureMapper = new ObservableMapper(13, failure);
                    ResultObserver observer = new ResultObserver(successMapper, 2, failureMapper);
                    single.subscribeWith(observer);
                    DisposableBag composite = host.disposables;
                    KotlinHelpers.checkNotNullParameter(composite, "composite");
                    // The observer joins the view model's disposable bag with the other
                    // subscriptions.
                    composite.add(observer);
                } else {
                    host.refreshChat();
                }
                return UnitResult.VALUE;
            }
            case 15: {
                PagingEvent event = (PagingEvent) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                ImageSigningViewModel host = (ImageSigningViewModel) this.receiver;
                // Converts the page to list items and takes the time since createdAt, narrowed to
                // int. The page is stored as lastPaging before the render task is launched with
                // the items, the page and that time.
                ArrayList list = host.toItems(event);
                int elapsed = (int) (Clock.now() - host.createdAt);
                host.lastPaging = event;
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(host), null, null, new ChatRenderTask(host, list, event, elapsed, null), 3);
                // Two status requests per call share the api session chain and differ only in the
                // StatusAction variant, 0 then 1. Each reports to its own ChatActionHandler, 12
                // and 13, and each subscription joins the bag.
                String agreementNumber = host.agreementNumber;
                ChatStatusRepository repo = host.statusRepository;
                repo.getClass();
                KotlinHelpers.checkNotNullParameter(agreementNumber, "agreementNumber");
                ChatApi api = repo.api;
                SessionSource apiSingle = api.session();
                KeySelector keyHolder = new KeySelector(11);
                KeyMapper keyMapper = new KeyMapper(13, keyHolder);
                RxStream source = new MappedStream(apiSingle, keyMapper, 0);
                StatusAction uploader = new StatusAction(repo, agreementNumber, 0);
                RxStream flat = source.flatMap(new KeyMapper(14, uploader));
                KotlinHelpers.checkNotNullExpressionValue(flat, "flatMap(...)");
                StreamSubscriber emitter = StreamSchedulers.subscribeSafely(StreamSchedulers.applySchedulers(flat), new ChatActionHandler(host, 12));
                DisposableBag composite = host.disposables;
                KotlinHelpers.checkNotNullParameter(composite, "composite");
                composite.add(emitter);
                String agreementNumber1 = host.agreementNumber;
                KotlinHelpers.checkNotNullParameter(agreementNumber1, "agreementNumber");
                SessionSource apiSingle1 = api.session();
                KeySelector keyHolder1 = new KeySelector(12);
                KeyMapper keyMapper1 = new KeyMapper(15, keyHolder1);
                RxStream source1 = new MappedStream(apiSingle1, keyMapper1, 0);
                StatusAction uploader1 = new StatusAction(repo, agreementNumber1, 1);
                RxStream flat1 = source1.flatMap(new KeyMapper(16, uploader1));
                KotlinHelpers.checkNotNullExpressionValue(flat1, "flatMap(...)");
                composite.add(StreamSchedulers.subscribeSafely(StreamSchedulers.applySchedulers(flat1), new ChatActionHandler(host, 13)));
                // refreshChat runs after the status subscriptions are registered and before the
                // polling pipelines below are built.
                host.refreshChat();
                // A repeating source on the events api session, timed with 400 and 400
                // milliseconds on the computation scheduler, with a count of Integer.MAX_VALUE. It
                // is mapped and flattened, and passed through two error mappers. Items then go to
                // onChatEventItemSuccess and errors to onChatEventItemError.
                SessionSource ticks = host.eventsRepository.api.session();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ItemSource scheduler = SchedulerPool.computation;
                Checks.requireNonNull(unit, "unit is null");
                Checks.requireNonNull(scheduler, "scheduler is null");
                Checks.requirePositive(Integer.MAX_VALUE, "count");
                TimedFlowableSubscribe timed = new TimedFlowableSubscribe(ticks, 400L, 400L, unit, scheduler, Integer.MAX_VALUE);
                KeySelector keyHolder2 = new KeySelector(16);
                KeyMapper keyMapper2 = new KeyMapper(22, keyHolder2);
                RxStream source2 = new MappedStream(timed, keyMapper2, 0);
                KeySelector keyHolder3 = new KeySelector(17);
                RxStream flat2 = source2.flatMap(new KeyMapper(23, keyHolder3));
                KotlinHelpers.checkNotNullExpressionValue(flat2, "flatMap(...)");
                PipelineStepFunction step = new PipelineStepFunction(6);
                ErrorMapper errorMapper = new ErrorMapper(1, step);
                DerivedStream derived = new DerivedStream(flat2, errorMapper, 0);
                PipelineStepFunction step2 = new PipelineStepFunction(8);
                ErrorMapper errorMapper2 = new ErrorMapper(3, step2);
                RxStream flat3 = StreamSchedulers.applySchedulers(new MappedStream(derived, errorMapper2, 0));
                ClickHandler success = new ClickHandler(1, host, ImageSigningViewModel.class, "onChatEventItemSuccess",
                        "onChatEventItemSuccess(Lcom/zenlera/smarthome/feature/chat/erth/presentation/chat/list/entity/ChatItemUi;)Lkotlinx/coroutines/Job;",
                        8, 7);
                ErrorMapper successMapper = new ErrorMapper(4, success);
                ClickHandler failure = new ClickHandler(1, host, ImageSigningViewModel.class, "onChatEventItemError",
                        "onChatEventItemError(Ljava/lang/Throwable;)Lkotlinx/coroutines/Job;", 8, 8);
                ErrorMapper failureMapper = new ErrorMapper(5, failure);
                StreamSubscriber subscriber = new StreamSubscriber(successMapper, failureMapper);
                flat3.subscribe(subscriber);
                composite.add(subscriber);
                // The agreement data is fetched in two stages, fetcher variants 0 and 1, each
                // after a session step. The chain runs on DirectScheduler and reports to
                // ChatResultHandler.
                String agreementNumber2 = host.agreementNumber;
                AgreementRepository repo2 = host.agreementRepository;
                repo2.getClass();
                KotlinHelpers.checkNotNullParameter(agreementNumber2, "agreementNumber");
                ChatApi api2 = repo2.api;
                SessionSource apiSingle2 = api2.session();
                ItemSelector keyHolder4 = new ItemSelector(22);
                ItemMapper keyMapper4 = new ItemMapper(13, keyHolder4);
                RxStream source3 = new MappedStream(apiSingle2, keyMapper4, 0);
                AgreementFetcher fetcher = new AgreementFetcher(repo2, agreementNumber2, 0);
                RxStream flat4 = source3.flatMap(new ItemMapper(14, fetcher));
                ItemSelector keyHolder5 = new ItemSelector(23);
                ItemMapper keyMapper5 = new ItemMapper(15, keyHolder5);
                flat4.getClass();
                RxStream source4 = new DerivedStream(flat4, keyMapper5, 0);
                AgreementFetcher fetcher1 = new AgreementFetcher(repo2, agreementNumber2, 1);
                RxStream flat5 = source4.flatMap(new ItemMapper(16, fetcher1));
                DirectScheduler scheduler1 = DirectScheduler.INSTANCE;
                composite.add(StreamSchedulers.subscribeSafely(StreamSchedulers.applySchedulers(flat5.withScheduler(scheduler1)), new ChatResultHandler(host, 0)));
                String agreementNumber3 = host.agreementNumber;
                SettingsRepository settings = host.settingsRepository;
                settings.getClass();
                KotlinHelpers.checkNotNullParameter(agreementNumber3, "agreementNumber");
                // Reads the stored setting for the agreement and switches to the agreement action.
                // It is wrapped in DefaultValue with FALSE as its value before the standard
                // schedulers are applied.
                DerivedStream stored = settings.storage.read(agreementNumber3);
                RxStream wrapped = new StreamAdapter(stored);
                AgreementAction action = new AgreementAction(settings, 27, agreementNumber3);
                RxStream mappedSource = wrapped.switchTo(new ActionMapper(8, action));
                Boolean initial = Boolean.FALSE;
                mappedSource.getClass();
                DefaultValue defaultValue = new DefaultValue(1, initial);
                RxStream flat6 = StreamSchedulers.applySchedulers(new DerivedStream(mappedSource, defaultValue, 1));
                ChatActionHandler ok = new ChatActionHandler(host, 9);
                ObservableMapper okMapper = new ObservableMapper(28, ok);
                ChatActionHandler err = new ChatActionHandler(host, 10);
                ObservableMapper errMapper = new ObservableMapper(29, err);
                StreamSubscriber subscriber1 = new StreamSubscriber(okMapper, errMapper);
                flat6.subscribe(subscriber1);
                composite.add(subscriber1);
                String agreementNumber4 = host.agreementNumber;
                KotlinHelpers.checkNotNullParameter(agreementNumber4, "agreementNumber");
                // A third agreement request uses fetcher variant 6, also runs on DirectScheduler,
                // and reports to handler 11.
                SessionSource apiSingle3 = api2.session();
                ItemSelector keyHolder6 = new ItemSelector(26);
                ItemMapper keyMapper6 = new ItemMapper(25, keyHolder6);
                RxStream source5 = new MappedStream(apiSingle3, keyMapper6, 0);
                AgreementFetcher fetcher2 = new AgreementFetcher(repo2, agreementNumber4, 6);
                composite.add(StreamSchedulers.subscribeSafely(StreamSchedulers.applySchedulers(source5.flatMap(new ItemMapper(26, fetcher2)).withScheduler(scheduler1)), new ChatActionHandler(host, 11)));
                String agreementNumber5 = host.agreementNumber;
                KotlinHelpers.checkNotNullParameter(agreementNumber5, "agreementNumber");
                // Observes the agreement cache for this number through three mapping steps, with
                // results going to handlers 16 and 17.
                DerivedStream source6 = repo2.cache.observe(agreementNumber5);
                ItemSelector keyHolder7 = new ItemSelector(21);
                ItemMapper keyMapper7 = new ItemMapper(18, keyHolder7);
                MappedStream mapped2 = new MappedStream(source6, keyMapper7, 0);
                ItemSelector keyHolder8 = new ItemSelector(24);
                ItemMapper keyMapper8 = new ItemMapper(23, keyHolder8);
                DerivedStream source7 = new DerivedStream(mapped2, keyMapper8, 0);
                ItemSelector keyHolder9 = new ItemSelector(25);
                ItemMapper keyMapper9 = new ItemMapper(24, keyHolder9);
                RxStream flat7 = StreamSchedulers.applySchedulers(new DerivedStream(source7, keyMapper9, 0));
                ChatActionHandler ok1 = new ChatActionHandler(host, 16);
                ErrorMapper okMapper1 = new ErrorMapper(12, ok1);
                ChatActionHandler err1 = new ChatActionHandler(host, 17);
                ErrorMapper errMapper1 = new ErrorMapper(13, err1);
                StreamSubscriber subscriber2 = new StreamSubscriber(okMapper1, errMapper1);
                flat7.subscribe(subscriber2);
                composite.add(subscriber2);
                // refreshSubject is converted with the LATEST overflow strategy and mapped. It is
                // then timed at 5 seconds with a count of 1 on the same computation scheduler and
                // wrapped into a completable handled by 23, with 29 as the subscriber.
                OverflowMode strategy = OverflowMode.LATEST;
                EventSubject changes = host.refreshSubject;
                RxStream changesFlow = changes.toFlowable(strategy);
                PipelineStepFunction step3 = new PipelineStepFunction(7);
                ErrorMapper mapper3 = new ErrorMapper(8, step3);
                changesFlow.getClass();
                MappedStream polled = new MappedStream(changesFlow, mapper3, 0);
                TimeUnit unit1 = TimeUnit.SECONDS;
                Checks.requireNonNull(unit1, "unit is null");
                Checks.requirePositive(1, "count");
                TimedFlowableSubscribe timed1 = new TimedFlowableSubscribe(polled, 5L, 5L, unit1, scheduler, 1);
                PipelineStepFunction step4 = new PipelineStepFunction(11);
                ErrorMapper mapper4 = new ErrorMapper(21, step4);
                DerivedStream retried = new DerivedStream(timed1, mapper4, 0);
                StreamAdapter wrapped1 = new StreamAdapter(retried);
                StreamElement just = new StreamElement(wrapped1, 0);
                ChatActionHandler handler2 = new ChatActionHandler(host, 23);
                HandlerWrapper handlerWrap = new HandlerWrapper(1, handler2);
                composite.add(StreamSchedulers.subscribeCompletableSafely(StreamSchedulers.applyCompletableSchedulers(new CompletableStep(just, 3, handlerWrap)), new ChatActionHandler(host, 29)));
                // progressSubject, which kind 21 feeds, is observed directly by handlers 14 and
                // 15.
                EventSubject events = host.progressSubject;
                RxStream changes2 = events.toFlowable(strategy);
                KotlinHelpers.checkNotNullExpressionValue(changes2, "toFlowable(...)");
                RxStream changes2Flow = StreamSchedulers.applySchedulers(changes2);
                ChatActionHandler ok2 = new ChatActionHandler(host, 14);
                ErrorMapper okMapper2 = new ErrorMapper(7, ok2);
                ChatActionHandler err2 = new ChatActionHandler(host, 15);
                ErrorMapper errMapper2 = new ErrorMapper(11, err2);
                StreamSubscriber subscriber3 = new StreamSubscriber(okMapper2, errMapper2);
                changes2Flow.subscribe(subscriber3);
                composite.add(subscriber3);
                // New flowables from both subjects are mapped separately and merged with the
                // default buffer size, so an event on either subject reaches handlers 5 and 6.
                RxStream changes3 = changes.toFlowable(strategy);
                PipelineStepFunction step5 = new PipelineStepFunction(0);
                ObservableMapper mapper5 = new ObservableMapper(10, step5);
                changes3.getClass();
                DerivedStream merged1 = new DerivedStream(changes3, mapper5, 0);
                RxStream changes4 = events.toFlowable(strategy);
                PipelineStepFunction step6 = new PipelineStepFunction(3);
                ObservableMapper mapper6 = new ObservableMapper(17, step6);
                changes4.getClass();
                Iterable iterable = (Iterable) NetworkKeyFactory.asList(new RxStream[]{merged1, new DerivedStream(changes4, mapper6, 0)});
                PipelineStepFunction step7 = new PipelineStepFunction(4);
                ObservableMapper mapper7 = new ObservableMapper(19, step7);
                int bufferSize = RxStream.BUFFER_SIZE;
                Checks.requirePositive(bufferSize, "bufferSize");
                RxStream merged2 = StreamSchedulers.applySchedulers(new MergedStream(iterable, mapper7, bufferSize));
                ChatActionHandler ok3 = new ChatActionHandler(host, 5);
                ObservableMapper okMapper3 = new ObservableMapper(21, ok3);
                ChatActionHandler err3 = new ChatActionHandler(host, 6);
                ObservableMapper errMapper3 = new ObservableMapper(22, err3);
                StreamSubscriber subscriber4 = new StreamSubscriber(okMapper3, errMapper3);
                merged2.subscribe(subscriber4);
                composite.add(subscriber4);
                // Every call builds and registers this whole set of subscriptions again in the
                // same bag; the bag is the only place that holds them.
                return UnitResult.VALUE;
            }
            case 16: {
                PagingEvent event = (PagingEvent) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                ImageSigningViewModel host = (ImageSigningViewModel) this.receiver;
                // A lighter form of kind 15. It converts the page, stores it as lastPaging and
                // launches only the update task, with no timing and no new subscriptions.
                ArrayList list = host.toItems(event);
                host.lastPaging = event;
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(host), null, null, new ChatUpdateTask(host, list, null), 3);
                return UnitResult.VALUE;
            }
            case 17: {
                MenuEntry item = (MenuEntry) value;
                KotlinHelpers.checkNotNullParameter(item, "p0");
                MenuViewModel host = (MenuViewModel) this.receiver;
                host.getClass();
                host.selectedEntry = item;
                LiveValue holder = host.entries;
                Object current = holder.value;
                // NOT_SET means the live value was never assigned. rectObject is still null in
                // this case, so the list becomes null and the list update is skipped, but the
                // selection below is still published.
                List list = (List) (current != LiveValue.NOT_SET ? current : rectObject);
                if (list != null) {
                    ArrayList selected = ListHelpers.toMutableList((Collection) list);
                    // The tapped item must be in the list, because indexOf returns -1 otherwise
                    // and set then throws IndexOutOfBoundsException. It is replaced by a copy made
                    // with true, false and 191, and then every entry, that copy included, is
                    // copied again with false, true and 127 before the new list is set.
                    selected.set(selected.indexOf(item), MenuEntry.copyWith(item, true, false, 191));
                    int size2 = CollectionHelpers.sizeOrDefault(selected);
                    ArrayList updates = new ArrayList<>(size2);
                    for (MenuEntry next : (ArrayList<MenuEntry>) selected) {
                        updates.add(MenuEntry.copyWith(next, false, true, 127));
                    }
                    holder.setValue(updates);
                }
                String sid = item.sid;
                Long sourceId = item.sourceId;
                long id = item.id;
                String menuName = item.menuName;
                String title = item.title;
                String resName = item.resName;
                // The selection event takes its fields from the tapped item itself, not from
                // either updated copy.
                MenuSelection selection = new MenuSelection(id, menuName, title, resName, sid, sourceId);
                EventChannel channel = host.selections;
                channel.getClass();
                channel.subject.onNext(selection);
                return UnitResult.VALUE;
            }
            case 18: {
                String text = (String) value;
                KotlinHelpers.checkNotNullParameter(text, "p0");
                InputViewModel host = (InputViewModel) this.receiver;
                host.getClass();
                MessageBus bus = host.bus;
                bus.getClass();
                TextMessage message = new TextMessage(text);
                // Wraps the text in a TextMessage and emits it on the bus's subject.
                bus.subject.onNext(message);
                return UnitResult.VALUE;
            }
            case 19: {
                String text = (String) value;
                KotlinHelpers.checkNotNullParameter(text, "p0");
                // Same as kind 0, but opens the link through a plain Context receiver.
                Dimension.openLinkFrom((Context) this.receiver, text);
                return UnitResult.VALUE;
            }
            case 20: {
                // No null check is made; the value goes to attachFile as given.
                FileRef file = (FileRef) value;
                ((ImageSigningViewModel) this.receiver).attachFile(file);
                return UnitResult.VALUE;
            }
            case 21: {
                int intValue = ((Number) value).intValue();
                ImageSigningViewModel host = (ImageSigningViewModel) this.receiver;
                Integer progress = intValue;
                // The boxed progress is pushed to progressSubject, which the kind 15 pipelines
                // observe.
                host.progressSubject.onNext(progress);
                return UnitResult.VALUE;
            }
            case 22: {
                EventAction event = (EventAction) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                EventsFragment host = (EventsFragment) this.receiver;
                EventsViewModel model = host.eventsViewModel();
                model.getClass();
                // The action task is launched for every event before branching, so it also runs
                // for error events and for an unknown type that throws below.
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(model), null, null, new EventActionTask(model, event, null), 3);
                if (event instanceof OpenLinkEvent) {
                    Dimension.openLink(host, ((OpenLinkEvent) event).url);
                } else if (event instanceof SipCallEvent) {
                    EventsNavigator nav = host.eventsNavigator();
                    BaseActivity context = host.requireEventsActivity();
                    SipCallEvent sip = (SipCallEvent) event;
                    nav.getClass();
                    // Both call events open the call screen through the same navigator, told apart
                    // only by the "SIP" or "PERSONAL" tag and their own address and name fields.
                    EventsNavigator.openCall(context, sip.address, sip.displayName, "SIP");
                } else if (event instanceof PersonalCallEvent) {
                    EventsNavigator nav = host.eventsNavigator();
                    BaseActivity context = host.requireEventsActivity();
                    PersonalCallEvent personal = (PersonalCallEvent) event;
                    nav.getClass();
                    EventsNavigator.openCall(context, personal.callAddress, personal.callName, "PERSONAL");
                } else if (event instanceof DeviceNotFoundEvent) {
                    // The five error events differ only in the string resource shown.
                    host.showError(R.string.events_device_not_found_error_message);
                } else if (event instanceof ArchiveUnavailableEvent) {
                    host.showError(R.string.events_archive_not_available_error_message);
                } else if (event instanceof PaymentErrorEvent) {
                    host.showError(R.string.events_payment_error_message);
                } else if (event instanceof CameraUnavailableEvent) {
                    host.showError(R.string.events_camera_not_available_error_message);
                } else if (event instanceof OutOfQuotaEvent) {
                    host.showError(R.string.events_out_of_quota_error_message);
                } else if (event instanceof MessageEvent) {
                    Dimension.showMessage(host, ((MessageEvent) event).text);
                } else if (event instanceof PaymentRequiredEvent) {
                    EventsNavigator nav = host.eventsNavigator();
                    BaseActivity context = host.requireEventsActivity();
                    PaymentRequiredEvent payment = (PaymentRequiredEvent) event;
                    nav.getClass();
                    ActivityStarter builder = new ActivityStarter(2);
                    // The amount goes under "sum_to_payment" to the replenish screen.
                    builder.put(payment.amount, "sum_to_payment");
                    builder.start(context, ReplenishBalanceActivity.class);
                } else if (event instanceof DialogEvent) {
                    DialogEvent stub = (DialogEvent) event;
                    String title = stub.title;
                    String message = stub.message;
                    StringUtils.showDialog(host, stub.dialogId, title, message);
                } else {
                    // An event type not listed above throws NoWhenBranchMatchedException. A
                    // SupportLinkEvent launches an extra support task and then opens its url.
                    if (!(event instanceof SupportLinkEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EventsViewModel model2 = host.eventsViewModel();
                    model2.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(model2), null, null, new SupportOpenTask(model2, null), 3);
                    Dimension.openLink(host, ((SupportLinkEvent) event).url);
                }
                return UnitResult.VALUE;
            }
            case 23: {
                ResumeHandle continuation = (ResumeHandle) value;
                // Passes the continuation to SupportLoader.load and returns whatever that call
                // returns.
                return SupportLoader.load((SupportLoader) this.receiver, continuation);
            }
            case 24: {
                Throwable error = (Throwable) value;
                ((ErrorHandler) this.receiver).handle(error);
                return UnitResult.VALUE;
            }
            case 25: {
                int intValue = ((Number) value).intValue();
                EventViewModel host = (EventViewModel) this.receiver;
                host.getClass();
                // Launches a page selection task with the index on the receiver's own scope.
                KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(host), null, null, new PageSelectTask(host, intValue, null), 3);
                return UnitResult.VALUE;
            }
            case 26: {
                PaymentResult event = (PaymentResult) value;
                KotlinHelpers.checkNotNullParameter(event, "p0");
                PaymentFragment host = (PaymentFragment) this.receiver;
                host.getClass();
                // Ordinal 0 launches PaymentTask and ordinal 1 launches TopUpTask, both with the
                // same amount; any other ordinal throws. The outcome is handled afterwards
                // whichever task was started.
                int ordinal = event.type.ordinal();
                Double amount = event.amount;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PaymentViewModel model = host.paymentViewModel();
                    model.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(model), null, null, new TopUpTask(model, amount, null), 3);
                } else {
                    PaymentViewModel model = host.paymentViewModel();
                    model.getClass();
                    KotlinHelpers.launch(CoroutineScopeHelper.scopeOf(model), null, null, new PaymentTask(model, amount, null), 3);
                }
                PaymentOutcome e = event.outcome;
                // An outcome of another type, null included, matches no branch and shows nothing.
                if (e instanceof MessageOutcome) {
                    Dimension.showMessage(host, ((MessageOutcome) e).text);
                } else if (e instanceof ReplenishOutcome) {
                    DialogNavigator nav = host.paymentNavigator();
                    BaseActivity context = host.requirePaymentActivity();
                    nav.getClass();
                    ActivityStarter builder = new ActivityStarter(2);
                    // The replenish screen gets the amount, with vas_id and vas_adv_id set to
                    // null.
                    builder.put(amount, "sum_to_payment");
                    builder.put(null, "vas_id");
                    builder.put(null, "vas_adv_id");
                    builder.start(context, ReplenishBalanceActivity.class);
                } else if (e instanceof DialogOutcome) {
                    DialogOutcome stub = (DialogOutcome) e;
                    StringUtils.showDialog(host, stub.dialogId, stub.title, stub.message);
                }
                return UnitResult.VALUE;
            }
            case 27: {
                long id = ((Number) value).longValue();
                ViewTracker tracker = ((PaymentViewModel) this.receiver).tracker;
                Set ids = tracker.seenIds;
                // The delay is recorded once, when the first id arrives. The elapsed milliseconds
                // since startedAt are divided by 1000.0 and rounded up, so 2500 ms gives 3 and
                // exactly 2000 ms gives 2. Later ids, repeated ones included, only go into the
                // set.
                if (ids.isEmpty()) {
                    tracker.delaySeconds = (int) Math.ceil((System.currentTimeMillis() - tracker.startedAt) / 1000.0);
                }
                ids.add(id);
                return UnitResult.VALUE;
            }
            case 28: {
                boolean enabled = (Boolean) value;
                PaymentFragment host = (PaymentFragment) this.receiver;
                // False finishes the hosting activity. pendingDialog is cleared in both cases.
                if (!enabled) {
                    host.requirePaymentActivity().finish();
                }
                host.pendingDialog = null;
                return UnitResult.VALUE;
            }
            default: {
                // Every kind outside 0 to 28 ends here and hands the continuation to
                // ResultLoader.load, returning its result.
                ResumeHandle continuation = (ResumeHandle) value;
                return ((ResultLoader) this.receiver).load(continuation);
            }
        }
    }
}
