/*
 * Routes many callback interfaces through one class that keeps an integer case number, a target
 * and a payload, all fixed at construction. Each callback casts the target and payload to the
 * objects its case needs and combines them with the incoming value. Several callbacks switch on
 * the case number, while invoke, onSuccess and initializeSdkNoLogging ignore it. The same number
 * selects unrelated work in different methods, so a caller must build the instance with the
 * number, target type and payload type that match the interface it is handed to, or a
 * ClassCastException follows. Cases change state only through their targets, never through the
 * three fields.
 */
package app.di

import android.database.sqlite.SQLiteDatabase
import android.view.View
import binding.BindingHandler
import cache.CacheTask
import cache.EnumCache
import campaigns.Action
import campaigns.Message
import campaigns.RateLimit
import cards.CardHost
import cards.CardListener
import cards.CardTask
import catalog.Category
import com.lanviren.taxi.design.customviews.TextField
import cursor.CursorTask
import diagnostics.DiagnosticLog
import app.payment2.CardDisplay as CardEntry
import domain.MapState
import domain.RouteRequest
import dto.FormDto
import dto.MerchantDto
import dto.PaymentDto
import dto.PriceDto
import dto.ResultDto
import dto.StepDto
import events.EventTask
import app.dispatch5.SwitchableFetcher as Geocoder
import geometry.Position
import guard.Guard
import handlers.LogHandler
import app.payment.HomePresenter
import inapp.CampaignCache
import inapp.CampaignFetcher
import inapp.DisplayCallbacks
import app.inapp.ImpressionStore
import inapp.ListenerRegistry
import inapp.MetricsLogger
import inapp.RateCounter
import inapp.RateLimitStore
import inflation.Inflater
import items.Item
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier
import json.JsonWriteException
import keys.CompositeKey
import logging.LogLevel
import maps.MapDefaults
import maps.MapTask
import merchants.MerchantFilter
import app.navigation.WalletPaymentResolver as MerchantFinder
import metrics.EventType
import metrics.MetricEvent
import model.BindingInfo
import app.api.Bounds as EntityId
import model.Order
import model.OrderStatus
import app.api2.PaymentMethod as Payment
import model.Place
import app.routes.model.Route
import app.api.Waypoint
import orders.OrderCloser
import paths.Paths
import app.cards.ui.CardsPresenter as CardBusinessLogic
import payments.PaymentMapper
import payments.PriceFormatter
import app.presenter.BasePresenter
import screens.PriceCalculator
import priority.Priority
import proto.CampaignsResponse
import app.inapp.ImpressionList
import remote.ErrorRecovery
import remote.RecoveryAction
import app.updates.Update
import remote.UpdateDispatcher
import remote.UpdateLog
import reporting.ReportTask
import repository.AddressRepository as RouteSaver
import routes.RouteSubmitter
import safety.CrashGuard
import scheduling.SchedulingTask
import scheduling.Uploader
import screens.OrderScreen
import screens.PriceScreen
import screens.RouteScreen
import screens.ScreenCallback
import app.payment.SwitchFunction as ScreenTask
import sdk.Sdk
import sdk.SdkTask
import sdk.UserSettings
import sending.EventSender
import session.SessionManager
import session.SessionTrigger
import settings.AppSettings
import shop.Merchant
import shop.MerchantSelection
import store.EventStore
import store.PersistedEvent
import store.StoredEvent
import subscriptions.PaymentSync
import support.SupportMapper
import support.SupportTask
import tasks.SuccessListener
import tracking.Tracker
import transport.TransportContext
import util.Converters
import util.Errors
import app.geo.util.Strings
import clock.Clock as TimeSource
import viewmodel.ScreenModel

/**
 * The case number is read separately by accept, apply, execute and run, so one number has
 * unrelated meanings. For example, 3 filters card groups in accept but loads stored events in
 * apply, and 4 sets a campaign cache in run but saves an address in apply.
 */
