/*
 * Implements one three-argument suspend lambda class whose integer kind picks one of thirty
 * bodies, each building, combining or transforming a data flow for place, banner, balance, layout
 * or session features. Callers keep a template instance made with a kind and a captured object.
 * apply copies the template into a fresh instance, stores the receiver and value in data and
 * argument, and runs invokeSuspend with the unit value. invokeSuspend uses label to tell a first
 * run (0) from a resume after suspension (1, or also 2 for kinds 15 to 19), and returns the
 * suspension marker whenever a nested collect, emit or call suspended. Some bodies hand other
 * kinds to flow operators: kind 4 passes a kind 5 template to its banner combine and runs kind 25
 * through transformLatest, and kinds 21 and 25 wrap their combiners in kind 19.
 */
package unnamed

import com.zenlera.smarthome.feature.myhome.data.banner.communication.entity.CustomCommunicationStatusRaw
import com.zenlera.smarthome.feature.myhome.data.registerAccessKey.entity.RegisterAccessKeyBannerStatusRaw
import com.zenlera.smarthome.feature.myhome.data.tariffpro.entity.TariffProAdvertisementStatusRaw
import java.util.concurrent.CancellationException

/**
 * Suspend lambda of arity three shared by several flows; [kind] selects the body that runs.
 */
class BannerSuspendLambda : SuspendLambdaBase, TernaryFunction {
    /** State-machine label: 0 before the first run, then the suspension point that was reached. */
    @JvmField
    var label: Int = 0

    /**
     * Per-run input slot. For most kinds apply puts the receiving collector here. Kind 6 stores
     * the incoming Throwable here, and kind 10 stores the BalanceSettings value. Kinds 15 to 19
     * set it to null just before their emit, so the instance no longer holds the collector while
     * the emit is suspended.
     */
    @JvmField
    var data: Any? = null

    /**
     * Chooses the branch in both apply and invokeSuspend and is fixed at construction. apply
     * copies it into each new instance, except in its else branch, which always writes 29.
     */
    @JvmField
    val kind: Int

    /**
     * The object the template was built with: an interactor, a view model, a PlaceInfo, a
     * SessionState or a function object. Each branch casts it to the type that kind expects. A
     * template whose kind and captured type do not match fails with a ClassCastException on its
     * first apply.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Builds kind 6 instances only. The connection goes into argument and the session state into
     * captured, so a later apply can copy both into the new instance.
     */
    constructor(
        connection: SessionConnection?,
        state: SessionState?,
        completion: CoroutineContinuation?,
    ) : super(3, completion) {
        // Hard-wired so this constructor only ever produces the session cancel body.
        kind = 6
        // Kept in argument rather than captured because kind 6's apply reads this field back when
        // it builds the per-call copy.
        argument = connection
        captured = state
    }