class DispatchTask(val type: Int, val target: Any?, val payload: Any?) :
    io.reactivex.rxjava3.functions.Consumer<Any>, SessionTrigger.Listener, Guard.CriticalSection<Any?>,
    EventStore.Operation<Any?, Any?>, io.reactivex.functions.Action, io.reactivex.functions.Function<Any?, Any?>,
    SuccessListener<Any?>, io.reactivex.rxjava3.functions.Function<Any, Any>, Inflater.Callback {

    /**
     * Starts the session check only when the target's eventsEnabled and the user setting
     * setupEnabled are both true. Every throwable is passed to CrashGuard.handle for the class or
     * instance concerned instead of reaching the caller.
     */
    override fun initializeSdkNoLogging() {
        // A null target counts as events disabled through the null check below.
        val firebaseCrashlytics = target as AppSettings?
        if (CrashGuard.isCrashing(SessionManager::class.java)) {
            return
        }
        try {
            // The payload cast is inside the try, so a wrong payload type ends in the outer
            // handler instead of escaping.
            val firebaseInstallationsApi = payload as String
            // Stays false when UserSettings is guarded or throws, which blocks the session check.
            var this_firebaseCrashlytics = false
            val is_default_url = firebaseCrashlytics != null && firebaseCrashlytics.eventsEnabled
            if (!CrashGuard.isCrashing(UserSettings::class.java)) {
                try {
                    // Initialization runs before the flag is read, so the value comes from
                    // initialized settings.
                    UserSettings.INSTANCE.initializeIfNeeded()
                    this_firebaseCrashlytics = UserSettings.setupEnabled.getValue()
                } catch (th: Throwable) {
                    CrashGuard.handle(UserSettings::class.java, th)
                }
            }
            if (is_default_url && this_firebaseCrashlytics) {
                val f = SessionManager.INSTANCE
                // The instance has its own guard in addition to the class-level guard checked at
                // the start.
                if (CrashGuard.isCrashing(f)) {
                    return
                }
                try {
                    // The session check is started only once
                    if (!SessionManager.isCheckingSession) {
                        // The flag is set before the task is handed to the executor, and nothing
                        // in this method clears it again, including the catch below.
                        SessionManager.isCheckingSession = true
                        Sdk.getExecutor().execute(app.callbacks.CallbackRunnable(5, firebaseInstallationsApi))
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(f, th)
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handle(SessionManager::class.java, th)
        }
    }

    /**
     * Case 0 releases an id, 1 rebinds an item, 2 attaches a listener, 3 filters card groups, and
     * any other number saves a payment. Only case 1 and the default case read the incoming value.
     */
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // The incoming value is ignored. Only the id captured at construction is released
                // from the writer's sendingIds.
                val ws = target as HttpLogWriter
                val id = payload as String?
                ws.sendingIds.release(id)
            }
            1 -> {
                val this_end = target as BindingHandler
                val local_item_id = payload as Item?
                val meta = value as BindingInfo?
                val obsoleteBindingBusinessLogic = this_end.logic
                // reset is called for the item before bind receives the new binding info, in that
                // order.
                obsoleteBindingBusinessLogic.reset(local_item_id)
                obsoleteBindingBusinessLogic.bind(local_item_id, meta)
            }
            2 -> {
                val host = target as CardHost
                val listener = payload as CardListener
                // The incoming value is ignored, and the listener is attached to the captured
                // host.
                listener.attach(host)
            }
            3 -> {
                val this_businessLogicImpl = target as CardBusinessLogic<*, *>
                val internalCardProcessingId = payload as String?
                this_businessLogicImpl.pushValue(payment.CardsViewContract.CardActionType.SHOW_CARD_PROCESSING_PROGRESS, true)
                val groups: Iterable<*> = this_businessLogicImpl.cardInteractor.repository.getGroups()
                val list = ArrayList<Any?>()
                // Keeps only the groups whose first card is not the one being processed
                for (group in groups) {
                    // Only the first card of each group is compared, and each group must be
                    // non-empty or next() throws. For example, with groups [[A with id "p1"], [B
                    // with id "p2"]] and an id of "p2", only the first group is kept.
                    if (!Strings.equal(((group as Collection<*>).iterator().next() as CardEntry).getProcessingId(), internalCardProcessingId)) {
                        list.add(group)
                    }
                }
                // The list built above holds only groups from getGroups, so this cast matches what
                // was added.
                this_businessLogicImpl.showCards(list as Collection<Collection<app.payment2.CardDisplay>>)
            }
            else -> {
                // Reached for every case number other than 0 to 3.
                val paymentSync = target as PaymentSync
                val this_settlement = payload as Place?
                val payment = value as Payment?
                val disposable = paymentSync.repository.save(this_settlement, payment).subscribe()
                // The subscription is kept in the sync's disposable container rather than
                // discarded.
                paymentSync.disposables.add(disposable)
            }
        }
    }

    /**
     * Each case returns a different kind of result: a list, a Maybe, a Completable, a Single, an
     * Observable, an Optional, a map or a store.
     */
    override fun apply(value: Any): Any {
        when (type) {
            3 -> {
                // Case 3 collects a batch of events and then attaches their metadata.
                val async_query_wrapper = target as EventStore
                val query = payload as TransportContext
                val db = value as SQLiteDatabase
                val config = async_query_wrapper.config
                // The query's own priority is loaded first, up to the full batch size.
                val take: ArrayList<PersistedEvent> = async_query_wrapper.loadEvents(db, query, config.getLoadBatchSize())
                // Other priorities are filled in Priority.values() order, and each load is limited
                // to the space left. For example, with a batch size of 100 and 60 events already
                // loaded, the next priority may add up to 40. If it does, the loop stops at the
                // following priority.
                for (field in Priority.values()) {
                    if (field != query.getPriority()) {
                        val max_event_to_fetch = config.getLoadBatchSize() - take.size
                        if (max_event_to_fetch <= 0) {
                            break
                        }
                        take.addAll(async_query_wrapper.loadEvents(db, query.withPriority(field), max_event_to_fetch))
                    }
                }
                val event_metadata = HashMap<Long, Set<EventStore.Metadata>>()
                // Produces a clause such as "event_id IN (7,9)" for ids 7 and 9. A comma is
                // written only between ids, never after the last one.
                val selection_args = StringBuilder("event_id IN (")
                var k = 0
                while (k < take.size) {
                    selection_args.append(take[k].getId())
                    if (k < take.size - 1) {
                        selection_args.append(',')
                    }
                    k++
                }
                selection_args.append(')')
                // The metadata map is handed to CursorTask(4, …). Afterwards it is read as a map
                // from event id to metadata set.
                EventStore.tryWithCursor(
                    db.query("event_metadata", arrayOf("event_id", "name", "value"), selection_args.toString(), null, null, null, null),
                    CursorTask(4, event_metadata)
                )
                // Attaches the stored metadata to each loaded event
                val event_builder = take.listIterator()
                while (event_builder.hasNext()) {
                    val index = event_builder.next()
                    // Events without a metadata entry are left exactly as loaded.
                    if (!event_metadata.containsKey(index.getId())) {
                        continue
                    }
                    val builder = index.getEvent().toBuilder()
                    for (h in event_metadata[index.getId()]!!) {
                        builder.addMetadata(h.key, h.value)
                    }
                    // The list iterator's set replaces the current element in place while
                    // iterating. The new element keeps the same id and transport context and
                    // carries the rebuilt event.
                    event_builder.set(StoredEvent(index.getId(), index.getTransportContext(), builder.build()))
                }
                return take
            }
            4 -> {
                val source = target as app.callbacks.CachingSource
                val point = payload as app.api.Point
                val address = value as app.api.Address2
                // An address the remote search found is saved in the local store, so the next
                // lookup of the same point finds it there, and is then passed on.
                return source.localSource.savePlace(point, address).andThen(io.reactivex.rxjava3.core.Maybe.just(address))
            }
            // Case 7 fetches campaigns. With data collection disabled it answers at once with a
            // fallback response built with expiration 1. Otherwise it filters the trigger,
            // fetches, and runs the success hooks.
            7 -> {
                val abt_component = target as CampaignFetcher
                // The payload is the trigger stream. SdkTask(16) filters it before the fetch in
                // SchedulingTask(5, …) is flattened in.
                val event = payload as io.reactivex.Maybe<Any?>
                val firebase_app = value as ImpressionList?
                val result: io.reactivex.Maybe<Any?>
                if (!abt_component.dataCollection.isEnabled()) {
                    DiagnosticLog.info("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val block = CampaignsResponse.newBuilder()
                    block.l()
                    CampaignsResponse.setExpiration(block.n as CampaignsResponse, 1L)
                    result = io.reactivex.Maybe.just(block.j() as CampaignsResponse)
                } else {
                    val dispatcher = SdkTask(16)
                    val filtered = io.reactivex.internal.operators.maybe.MaybeFilter<Any?>(event, dispatcher)
                    val fetchTask = SchedulingTask(5, abt_component, firebase_app)
                    val fetched: io.reactivex.Maybe<Any?> = io.reactivex.internal.operators.maybe.MaybeFlatten<Any?, Any?>(filtered, fetchTask)
                    val block = CampaignsResponse.newBuilder()
                    block.l()
                    CampaignsResponse.setExpiration(block.n as CampaignsResponse, 1L)
                    // If the filter drops the trigger or the fetch completes empty, subscribers
                    // still receive the same fallback response with expiration 1 that the disabled
                    // branch returns.
                    val withFallback: io.reactivex.Maybe<Any?> = fetched.switchIfEmpty(io.reactivex.Maybe.just(block.j() as CampaignsResponse))
                    // The doOnSuccess hooks run in the order they are chained, and only when a
                    // response is emitted.
                    val logged = withFallback.doOnSuccess(ScreenCallback(1))
                    val reported = logged.doOnSuccess(ReportTask(4, abt_component))
                    val tracked = reported.doOnSuccess(
                        com.appsflyer.internal.a_2(1, abt_component.contextTracker)
                    )
                    val checked = tracked.doOnSuccess(
                        ScreenTask(2, abt_component.deviceHelper)
                    )
                    // An error is logged by EventTask(3) and then becomes an empty Maybe, not the
                    // fallback response. Subscribers therefore see either a response or nothing,
                    // never the error.
                    result = checked.doOnError(EventTask(3))
                        .onErrorResumeNext(io.reactivex.Maybe.empty())
                }
                return result
            }
            // Case 9 returns a copy of the store in which the counter for the limit's key is
            // raised by one. For example, a counter of 4 becomes 5.
            9 -> {
                val events_storage = target as RateLimitStore
                val sample = payload as RateLimit
                val counters = value as RateCounter
                val builder = RateCounter.newBuilder(counters)
                builder.l()
                RateCounter.clearValue(builder.n as RateCounter)
                // The new count is taken from the counters passed in, not from the builder, whose
                // value has just been cleared.
                val count_value = counters.getValue() + 1L
                builder.l()
                RateCounter.setValue(builder.n as RateCounter, count_value)
                val updated_counters = builder.j() as RateCounter
                val store_builder = RateLimitStore.newBuilder(events_storage)
                val id: String = sample.getKey()
                store_builder.l()
                // put replaces any counter already stored under the same key.
                RateLimitStore.getMutableCounters(store_builder.n as RateLimitStore).put(id, updated_counters)
                return store_builder.j() as RateLimitStore
            }
            // Case 10 completes at once for a final status. Only an order that is not yet final is
            // closed through the service by its id.
            10 -> {
                val closer = target as OrderCloser
                val order = payload as Order
                val status = value as OrderStatus
                val completable: io.reactivex.rxjava3.core.Completable
                if (status.isFinal) {
                    completable = io.reactivex.rxjava3.core.Completable.complete()
                } else {
                    val orderId = order.id
                    completable = closer.service.close(orderId)
                }
                return completable
            }
            // Case 11 logs the geocoding error and then returns the fallback fetcher's result for
            // the same point, so the error itself is not passed on.
            11 -> {
                val geocoder = target as Geocoder
                val place = payload as app.api.Point?
                val error = value as Throwable?
                geocoder.log.error("Error on geocoding.", error)
                return geocoder.fallback.fetch(place)
            }
            // Case 12 turns only a JsonWriteException into a successful JSON string. Every other
            // error is emitted again unchanged.
            12 -> {
                val writer = target as HttpLogWriter
                val original = payload as Throwable?
                val error = value as Throwable
                val single: io.reactivex.rxjava3.core.Single<Any>
                if (error is JsonWriteException) {
                    // Stays null when no original throwable was captured. StringBuilder then
                    // appends the text "null" into ORIGINAL_STACK_TRACE, and a null message or
                    // trace is treated the same way.
                    var originalTrace: String? = null
                    if (original != null) {
                        originalTrace = Errors.stackTraceOf(original)
                    }
                    val trace: String? = Errors.stackTraceOf(error)
                    val builder = StringBuilder("{\"EXCEPTION\":\"JSONException\",\"TEXT\":\"Error occurred in HttpLogWriter while creating json.\",\"MESSAGE\":\"")
                    val message = error.message
                    // Each double quote in the message and traces is written with a backslash
                    // before it, so a message of bad "x" becomes bad \"x\". No other characters
                    // are changed.
                    single = io.reactivex.rxjava3.core.Single.just(
                        builder.append(message?.replace("\"", "\\\"")).append("\",\"STACK_TRACE\":\"")
                            .append(trace?.replace("\"", "\\\""))
                            .append("\",\"ORIGINAL_STACK_TRACE\":\"")
                            .append(originalTrace?.replace("\"", "\\\"")).append("\"}").toString()
                    )
                } else {
                    single = io.reactivex.rxjava3.core.Single.error(error)
                }
                return single
            }
            // Case 13 decides whether a connection job is queued on the subject or run through the
            // handler.
            13 -> {
                val dispatcher = target as app.session2.JobQueue
                val handler = payload as Function<Any?, Any?>
                val update = value as app.session2.ConnectionJob
                val updates = dispatcher.connectionSubject
                val level = LogLevel.TRACE
                val source: io.reactivex.rxjava3.core.CompletableSource
                // Once the loop was detached (its connection subject exists), a retryable job is
                // kept there for the next connection and the step completes at once. While the
                // loop is attached, the job runs through the handler instead.
                if (updates != null) {
                    dispatcher.logger.log(level, null, SupportTask(2, dispatcher, update))
                    if (update.isRetryable()) {
                        // A job that is not retryable is logged and dropped in this branch, and
                        // the step still completes.
                        updates.onNext(update)
                    }
                    source = io.reactivex.rxjava3.core.Completable.complete()
                } else {
                    dispatcher.logger.log(level, null, UpdateLog(dispatcher, update))
                    // The handler's result must be a CompletableSource, or the cast throws.
                    source = handler.apply(update) as io.reactivex.rxjava3.core.CompletableSource
                }
                return source
            }
            // Case 14 builds a recovery step for an error.
            14 -> {
                val recovery = target as ErrorRecovery
                val supplier = payload as Supplier<*>
                val error = value as Throwable?
                val fallback = supplier.get()
                return io.reactivex.rxjava3.core.Completable.fromAction(RecoveryAction(0, error, recovery, fallback))
            }
            // Case 15 calls the supplier on every call and scans the enums in order, and the first
            // one whose cache key equals the cached string wins. The key in the payload is used
            // only in the log message.
            15 -> {
                val enumsSupplier = target as () -> Array<EnumCache.CachedEnum>
                val key = payload as String?
                val cached = value as String?
                var found: EnumCache.CachedEnum? = null
                for (candidate in enumsSupplier()) {
                    // Kotlin's == is null-safe here, so a null cached string matches a candidate
                    // whose cache key is null.
                    if (candidate.getCacheKey() == cached) {
                        found = candidate
                        break
                    }
                }
                val maybe: io.reactivex.rxjava3.core.Maybe<Any>
                if (found != null) {
                    val message = "Enum $key state from cache: ${found.getCacheKey()}"
                    EnumCache.logger.debug(message)
                    maybe = io.reactivex.rxjava3.core.Maybe.just(found)
                } else {
                    maybe = io.reactivex.rxjava3.core.Maybe.empty()
                }
                return maybe
            }
            // Case 16 passes complete coordinates through as a single item. Only an empty or
            // partial position is resolved from the map state and then mapped by CacheTask(9).
            16 -> {
                val presenter = target as HomePresenter
                val mapState = payload as MapState
                val coordinates = value as location.Coordinates
                // An empty or partial position has to be resolved from the map state
                val incomplete: Boolean
                // EMPTY is compared by identity, so an equal but separate instance is checked
                // through its first and second fields instead.
                if (coordinates !== location.Coordinates.EMPTY) {
                    incomplete = coordinates.first == null || coordinates.second == null
                } else {
                    incomplete = true
                }
                val result: io.reactivex.rxjava3.core.Observable<Any>
                if (incomplete) {
                    val source = presenter.locationSource
                    val positions: io.reactivex.rxjava3.core.Observable<Any>
                    if (source == null) {
                        // Without a location source, one MapDefaults.NONE value is emitted instead
                        // of following the map.
                        positions = io.reactivex.rxjava3.core.Observable.just(MapDefaults.NONE)
                    } else {
                        val states: io.reactivex.rxjava3.core.Observable<Any> = mapState.positions
                        val firstStates = states.map(MapTask(1))
                        val secondStates = states.map(MappingTask(26))
                        val tracker = Tracker(source, firstStates, secondStates)
                        // combineLatest emits only after both the map states and the tracker
                        // updates have produced a value, and it emits again on each later change
                        // of either.
                        positions = io.reactivex.rxjava3.core.Observable.combineLatest(states, tracker.updates, MapTask(0)).map(CardTask(5, mapState))
                    }
                    result = positions.map(CacheTask(9))
                } else {
                    result = io.reactivex.rxjava3.core.Observable.just(coordinates)
                }
                return result
            }
            // Case 17 submits the route request. A failed submit is logged and completed, and the
            // position is then emitted, so submission errors never fail this chain.
            17 -> {
                val submitter = target as RouteSubmitter
                val waypoint = payload as Waypoint?
                val position = value as Position?
                val request = RouteRequest(waypoint, position)
                val completable = submitter.api.submit(request)
                return completable.doOnError(LogHandler(RouteSubmitter.logger, 5)).onErrorComplete().toSingleDefault(position)
            }
            // Case 18 stores the name under the id and emits the same name once the store
            // completes. The saver's source must be a BoundsStringStore.
            18 -> {
                val saver = target as RouteSaver
                val id = payload as EntityId?
                val name = value as String?
                return (saver.source as app.storage.BoundsStringStore).put(id, name).toSingleDefault(name)
            }
            // Case 19 returns the result of replacing the account with the sent document.
            19 -> {
                val manager = target as app.wiring.RequestManager
                val document = payload as app.api.ProfileDocument
                // The details are the server's answer for the document, so once they arrive the
                // sent document becomes the stored one.
                value as app.api.ItemDetails
                return manager.requester.replaceAccount(document)
            }
            // Case 20 formats the price amount in the given currency. Optional.of throws
            // NullPointerException if the formatter returns null.
            20 -> {
                val priceFormatter = target as PriceFormatter
                val currency = payload as String?
                val price = value as PriceDto
                return Optional.of(priceFormatter.formatter.format(currency, price.amount))
            }
            // Case 21 maps the payment together with the entity loaded from the repository through
            // CardTask(16, …) when an id is present. Without an id, the payment itself is emitted
            // as the result.
            21 -> {
                val mapper = target as PaymentMapper
                val id = payload as EntityId?
                val payment = value as PaymentDto?
                val single: io.reactivex.rxjava3.core.Single<Any>
                if (id != null) {
                    val loaded: io.reactivex.rxjava3.core.Single<Any> = mapper.sources.repository.load(id)
                    single = io.reactivex.rxjava3.internal.operators.single.SingleMap<Any, Any>(loaded, CardTask(16, payment))
                } else {
                    single = io.reactivex.rxjava3.core.Single.just(payment as ResultDto?)
                }
                return single
            }
            // Case 22 converts the payment's items. SupportMapper(1, …) receives the payment, the
            // mapper and the captured values map.
            22 -> {
                val mapper = target as PaymentMapper
                val values = payload as Map<*, *>?
                val payment = value as PaymentDto
                val items = payment.items
                val mapping = SupportMapper(1, payment, mapper, values)
                return mapper.converter.convert(items, mapping, payment)
            }
            // Case 23 passes the incoming form first and the captured step second, the reverse of
            // how they are stored.
            23 -> {
                val screen = target as OrderScreen
                val step = payload as StepDto?
                return screen.handle(value as FormDto?, step)
            }
            // Case 24 reads the clock and the price holder on every call, so each price uses the
            // current time and whichever calculator the holder holds at that moment.
            24 -> {
                val screen = target as PriceScreen
                val clock = payload as TimeSource
                val waypoint = value as Waypoint?
                val holder = screen.priceHolder
                val place = Converters.toPlace(waypoint)
                val time = clock.now()
                return (holder.value as PriceCalculator).calculate(time, place).toObservable()
            }
            // Case 25 converts the route before building the path with the position and the
            // screen's settings.
            25 -> {
                val screen = target as RouteScreen
                val route = payload as Route?
                val position = value as Position?
                return Paths.build(Converters.toRoute(route), position, screen.settings)
            }
            // Case 26 looks up the inner map by the composite of id and category. A missing entry
            // gives an empty immutable map, never null.
            26 -> {
                val id = target as EntityId?
                val category = payload as Category?
                val map = (value as Map<*, *>)[CompositeKey(id, category)] as Map<*, *>?
                return map ?: Collections.emptyMap<Any?, Any?>()
            }
            // Case 27 casts the filter only to check its type. The static select does all the work
            // with the id and merchants.
            27 -> {
                val filter = target as MerchantFilter
                val id = payload as EntityId?
                val merchants = value as Collection<*>?
                return MerchantFilter.select(id, merchants)
            }
            // Case 28 scans linearly and returns the first merchant whose id equals the captured
            // one under Objects.equals, so a null id matches a merchant with a null id.
            28 -> {
                val finder = target as MerchantFinder
                val id = payload as EntityId?
                val merchants = value as Collection<*>
                for (merchant in merchants as Collection<app.wallet.WalletAccount>) {
                    if (Objects.equals(id, merchant.id)) {
                        return io.reactivex.rxjava3.core.Maybe.just(merchant)
                    }
                }
                // Reached only when no merchant matched. A warning is logged and the Maybe
                // completes empty.
                finder.log.warn("Can't find merchant by Id.")
                return io.reactivex.rxjava3.core.Maybe.empty<Any>()
            }
            else -> {
                val selection = target as MerchantSelection
                val onMany = payload as Consumer<Any?>
                val list = value as List<*>
                val maybe: io.reactivex.rxjava3.core.Maybe<Any>
                if (list.size == 1) {
                    selection.selected = list[0] as MerchantDto?
                    maybe = io.reactivex.rxjava3.core.Maybe.just(selection)
                } else {
                    onMany.accept(list)
                    maybe = io.reactivex.rxjava3.core.Maybe.empty()
                }
                return maybe
            }
        }
    }

    /**
     * Ignores the case number. The view is added to the text field before the callback runs, so
     * the callback always sees an attached view.
     */
    override fun invoke(view: View) {
        val textField = target as TextField
        val function = payload as (View) -> Any?
        textField.addView(view)
        function.invoke(view)
    }

    /**
     * Case 1 returns whether the store has pending events for the context. Any other number marks
     * the events as sent and returns null.
     */
    override fun execute(): Any? {
        when (type) {
            1 -> {
                val uploader = target as Uploader
                val context = payload as TransportContext?
                return uploader.store.hasPending(context)
            }
            else -> {
                val uploader = target as Uploader
                val events = payload as Iterable<*>?
                uploader.store.markSent(events)
                return null
            }
        }
    }

    /**
     * Ignores the case number. Builds an impression event for the message and the installation id
     * received on success, and passes the result of h() on the built event to the sender.
     */
    override fun onSuccess(result: Any?) {
        val metricsLogger = target as MetricsLogger
        val this_this_impressionAppRater = payload as Message?
        val installationId = result as String?
        val eventType = EventType.IMPRESSION_EVENT_TYPE
        val logs_topic = metricsLogger.createEventBuilder(this_this_impressionAppRater, installationId)
        logs_topic.l()
        // The type is set on the builder's message before j() is called and its result is used.
        MetricEvent.setType(logs_topic.n as MetricEvent, eventType)
        val bytes = (logs_topic.j() as MetricEvent).h()
        (metricsLogger.transport as EventSender).send(bytes)
    }

    /**
     * Case 4 replaces the cached campaign response, case 5 handles an action on a displayed
     * message, and any other number replaces the impression cache.
     */
    override fun run() {
        when (type) {
            4 -> (target as CampaignCache).cached = payload as CampaignsResponse?
            5 -> {
                val fiam_controller_helper = target as DisplayCallbacks
                val tracker = payload as Action?
                val metricsLogger = fiam_controller_helper.metricsLogger
                val message = fiam_controller_helper.message
                // For a test message the id lookup and event logging are skipped, but the action
                // listeners below are still notified.
                if (!message.metadata.isTest) {
                    val graph = metricsLogger.installations.getId()
                    // The installation id is delivered on the logger's executor to
                    // SchedulingTask(6, …) together with the message.
                    graph.addSuccessListener(metricsLogger.executor, SchedulingTask(6, metricsLogger, message))
                    metricsLogger.logEvent(message, "fiam_action", true)
                }
                val listeners = metricsLogger.listeners
                // For each registered action listener, a task built from the entry, message and
                // action is run on the registry's executor.
                for (entry in listeners.actionListeners.values as Collection<ListenerRegistry.Entry>) {
                    listeners.executor.execute(androidx.emoji2.text.f_2(entry, message, tracker, 8))
                }
            }
            else -> {
                val this_core = target as ImpressionStore
                val app = payload as ImpressionList?
                this_core.cache = io.reactivex.Maybe.just(app)
            }
        }
    }
}