    /**
     * General constructor for kinds that capture one object. argument and data stay null until
     * apply fills them. Templates built here with a null completion, such as the kind 25 and kind
     * 5 templates inside kind 4, serve only as prototypes that apply copies.
     */
    constructor(completion: CoroutineContinuation?, captured: Any?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Does the same as the previous constructor, with the captured object placed first. Kinds 10,
     * 15 and 19 use this form, including the kind 19 templates made inside kinds 21 and 25.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Entry point called by flow operators with three arguments. The receiver, a value and the
     * continuation. It never runs a body on the template itself. Each call builds a new instance,
     * so every invocation starts at label 0 with its own data and argument, and overlapping calls
     * do not share state. The result is whatever invokeSuspend returns: the suspension marker, or
     * the unit value when the body finished at once. Each cast is unchecked beyond its type, so a
     * wrong receiver or value type throws here.
     */
    override fun apply(receiver: Any?, value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> {
                // Typical pattern for a single-value kind. The receiver is the downstream
                // collector, and the value is the upstream item, often a place id, that the body
                // turns into a flow.
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceFlowInteractor?, 0)
                // The body reads its inputs from fields, not parameters, so both fields have to be
                // set before invokeSuspend is called.
                lambda.data = collector
                lambda.argument = value
                // The unit value stands in for a successful result on the first run. invokeSuspend
                // passes it through throwIfFailure and then ignores it.
                return lambda.invokeSuspend(UnitValue.instance)
            }
            1 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as AccessKeyActivationInteractor?, 1)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            2 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceDataInteractor?, 2)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            3 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceSummaryInteractor?, 3)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            4 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as TopBannersInteractor?, 4)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            5 -> {
                // For kind 5 the value is an object array. invokeSuspend indexes it at positions 0
                // to 7, so it must hold at least eight entries.
                val collector = receiver as ValueCollector?
                val values = value as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceInfo?, 5)
                lambda.data = collector
                lambda.argument = values
                return lambda.invokeSuspend(UnitValue.instance)
            }
            6 -> {
                // The receiver is cast but not kept. Kind 6 works only from the incoming Throwable
                // and the connection and state that the template carries.
                receiver as ValueCollector?
                val error = value as Throwable?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(
                    argument as SessionConnection?,
                    captured as SessionState?,
                    completion
                )
                // Kind 6 keeps the Throwable in data and puts no collector anywhere. The
                // connection reaches the copy through the session constructor instead.
                lambda.data = error
                return lambda.invokeSuspend(UnitValue.instance)
            }
            7 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as RangeEventsInteractor?, 7)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            8 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as RangeRecordsInteractor?, 8)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            9 -> {
                val collector = receiver as ValueCollector?
                val values = value as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as BalanceViewModel?, 9)
                lambda.data = collector
                lambda.argument = values
                return lambda.invokeSuspend(UnitValue.instance)
            }
            10 -> {
                // For kind 10 the roles are swapped compared with the other kinds. The receiver, a
                // producer handle, goes to argument, and the settings value goes to data.
                val producer = receiver as ProducerHandle?
                val settings = value as BalanceSettings?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(captured as BalanceViewModel?, completion, 10)
                lambda.argument = producer
                lambda.data = settings
                return lambda.invokeSuspend(UnitValue.instance)
            }
            11 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as HomeLayoutInteractor?, 11)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            12 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as DoNotDisturbInteractor?, 12)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            13 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceStatusInteractor?, 13)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            14 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as DocumentsInteractor?, 14)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            15 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(captured as BinaryFunction?, completion, 15)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            16 -> {
                val collector = receiver as ValueCollector?
                val values = value as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as QuaternaryFunction?, 16)
                lambda.data = collector
                lambda.argument = values
                return lambda.invokeSuspend(UnitValue.instance)
            }
            17 -> {
                val collector = receiver as ValueCollector?
                val values = value as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as QuinaryFunction?, 17)
                lambda.data = collector
                lambda.argument = values
                return lambda.invokeSuspend(UnitValue.instance)
            }
            18 -> {
                val collector = receiver as ValueCollector?
                val values = value as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as SenaryFunction?, 18)
                lambda.data = collector
                lambda.argument = values
                return lambda.invokeSuspend(UnitValue.instance)
            }
            19 -> {
                val collector = receiver as ValueCollector?
                val values = value as Array<*>?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(captured as TernaryFunction?, completion, 19)
                lambda.data = collector
                lambda.argument = values
                return lambda.invokeSuspend(UnitValue.instance)
            }
            20 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceWidgetInteractor?, 20)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            21 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as TechnicalRequestInteractor?, 21)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            22 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as CurrentUserInteractor?, 22)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            23 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceDetailsInteractor?, 23)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            24 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PlaceSubscriptionInteractor?, 24)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            25 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as RegisterAccessKeyInteractor?, 25)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            26 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as PromoInteractor?, 26)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            27 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as FavoritesInteractor?, 27)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            28 -> {
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as InAppMarketInteractor?, 28)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
            else -> {
                // Any kind outside 0 to 28 runs this branch. The copy is given kind 29 explicitly,
                // so it runs the camera software update body in invokeSuspend as well.
                val collector = receiver as ValueCollector?
                val completion = continuation as CoroutineContinuation?
                val lambda = BannerSuspendLambda(completion, captured as CameraSoftwareUpdateInteractor?, 29)
                lambda.data = collector
                lambda.argument = value
                return lambda.invokeSuspend(UnitValue.instance)
            }
        }
    }

    /**
     * Resumable body of every kind. On a first run (label 0) it builds the flow or value, sets
     * label before the call that may suspend, and returns the suspension marker if that call
     * suspended. When the continuation is resumed, the call comes back here with the label already
     * set. Most kinds then only rethrow a failed result and return unit. Any label the kind does
     * not expect throws IllegalStateException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Defaults to the unit value. A branch replaces it with the marker only when its nested
        // call reported suspension.
        var outcome: Any? = UnitValue.instance
        // The marker is compared by identity (===), never by equality, in every branch.
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Label 0 means the first run and 1 means resumed after the collect. Any other
                // value can only come from a resume without a matching start, so it throws.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the collect has already ended. A failure result is rethrown here;
                    // otherwise the body finishes with unit.
                    ResultUtils.throwIfFailure(result)
                } else {
                    // On the first run the result is the unit value from apply, so this check only
                    // guards against a failure passed in directly.
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // The item must be a Number. Any boxed numeric type is widened or truncated by
                    // toLong, and a null or non-numeric item fails the cast.
                    val placeId = (argument as Number).toLong()
                    val flow = (captured as PlaceFlowInteractor).repository.observeByPlace(placeId)
                    // Set before collect so that, if collect suspends, the later resume enters the
                    // resume branch instead of starting over.
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // The upstream flow is collected through ForwardingCollector, not straight
                    // into the collector. Its items pass through that wrapper first.
                    if (flow.collect(ForwardingCollector(collector, 0), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    // Same shape as kind 0. Only the source differs: the service flow is keyed by
                    // the place id and the literal service name.
                    val flow = (captured as AccessKeyActivationInteractor).serviceRepository
                        .observeService(placeId, "DOMOFON_ACCESS_KEY_ACTIVATE")
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // Collected through a ForwardingCollector built with a different integer from
                    // kind 0's, so the two kinds forward through differently configured wrappers.
                    if (flow.collect(ForwardingCollector(collector, 1), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    // Unlike kinds 0 and 1, this body hands the whole flow to emitAll with this
                    // continuation and makes no ensureActive call first.
                    val flow = (captured as PlaceDataInteractor).repository.observe(placeId)
                    label = 1
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // A null place is accepted. Its id falls back to 0L, so all three sources are
                    // still observed with a key.
                    val place = argument as PlaceInfo?
                    val id = place?.id ?: 0L
                    val owner = captured as PlaceSummaryInteractor
                    // Three sources keyed by the same id are combined with PlaceSummaryCombiner.
                    // The combiner receives the place object itself, which may be null, along with
                    // the interactor.
                    val summary = FlowHelpers.combine(
                        owner.placeSource.observeByPlace(id),
                        owner.statusSource.observe(id),
                        owner.settingsSource.observe(id),
                        PlaceSummaryCombiner(place, owner, null)
                    )
                    label = 1
                    if (FlowHelpers.emitAll(this, summary, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // Cast without a nullable type, so a null place fails here, unlike kind 3.
                    val currentPlace = argument as PlaceInfo
                    val owner = captured as TopBannersInteractor
                    val booleanClass = Boolean::class.java
                    // The permissions preference defaults to true when no value is stored, and its
                    // flow is wrapped in MappedFlow before it joins the banner set.
                    val permissionsRequired = owner.permissions.preferences
                        .observe("is_permissions_required", booleanClass, true)
                    val permissionsBanners = MappedFlow(permissionsRequired, 23)
                    val placeId = currentPlace.id
                    // Intercom banners are filtered or keyed through PlaceBannerFlow using the
                    // current place id.
                    val intercomBanners = PlaceBannerFlow(owner.intercomActivation.banners, placeId, 0)
                    val serviceBannerSource = owner.serviceBanner
                    val serviceBannerRepository = serviceBannerSource.repository
                    // The service banner chain runs two transformLatest stages in order: the
                    // repository's per-place banner flow, then a ServiceBannerTransform that holds
                    // the repository, then a BannerTransform that holds the source object.
                    val serviceBanner = FlowHelpers.transformLatest(
                        FlowHelpers.transformLatest(
                            serviceBannerRepository.observeBanner(placeId),
                            ServiceBannerTransform(null, serviceBannerRepository, 2)
                        ),
                        BannerTransform(null, serviceBannerSource, 3)
                    )
                    val sellOfferSource = owner.sellOffer
                    val offers = sellOfferSource.offers.observeByPlace(placeId)
                    // The shown-flag preference defaults to false, and it is combined with the
                    // per-place offers through SellOfferCombiner.
                    val sellOfferShown = sellOfferSource.settings.preferences
                        .observe("SELL_OFFER_WAS_SHOWN", booleanClass, false)
                    val sellOffer = CombinedFlow(offers, sellOfferShown, SellOfferCombiner(3, null))
                    val tariffProSource = owner.tariffPro
                    val tariffs = tariffProSource.repository.observeByPlace(placeId)
                    // Stored tariff statuses are read as a list of TariffProAdvertisementStatusRaw
                    // under their own key, then combined with the place's tariffs, and the
                    // combiner also gets the place id.
                    val tariffProStatuses = tariffProSource.statusStore.observeList(
                        TariffProAdvertisementStatusRaw::class.java,
                        "tariff_pro_advertisement_statuses"
                    )
                    val tariffPro = CombinedFlow(tariffs, tariffProStatuses, TariffProCombiner(placeId, null))
                    val registerAccessKeySource = owner.registerAccessKey
                    // Each emission of all access keys is handed to a kind 25 template. That
                    // template builds its own combined flow per item, and transformLatest runs it,
                    // then the result is narrowed to this place by PlaceBannerFlow.
                    val accessKeys = FlowHelpers.transformLatest(
                        registerAccessKeySource.accessKeys.observeAll(),
                        BannerSuspendLambda(null, registerAccessKeySource, 25)
                    )
                    val registerAccessKey = PlaceBannerFlow(accessKeys, placeId, 1)
                    val customCommunicationSource = owner.customCommunication
                    val communications = customCommunicationSource.serviceRepository
                        .observeService(placeId, "CUSTOM_COMMUNICATION")
                    // Custom communication uses the same service plus stored status pattern as
                    // tariff pro. Its BannerStatusCombiner is created with mode 0 and the place
                    // id.
                    val communicationStatuses = customCommunicationSource.statusStore.observeList(
                        CustomCommunicationStatusRaw::class.java,
                        "custom_communication_statuses"
                    )
                    val customCommunication = CombinedFlow(
                        communications,
                        communicationStatuses,
                        BannerStatusCombiner(placeId, 0, null)
                    )
                    val widgetBannerSource = owner.widgetBanner
                    // The array order is part of the contract with kind 5, which reads the
                    // combined values by index. Index 0 permissions, 1 intercom, 2 service, 3 sell
                    // offer, 4 tariff pro, 5 register access key, 6 custom communication, 7
                    // widget. Reordering here without changing kind 5 breaks its casts.
                    val flows = arrayOf<DataFlow>(
                        permissionsBanners,
                        intercomBanners,
                        serviceBanner,
                        sellOffer,
                        tariffPro,
                        registerAccessKey,
                        customCommunication,
                        FlowHelpers.transformLatest(
                            widgetBannerSource.repository.updates,
                            BannerTransform(null, widgetBannerSource, 2)
                        )
                    )
                    // Set before the combine call, since that call may suspend and resume this
                    // instance.
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // The eight flows, an array factory and a kind 5 template that holds the
                    // current place are given to combineInto together with this continuation and
                    // the collector. The kind 5 copies then build each emitted TopBannersState.
                    val combined = CombineSupport.combineInto(
                        this,
                        collector,
                        FlowArrayFactory(flows, 0),
                        BannerSuspendLambda(null, currentPlace, 5),
                        flows
                    )
                    if (combined === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // Positions follow the flow order built in kind 4. Entries 0 and 1 are lists,
                    // and entries 2 to 7 are single banners or null.
                    val rp = argument as Array<*>
                    val productsTrialPeriod = rp[0] as List<*>
                    val instllmentBanner = rp[1] as List<*>
                    val productsFavorite = rp[2] as ServiceBanner?
                    val paymentLimitsBanner = rp[3] as SellOfferBanner?
                    val employeeBanner = rp[4] as TariffProBanner?
                    val paymentLimitsBannerPins = rp[5] as RegisterAccessKeyBanner?
                    val paymentLimitsRemoteBanner = rp[6] as CustomCommunicationBanner?
                    val paymentLimitsBannerSms = rp[7] as WidgetBanner?
                    val list = ArrayList<Any?>()
                    // The output order is fixed: service banner, tariff pro banner, the whole list
                    // at position 0, register access key, custom communication, widget, then the
                    // whole list at position 1. Null banners are skipped.
                    productsFavorite?.let { list.add(it) }
                    employeeBanner?.let { list.add(it) }
                    list.addAll(productsTrialPeriod)
                    paymentLimitsBannerPins?.let { list.add(it) }
                    paymentLimitsRemoteBanner?.let { list.add(it) }
                    paymentLimitsBannerSms?.let { list.add(it) }
                    list.addAll(instllmentBanner)
                    val currentPlace = captured as PlaceInfo
                    // The sell offer banner is added last, and only when the current place's role
                    // is OWNER. For any other role it is dropped even when present.
                    if (currentPlace.role == PlaceRole.OWNER && paymentLimitsBanner != null) {
                        list.add(paymentLimitsBanner)
                    }
                    // The flag is true if the position 0 list has items or any of the five single
                    // banners other than the sell offer is present. The position 1 list and the
                    // sell offer never set it. Example: only two items in the position 1 list and
                    // a non-owner role gives a two-item list with the flag false. A service banner
                    // plus an owner's sell offer gives a two-item list with the flag true.
                    val isTrial = productsTrialPeriod.isNotEmpty() || productsFavorite != null ||
                        employeeBanner != null || paymentLimitsBannerPins != null ||
                        paymentLimitsRemoteBanner != null || paymentLimitsBannerSms != null
                    label = 1
                    // One state is emitted per combined update. It carries the place id, the
                    // ordered list and the flag.
                    if (collector.emit(TopBannersState(currentPlace.id, list, isTrial), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    // Only a cancellation triggers the cleanup send. Any other Throwable, or a
                    // null, leaves the body with unit and sends nothing.
                    if (data as Throwable? is CancellationException) {
                        val connection = argument as SessionConnection
                        // The send is skipped when the connection's scope is no longer active. The
                        // body then returns unit with label still 0.
                        if (KotlinHelpers.isActive(connection.scope)) {
                            val state = captured as SessionState
                            // The id comes from the state's delegated property, read through the
                            // metadata entry at index 1 of SessionState.properties, and is cast to
                            // String.
                            val id = state.idDelegate.getValue(state, SessionState.properties[1]) as String
                            // Set before the payload is built and sent, so a suspended send
                            // resumes in the label 1 branch.
                            label = 1
                            // The payload holds a single pair keyed "id" and is built with
                            // PayloadDefaults, then wrapped in SessionPayload and SessionCommand
                            // for sending.
                            val payload = PayloadBuilders.build(
                                arrayOf(ValuePair("id", id)),
                                PayloadDefaults.instance
                            )
                            if (connection.send(SessionCommand(SessionPayload(payload)), this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            7 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // The item is a pair of numbers. The first becomes the lower bound and the
                    // second the upper bound passed to the range filter.
                    val range = argument as ValuePair
                    val from = (range.first as Number).toLong()
                    val to = (range.second as Number).toLong()
                    val repository = (captured as RangeEventsInteractor).repository
                    // The repository's store must be an EventStore. Any other store type fails
                    // this cast before anything is collected.
                    val events = (repository.store as EventStore).events
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // Collector chain, from the inside out: the shared events go into a
                    // ForwardingCollector, then into MappingCollector with the repository, then
                    // into CollectorAdapter, then into RangeFilterCollector with the bounds, and
                    // last into a ForwardingCollector around the downstream collector.
                    val filter = RangeFilterCollector(ForwardingCollector(collector, 15), from, to, 0)
                    val adapter = CollectorAdapter(filter, 4)
                    val mapping = MappingCollector(adapter, 2, repository)
                    // Collecting the shared events never completes normally.
                    events.collect(ForwardingCollector(mapping, 14), this)
                    // The marker is returned whatever collect gave back, so the caller always
                    // treats this body as suspended. Any later resume ends through the label 1
                    // branch.
                    outcome = suspended
                }
                return outcome
            }
            8 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val range = argument as ValuePair
                    val from = (range.first as Number).toLong()
                    val to = (range.second as Number).toLong()
                    val repository = (captured as RangeRecordsInteractor).repository
                    // Same pipeline as kind 7, but RangeFilterCollector gets mode 1, and the
                    // mapping and forwarding wrappers use their own integers with this
                    // interactor's repository.
                    val events = (repository.store as EventStore).events
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    val filter = RangeFilterCollector(ForwardingCollector(collector, 18), from, to, 1)
                    val adapter = CollectorAdapter(filter, 4)
                    val mapping = MappingCollector(adapter, 3, repository)
                    // Collecting the shared events never completes normally.
                    events.collect(ForwardingCollector(mapping, 17), this)
                    outcome = suspended
                }
                return outcome
            }
            9 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // The array must hold at least six Booleans. Positions 0, 1 and 2 to 5 fill
                    // the matching BalanceFlags parameters.
                    val flags = argument as Array<Boolean>
                    val default = flags[0]
                    val partial = flags[1]
                    // This flag does not come from the array. It is the inverse of the view
                    // model's settingsEnabled at the moment of emission. Example: settingsEnabled
                    // true gives false here, whatever the six array values are.
                    val sufficient = !(captured as BalanceViewModel).settingsEnabled
                    val currencyExchange = flags[2]
                    val overdraft = flags[3]
                    val widgetBalance = flags[4]
                    val topUpBalanceBanner = flags[5]
                    // Parameter order: default, partial, sufficient, currencyExchange, overdraft,
                    // widgetBalance, topUpBalanceBanner. Only the third value is taken from the
                    // view model.
                    val balanceFlags = BalanceFlags(
                        default,
                        partial,
                        sufficient,
                        currencyExchange,
                        overdraft,
                        widgetBalance,
                        topUpBalanceBanner
                    )
                    label = 1
                    if (collector.emit(balanceFlags, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> {
                val currentLabel = label
                // Read before branching because the code after the suspension point needs the view
                // model on both the first run and the resume.
                val currentBalance = captured as BalanceViewModel
                val currentBalanceSettingsWithPlaces: BalanceSettings
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the settings are taken back from argument, where the first run
                    // saved them before suspending.
                    currentBalanceSettingsWithPlaces = argument as BalanceSettings
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val producer = argument as ProducerHandle
                    currentBalanceSettingsWithPlaces = data as BalanceSettings
                    // Overwrites the producer handle in argument with the settings. The producer
                    // is no longer needed after applySettings, while the settings must survive a
                    // suspension.
                    argument = currentBalanceSettingsWithPlaces
                    label = 1
                    // applySettings runs first and may suspend. Everything below runs only after
                    // it completes, either straight through or after a resume.
                    val applied = BalanceViewModel.applySettings(
                        currentBalance,
                        producer,
                        currentBalanceSettingsWithPlaces,
                        this
                    )
                    if (applied === suspended) {
                        return suspended
                    }
                }
                // Simple mode is chosen when CollectionHelpers.firstOrNull over the current places
                // state yields null. That covers an empty state, or a first element that is null.
                val isSimpleMode = CollectionHelpers.firstOrNull(currentBalance.placesState.current()) == null
                // Compared before settingsEnabled is updated below. Computed after that
                // assignment, it would always be false. Example: stored false, incoming enabled
                // true gives true.
                val isFixEnabled = currentBalance.settingsEnabled != currentBalanceSettingsWithPlaces.enabled
                // Launched in the view model's scope with the same settings. The body does not
                // wait for it before continuing.
                KotlinHelpers.launch(
                    FlowHelpers.scopeOf(currentBalance),
                    null,
                    null,
                    SettingsSyncTask(currentBalance, currentBalanceSettingsWithPlaces, null),
                    3
                )
                // From here on, settingsEnabled matches the incoming settings, so kind 9 emissions
                // after this point use the new value.
                currentBalance.settingsEnabled = currentBalanceSettingsWithPlaces.enabled
                // reload runs only when the enabled flag changed and places exist. In simple mode
                // the branch below handles loading instead.
                if (isFixEnabled && !isSimpleMode) {
                    currentBalance.reload()
                }
                // In simple mode the body launches an initial load, resets state, posts a
                // BalanceEvent with the view model, then launches place observation, in that
                // order.
                if (isSimpleMode) {
                    KotlinHelpers.launch(
                        FlowHelpers.scopeOf(currentBalance),
                        null,
                        null,
                        InitialLoadTask(currentBalance, null),
                        3
                    )
                    currentBalance.resetState()
                    currentBalance.eventQueue.post(BalanceEvent(1, currentBalance))
                    KotlinHelpers.launch(
                        FlowHelpers.scopeOf(currentBalance),
                        null,
                        null,
                        PlacesObserveTask(currentBalance, null),
                        3
                    )
                }
                // This launch is made on every path, after the simple mode handling.
                KotlinHelpers.launch(
                    FlowHelpers.scopeOf(currentBalance),
                    null,
                    null,
                    SettingsApplyTask(currentBalance, currentBalanceSettingsWithPlaces, null),
                    3
                )
                // Returns unit even though tasks were launched. Only applySettings could make this
                // body suspend.
                return outcome
            }
            11 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // The place id keys every source below: the widgets and cameras repositories,
                    // the services repository, and four SQL queries.
                    val placeId = (argument as Number).toLong()
                    val owner = captured as HomeLayoutInteractor
                    val widgets = owner.widgets.observeByPlace(placeId)
                    val screenSettingsDao = owner.screenSettingsDao
                    // Each query is acquired with one argument slot, and the place id is bound at
                    // index 1, the first placeholder.
                    val screenSettingsQuery = SqlQuery.acquire(1, "SELECT * FROM screenSettings WHERE placeId = ?")
                    screenSettingsQuery.bindLong(1, placeId)
                    // Each query flow gets its DAO's database, the table name in an array, and a
                    // callable built from the DAO and the bound query.
                    val screenSettings = FlowHelpers.createQueryFlow(
                        screenSettingsDao.database,
                        arrayOf("screenSettings"),
                        ScreenSettingsQueryCallable(screenSettingsDao, screenSettingsQuery, 0)
                    )
                    val homeSectionsDao = owner.homeSectionsDao
                    val homeSectionsQuery = SqlQuery.acquire(1, "SELECT * FROM homeSections WHERE placeId = ?")
                    homeSectionsQuery.bindLong(1, placeId)
                    val homeSections = FlowHelpers.createQueryFlow(
                        homeSectionsDao.database,
                        arrayOf("homeSections"),
                        HomeSectionsQueryCallable(homeSectionsDao, homeSectionsQuery, 0)
                    )
                    // Camera data goes through CamerasMapper, which is given the place id and the
                    // interactor, inside a MappedPlaceFlow.
                    val cameras = MappedPlaceFlow(
                        owner.camerasRepository.observeByPlace(placeId),
                        CamerasMapper(placeId, null, owner),
                        3
                    )
                    val generalCameraDao = owner.generalCameraDao
                    val generalCameraQuery = SqlQuery.acquire(1, "SELECT * FROM generalCamera WHERE placeId = ?")
                    generalCameraQuery.bindLong(1, placeId)
                    val generalCamera = FlowHelpers.createQueryFlow(
                        generalCameraDao.database,
                        arrayOf("generalCamera"),
                        GeneralCameraQueryCallable(generalCameraDao, generalCameraQuery, 0)
                    )
                    val services = owner.servicesRepository.observe(placeId)
                    val neighborCamerasDao = owner.neighborCamerasDao
                    val neighborCamerasQuery = SqlQuery.acquire(1, "SELECT * FROM neighborCameras WHERE placeId = ?")
                    neighborCamerasQuery.bindLong(1, placeId)
                    // Seven flows in a fixed order: widgets, screen settings, home sections,
                    // cameras, general camera, services, neighbor cameras. This order is what
                    // combineInto receives along with HomeLayoutCombiner.
                    val flows = arrayOf<DataFlow>(
                        widgets,
                        screenSettings,
                        homeSections,
                        cameras,
                        generalCamera,
                        services,
                        FlowHelpers.createQueryFlow(
                            neighborCamerasDao.database,
                            arrayOf("neighborCameras"),
                            NeighborCamerasQueryCallable(neighborCamerasDao, neighborCamerasQuery, 0)
                        )
                    )
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // This uses FlowArrayFactory with a different integer from kind 4's.
                    // HomeLayoutCombiner is built with the place id and the interactor.
                    val combined = CombineSupport.combineInto(
                        this,
                        collector,
                        FlowArrayFactory(flows, 2),
                        HomeLayoutCombiner(placeId, null, owner),
                        flows
                    )
                    if (combined === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    // A feature flag flow looked up by place id and the literal feature name is
                    // forwarded unchanged through emitAll.
                    val flow = (captured as DoNotDisturbInteractor).featureRepository
                        .observeFeature(placeId, "DO_NOT_DISTURB_CUSTOMER")
                    label = 1
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val id = (argument as Number).toLong()
                    // Here the interactor itself provides observe, keyed by the item id, and its
                    // flow is forwarded unchanged.
                    val flow = (captured as PlaceStatusInteractor).observe(id)
                    label = 1
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val id = (argument as Number).toLong()
                    // Same as kind 12 with the documents feature name. The item is read as a
                    // Number id.
                    val flow = (captured as DocumentsInteractor).featureRepository
                        .observeFeature(id, "DOCUMENTS")
                    label = 1
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            15 -> {
                // Two suspension points: label 1 after the captured function, label 2 after the
                // emit.
                val currentLabel = label
                val collector: ValueCollector
                val mapped: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // Label 2 means the emit has finished. After a failure check nothing is
                        // left to do, so the body returns unit.
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwIfFailure(result)
                        return outcome
                    }
                    // Label 1 means the function suspended and has now finished. The collector is
                    // restored from data, and the resume result is the function's value.
                    collector = data as ValueCollector
                    ResultUtils.throwIfFailure(result)
                    mapped = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    collector = data as ValueCollector
                    data = collector
                    label = 1
                    // The captured function gets the upstream item and this continuation. If it
                    // returns a plain value rather than the marker, the body goes straight on to
                    // emit it.
                    mapped = (captured as BinaryFunction).invoke(argument, this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                // data is set to null before the emit, so from here on only the local variable
                // holds the collector. A resume at label 2 no longer needs it.
                data = null
                label = 2
                // If emit does not suspend, the body ends with unit. Otherwise the marker is
                // returned, and a resume arrives at label 2.
                if (collector.emit(mapped, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            16 -> {
                val currentLabel = label
                val collector: ValueCollector
                val mapped: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwIfFailure(result)
                        return outcome
                    }
                    collector = data as ValueCollector
                    ResultUtils.throwIfFailure(result)
                    mapped = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    collector = data as ValueCollector
                    val rr = argument as Array<*>
                    data = collector
                    label = 1
                    // Same two-step flow as kind 15, but the item is an array whose first three
                    // entries are passed as separate arguments.
                    mapped = (captured as QuaternaryFunction).apply(rr[0], rr[1], rr[2], this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                data = null
                label = 2
                if (collector.emit(mapped, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            17 -> {
                val currentLabel = label
                val collector: ValueCollector
                val mapped: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwIfFailure(result)
                        return outcome
                    }
                    collector = data as ValueCollector
                    ResultUtils.throwIfFailure(result)
                    mapped = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    collector = data as ValueCollector
                    val rr = argument as Array<*>
                    data = collector
                    label = 1
                    // Passes the first four array entries to the captured function, then emits its
                    // result exactly as kind 15 does.
                    mapped = (captured as QuinaryFunction).apply(rr[0], rr[1], rr[2], rr[3], this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                data = null
                label = 2
                if (collector.emit(mapped, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            18 -> {
                val currentLabel = label
                val collector: ValueCollector
                val mapped: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwIfFailure(result)
                        return outcome
                    }
                    collector = data as ValueCollector
                    ResultUtils.throwIfFailure(result)
                    mapped = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    collector = data as ValueCollector
                    val rr = argument as Array<*>
                    data = collector
                    label = 1
                    // Passes the first five array entries to the captured function. The array must
                    // hold at least five entries.
                    mapped = (captured as SenaryFunction).apply(rr[0], rr[1], rr[2], rr[3], rr[4], this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                data = null
                label = 2
                if (collector.emit(mapped, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            19 -> {
                val currentLabel = label
                val collector: ValueCollector
                val mapped: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultUtils.throwIfFailure(result)
                        return outcome
                    }
                    collector = data as ValueCollector
                    ResultUtils.throwIfFailure(result)
                    mapped = result
                } else {
                    ResultUtils.throwIfFailure(result)
                    collector = data as ValueCollector
                    val rr = argument as Array<*>
                    data = collector
                    label = 1
                    // Passes the first two entries. Kinds 21 and 25 build this kind around a
                    // BannerStatusCombiner for their two combined flows.
                    mapped = (captured as TernaryFunction).apply(rr[0], rr[1], this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                data = null
                label = 2
                if (collector.emit(mapped, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            20 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    val repository = captured as PlaceWidgetInteractor
                    // The interactor's source must be a PlaceWidgetSource, and the cast fails
                    // otherwise. Its flow is keyed by the place id.
                    val flow = (repository.source as PlaceWidgetSource).observe(placeId)
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // PlaceCollector receives mode 0, the place id and the downstream collector,
                    // so each item is handled with the id in scope.
                    if (flow.collect(PlaceCollector(0, placeId, collector), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            21 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    val owner = captured as TechnicalRequestInteractor
                    // The technical request service is observed together with the place's
                    // requests. The requests are wrapped in OwnedFlow with their owner object.
                    val services = owner.serviceRepository.observeService(placeId, "TECHNICAL_REQUEST")
                    val requests = owner.requests
                    val requestFlow = OwnedFlow(requests.repository.observeByPlace(placeId), 11, requests)
                    val combiner = BannerStatusCombiner(placeId, 1, null)
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    val flows = arrayOf<DataFlow>(services, requestFlow)
                    // The two flows are combined through the shared array factory. A kind 19
                    // template with a null completion turns each pair into the combiner's result.
                    val combined = CombineSupport.combineInto(
                        this,
                        collector,
                        SharedFactories.arrayFactory,
                        BannerSuspendLambda(combiner as Any, null as CoroutineContinuation?, 19),
                        flows
                    )
                    if (combined === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            22 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    val userDao = (captured as CurrentUserInteractor).userDao
                    // Only rows for this place with isCurrent equal to 1 are selected. The place
                    // id is bound to the single placeholder.
                    val query = SqlQuery.acquire(1, "SELECT * FROM user WHERE placeId = ? AND isCurrent = 1")
                    query.bindLong(1, placeId)
                    val users = FlowHelpers.createQueryFlow(
                        userDao.database,
                        arrayOf("user"),
                        UserQueryCallable(userDao, query, 2)
                    )
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // The query flow is collected through CollectorAdapter, not handed to emitAll.
                    if (users.collect(CollectorAdapter(collector, 4), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            23 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    val owner = captured as PlaceDetailsInteractor
                    val flow = owner.repository.observe(placeId)
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // Each item from the repository passes through MappingCollector with the
                    // interactor before it reaches the downstream collector.
                    if (flow.collect(MappingCollector(collector, 23, owner), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            24 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val id = (argument as Number).toLong()
                    val flow = (captured as PlaceSubscriptionInteractor).repository.observe(id)
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // Same pattern as kind 20, but PlaceCollector gets mode 2 and the repository
                    // comes from the subscription interactor.
                    if (flow.collect(PlaceCollector(2, id, collector), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            25 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    val owner = captured as RegisterAccessKeyInteractor
                    // The same service name as kind 1 is used here, combined with the stored
                    // register access key banner statuses.
                    val services = owner.serviceRepository.observeService(placeId, "DOMOFON_ACCESS_KEY_ACTIVATE")
                    val statuses = owner.statusStore.observeList(
                        RegisterAccessKeyBannerStatusRaw::class.java,
                        "register_access_key_banner_statuses"
                    )
                    // The combiner is created with mode 2 and the place id, then wrapped in a kind
                    // 19 template for the combine.
                    val combiner = BannerStatusCombiner(placeId, 2, null)
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    val flows = arrayOf<DataFlow>(services, statuses)
                    val combined = CombineSupport.combineInto(
                        this,
                        collector,
                        SharedFactories.arrayFactory,
                        BannerSuspendLambda(combiner as Any, null as CoroutineContinuation?, 19),
                        flows
                    )
                    if (combined === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            26 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // The item must be a non-null Boolean. True builds a flow from a
                    // PromoFlowBlock around the interactor, and false uses a SimpleFlow built with
                    // mode 2 and null.
                    val show = argument as Boolean
                    val flow: SimpleFlow = if (show) {
                        FlowBuilders.create(PromoFlowBlock(captured as PromoInteractor, 3))
                    } else {
                        SimpleFlow(2, null)
                    }
                    label = 1
                    // Whichever flow was chosen is forwarded unchanged, so each new Boolean item
                    // replaces the promo source that emitAll uses.
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            27 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    // The item's number is passed as the lookup key for the favorites feature. It
                    // is named customerId, unlike the place id of the other feature kinds.
                    val customerId = (argument as Number).toLong()
                    val flow = (captured as FavoritesInteractor).featureRepository
                        .observeFeature(customerId, "FAVORITES")
                    label = 1
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            28 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val id = (argument as Number).toLong()
                    // Same feature lookup as kind 14, under its own feature name.
                    val flow = (captured as InAppMarketInteractor).featureRepository
                        .observeFeature(id, "IN_APP_MARKET")
                    label = 1
                    if (FlowHelpers.emitAll(this, flow, collector) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // This body also runs for any template built with an unexpected kind, because
                // apply converts such kinds to 29 when it copies.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwIfFailure(result)
                } else {
                    ResultUtils.throwIfFailure(result)
                    val collector = data as ValueCollector
                    val placeId = (argument as Number).toLong()
                    val repository = captured as CameraSoftwareUpdateInteractor
                    // The service flow is looked up by place id with the camera software update
                    // service name.
                    val flow = repository.serviceRepository.observeService(placeId, "CAMERA_SOFTWARE_UPDATE_IMOU")
                    label = 1
                    FlowHelpers.ensureActive(collector)
                    // Items pass through SoftwareUpdateCollector, built with mode 0, before they
                    // reach the downstream collector.
                    if (flow.collect(SoftwareUpdateCollector(collector, 0), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
