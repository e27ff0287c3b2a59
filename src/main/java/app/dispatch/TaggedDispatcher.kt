package app.dispatch

import android.app.Activity
import android.content.SharedPreferences

import app.presenter.TaggedAction
import app.presenter.TaggedMapper

import ag.Message

import login.CaptchaPresenter

import b9.TaggedCallable

import app.wiring.ReactiveState as ItemsRepository

import app.mvp.ClickEvent

import app.payment.AddressPresenter
import app.payment.PlacesPresenter
import app.payment.PaymentCardPresenter
import app.payment.MenuPresenter
import app.payment.TripOptionsPresenter

import data.repository.ItemsAdapter

import security.RootChecker

import app.di.LogUploader
import app.di.RemoteConfigManager
import app.di.RequestTracker

import app.callbacks.RideRepository

import app.route.IndexedPage
import app.route.TabPage

import app.repository2.EntryStore
import app.repository2.PlaceEntries
import app.repository2.TripStore
import app.repository2.ZoneStore
import app.repository2.MemberStore
import app.repository2.PlaceCollectionStore
import app.repository2.CollectionStore

import ib.ErrorMessage
import ib.ResultView
import ib.VerificationView

import config.ServerUrls as ServerConfig

import app.navigation.AreaService
import app.navigation.CachedLoader
import app.navigation.DriverInfoSource
import app.navigation.PointInfoSource
import app.navigation.TaggedKeyMapper
import app.navigation.WalletPaymentResolver
import app.navigation.ZoneInfoSource

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

import java.util.Objects
import java.util.Optional

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import search2.SearchSourceHolder

import app.api.Place

import app.api.Address2
import app.api.Bounds
import app.api.VerificationResult as CodeError
import app.api.AuthenticationPasswordResponse as CodeResponse
import app.api.ItemsResponse
import app.api.Location2
import uc.Verification as VerificationResult2
import app.api.Waypoint

import app.monitor.StateMonitor as ActivityTracker
import kg.ErrorEvent
import kg.LocationFlow

import app.source.PageLoader

import app.map.motion.MapOverlay

import app.flow.TaggedTask

import mk.HomePresenter

import nb.TaggedSupplier

import app.suggest.Waypoint as Record

import app.presenter3.BaseScreen

import ne.ErrorMapper

import app.geo.util.CollectionUtils
import app.geo.util.GeoMath
import app.geo.util.MoneyUtils
import app.geo.util.Pair2
import app.geo.util.Strings

import app.dispatch2.StreamNode
import app.dispatch2.TimeZoneNode

import domain.Preferences as AddressSearch

import location.LocationPresenter as FusedLocationSource

import ordering.OrderScreenState

import app.matching.ReviewPrompt
import app.matching.CountGate as TaggedFilter
import app.matching.MatchRepository

import app.routes.RouteRepository as ListSaver

import app.dispatch3.BaseController

import pd.HistoryScreen
import pd.HistoryView

import app.payment3.PaymentOrder

import location.PointType
import app.places.PlaceEntry

import app.tilecache.TaggedRunnable

import app.comms.ServerDialer

import app.session2.AppLifecycle

import app.model.ModelHolder as PaymentSelection

import tb.BasePresenter
import tb.CancelPaymentPresenter
import tb.ConfirmPresenter
import tb.PaymentResultPresenter
import tb.TaggedFunction

import app.dispatch5.TaskDispatcher as TaggedOperation

import ub.FirebasePhoneAuth

import uc.SessionStore

import vf.ChatPresenter

import app.screen.TaggedConverter
import app.screen.TaggedHandler

import app.usage.PreferenceUtils

import app.accounts.ItemsBuilder

import app.messages.OrderDetails
import app.api2.OrderSettings

import app.startup.CodeInputPresenter
import app.startup.CodeInputView
import app.startup.ResendPresenter
import app.startup.LaunchFlow
import app.startup.SmsCodeSender
import app.startup.VerificationPresenter

import yl.PaymentListView
import events.MenuEvent

import zk.AppState
import app.route.TripStep as Step

/**
 * Reactive callbacks and mappers in one class: [tag] picks the behaviour,
 * [target] is the object the behaviour works on.
 */
class TaggedDispatcher(
    @JvmField val tag: Int,
    @JvmField val target: Any?
) : Consumer<Any>, Function<Any, Any?>, BiFunction<Any, Any, Any?>, Predicate<Any>, BiPredicate<Any, Any> {

    @Throws(Throwable::class)
    override fun accept(p0: Any) {
        when (tag) {
            0 -> {
                val lifecycle: AppLifecycle = target as AppController
                if (!lifecycle.isPaused()) {
                    val socketManager = (lifecycle as BaseController).socketManager
                    if (socketManager.started) {
                        val connection = socketManager.connection
                        if (connection.callers.isEmpty()) {
                            connection.scheduleDial(0L)
                        }
                    }
                }
            }
            1 -> {
                (target as io.reactivex.rxjava3.subjects.MaybeSubject<CodeResponse>).onSuccess(p0 as CodeResponse)
            }
            2 -> {
                val session = target as ServerDialer.ServerCaller
                if (!session.closed) {
                    session.closeCaller()
                }
            }
            3 -> {
                val presenter: BasePresenter = target as CancelPaymentPresenter
                val error = p0 as Throwable
                presenter.logger.error(error)
                presenter.showError(ErrorMessage(ErrorMessage.Kind.IMPOSSIBLE_TO_CANCEL_3DS))
            }
            4 -> {
                val presenter: BasePresenter = target as PaymentResultPresenter
                val success = p0 as Boolean
                presenter.sendCommand(if (success) ResultView.Command.SHOW_SUCCESS else ResultView.Command.SHOW_ERROR)
            }
            5 -> {
                val presenter: BasePresenter = target as ConfirmPresenter
                val confirmed = p0 as Boolean
                if (confirmed) {
                    presenter.close()
                }
            }
            6 -> {
                val auth = target as FirebasePhoneAuth
                val error = p0 as Throwable
                auth.logger.logError("Error on authentication via Firebase Phone Auth", error)
            }
            7 -> {
                val presenter = target as CodeInputPresenter
                val error = CodeError.CODE_DOES_NOT_MATCH
                CodeInputView.showVerificationError(presenter.view, error)
            }
            8 -> {
                val presenter = target as ResendPresenter
                presenter.onRequestFailed()
            }
            9 -> {
                val presenter = target as LaunchFlow<*, *, *>
                val hosts = p0 as Array<String>
                ServerConfig.getCurrent().setUrls(hosts)
                val services = presenter.session.services
                val currentHosts = ServerConfig.getCurrent().wsUrls
                val socketManager = services.socketManager
                if (socketManager.started) {
                    socketManager.stop()
                    socketManager.start(currentHosts)
                }
            }
            10 -> {
                val presenter = target as VerificationPresenter<*, *, *>
                val response = p0 as CodeResponse
                val codeLength = response.codeLength
                if (codeLength != 0 && presenter.codeLength != codeLength) {
                    presenter.codeLength = codeLength
                    val codeData = VerificationView.CodeData(presenter.phone, codeLength)
                    presenter.sendCommandWithData(VerificationView.Command.SET_CODE, codeData)
                }
                val error = ErrorMapper.map(response)
                if (error != null) {
                    presenter.sendCommandWithData(VerificationView.Command.SHOW_VERIFICATION_ERROR, error)
                }
                // Statuses with ordinal 1 and 4 start the resend timer; 2, 3 and 9 are handled separately.
                val ordinal = response.result.ordinal
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        throw RuntimeException("NotRequired verification code on login by phone")
                    }
                    if (ordinal == 3) {
                        val message = "InvalidPhoneNumber error have received after requesting verification code by call provider. response = " +
                                response
                        presenter.logger.warn(message)
                        return
                    }
                    if (ordinal != 4) {
                        if (ordinal != 9) {
                            return
                        }
                        presenter.sendCommand(VerificationView.Command.NOTIFY_CALL_NOT_AVAILABLE)
                        return
                    }
                }
                presenter.startResendTimer(presenter.retryDelay(response.retryAt, response.serverTime))
            }
            11 -> {
                val request = target as VerificationPresenter.CodeRequest
                request.outer.setProgressVisible(true)
            }
            12 -> {
                val sender = target as SmsCodeSender
                val error = p0 as Throwable
                val kind = SendException.codeOf(error)
                val noConnection = SendException.SendErrorCode.NO_CONNECTION
                val logger = sender.logger
                if (kind == noConnection) {
                    logger.info("No connection on sendCodeRequestMRx.")
                } else if (kind != SendException.SendErrorCode.DISCONNECTED) {
                    logger.logError("Error on sendCodeRequestMRx.", error)
                }
            }
            13 -> {
                (target as ItemsAdapter).setItems(p0 as List<*>)
            }
            14 -> {
                val repository = target as ItemsRepository
                val response = p0 as ItemsResponse
                repository.stateSubject.onNext(response.summary)
                val items = response.items
                val list = items ?: ArrayList()
                repository.outputSubject.onNext(list)
            }
            15 -> {
                val store = target as SessionStore
                val result = p0 as VerificationResult2
                store.token = result.token
            }
            16 -> {
                val tracker = target as RequestTracker
                tracker.inProgress = true
            }
            17 -> {
                val uploader = target as LogUploader
                val config = p0 as ServerConfig
                uploader.logUrl = config.buildUrl("api/log/")
                uploader.flush()
            }
            18 -> {
                val manager = target as RemoteConfigManager
                val fetched = p0 as Boolean
                if (fetched) {
                    manager.preferences.putBoolean("remoteConfigNeedFetch", false)
                }
            }
            19 -> {
                val screen: BaseScreen = target as HistoryScreen
                (screen.view as HistoryView).adapter.submit(null)
            }
            20 -> {
                val chat = target as ChatPresenter
                val message = p0 as Message
                chat.messages.add(message)
                chat.lastTimestamp = Math.max(chat.lastTimestamp, message.valueAt(1).toLong())
                chat.render()
            }
            21 -> {
                val tracker = target as ActivityTracker
                val optional = p0 as Optional<Any?>
                tracker.currentActivity = optional.orElse(null) as Activity?
            }
            22 -> {
                val flow = target as LocationFlow
                val error = p0 as Throwable
                flow.dispatch(ErrorEvent(error))
            }
            23 -> {
                val source = target as FusedLocationSource
                val error = p0 as Throwable
                source.logger.logError("FusedLocationProviderClient connectionPossibleCRx exception.", error)
            }
            24 -> {
                val preferences = target as SharedPreferences
                val isRooted = p0 as Boolean
                PreferenceUtils.putEnum(preferences, "IS_ROOTED_KEY", if (isRooted) RootChecker.RootStatus.YES else RootChecker.RootStatus.NO)
            }
            25 -> {
                (target as Array<Any?>)[0] = p0
            }
            26 -> {
                val reader = target as CaptchaPresenter
                val code = p0 as String
                reader.pending = null
                val listener = reader.listener
                if (listener != null) {
                    val sender = (listener as SmsCodeSender.ReaderListener).outer
                    if (!sender.finished) {
                        sender.submitCode(code)
                    }
                }
            }
            27 -> {
                (target as MapOverlay).onVisibilityChanged(p0 as Boolean)
            }
            28 -> {
                val node = target as StreamNode
                val error = p0 as Throwable
                val message = "Method onError was invoked in StreamNode. Class = " + node.javaClass.name
                node.logger.logError(message, error)
            }
            else -> {
                val node: StreamNode = target as TimeZoneNode
                node.moveToState("STATE_TIME_ZONE_OK")
            }
        }
    }

    @Throws(Throwable::class)
    override fun apply(p0: Any): Any? {
        return when (tag) {
            0 -> {
                val checker = target as MatchRepository
                val optional = p0 as Optional<Any?>
                optional.map(TaggedMapper(3, checker)).orElseGet(TaggedSupplier(20))
            }
            1 -> {
                val prompt = target as ReviewPrompt
                val action = p0 as String
                val ordersCount = prompt.preferences.getInt("store_review_orders_count_tag", 0)
                val result: io.reactivex.rxjava3.core.Maybe<*>
                if (action == "rate") {
                    result = io.reactivex.rxjava3.core.Maybe.just(action)
                } else {
                    val config = prompt.config
                    val thresholdReader = TaggedCallable(24, config)
                    val configFetch = config.load()
                    val thresholdOperation = TaggedOperation(14, thresholdReader, "review_orders_threshold")
                    val threshold = io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(configFetch,
                            thresholdOperation as Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Int>>).defaultIfEmpty(1)
                    val filter = TaggedFilter(ordersCount, 1, action)
                    result = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(threshold, filter as Function<Int, io.reactivex.rxjava3.core.MaybeSource<Any?>>)
                }
                result
            }
            2 -> {
                val presenter = target as TripOptionsPresenter
                val selection = p0 as PaymentSelection
                val callback = TaggedAction(4, presenter)
                WalletPaymentResolver.resolveTopUpMethod(selection, callback)
            }
            3 -> {
                val presenter = target as MenuPresenter
                val optional = p0 as Optional<*>
                val items = LinkedList<Pair2<*, *>>()
                items.add(Pair2(MenuEvent.Item.SAVED_PLACES, null))
                if (presenter.services.settings().appearance.isAvailable()) {
                    items.add(Pair2(MenuEvent.Item.APPEARANCE, null))
                }
                val contacts = (presenter.model() as AppState).contacts
                // The contact section is shown when at least one contact channel is set.
                if (Strings.hasText(contacts.phone) || Strings.hasText(contacts.email)
                        || Strings.hasText(contacts.whatsApp) || Strings.hasText(contacts.telegram)
                        || Strings.hasText(contacts.viber) || Strings.hasText(contacts.website)
                        || Strings.hasText(contacts.facebook) || Strings.hasText(contacts.instagram)
                        || Strings.hasText(contacts.vkontakte) || Strings.hasText(contacts.twitter)
                        || Strings.hasText(contacts.skype)) {
                    items.add(Pair2(MenuEvent.Item.GET_IN_TOUCH, null))
                }
                if (optional.isPresent()) {
                    items.add(Pair2(MenuEvent.Item.UPDATE_AVAILABLE, null))
                }
                items
            }
            4 -> {
                val presenter = target as PlacesPresenter
                val waypoint = p0 as Waypoint
                val interactor = presenter.interactor
                interactor.execute<Any?>(presenter, TaggedTask(10, interactor, waypoint), TaggedHandler(interactor, 24)).ignoreElement()
            }
            5 -> {
                val loader = target as CachedLoader
                val requests = p0 as List<*>?
                var observable: io.reactivex.rxjava3.core.Observable<*>
                if (requests != null && !requests.isEmpty()) {
                    val missing = CollectionUtils.map(requests, TaggedKeyMapper(1))
                    val cached = HashMap<Place, Any?>()
                    for (request in requests as List<Pair2<*, *>>) {
                        if (CachedLoader.firstValid(request.second as List<*>) != null) {
                            cached.put(request.first as Place, CachedLoader.firstValid(request.second as List<*>))
                        }
                    }
                    missing.removeAll(cached.keys)
                    if (cached.size > 0) {
                        observable = io.reactivex.rxjava3.core.Observable.just(cached)
                    } else {
                        observable = io.reactivex.rxjava3.core.Observable.empty<Any>()
                    }
                    if (!missing.isEmpty()) {
                        val remote = loader.remote.load(missing)
                        Objects.requireNonNull(remote, "other is null")
                        observable = io.reactivex.rxjava3.core.Observable.concat(observable, remote)
                    }
                } else {
                    observable = io.reactivex.rxjava3.core.Observable.empty<Any>()
                }
                observable
            }
            7 -> {
                val presenter = target as TripOptionsPresenter
                val event = p0 as ClickEvent
                presenter.optionsById.get(event.payload as Int?)
            }
            8 -> {
                val waypoint = target as Waypoint
                waypoint.address = p0 as Address2
                waypoint
            }
            10 -> {
                val presenter = target as PaymentCardPresenter
                val optional = p0 as Optional<Any?>
                val selection = optional.orElse(Pair2<Any?, Any?>(null, null)) as Pair2<*, *>
                val draft = presenter.draft
                val price = MoneyUtils.create(draft.price(), draft.currency())
                val creator: OrderCreator = presenter.model() as OrderCreator
                val bounds = draft.bounds()
                val selectedBounds = selection.first as Bounds?
                val note = selection.second as String?
                val details = OrderDetails(bounds, price)
                details.selectedBounds = selectedBounds
                details.note = note
                creator.createOrder(details)
            }
            13 -> {
                (target as CollectionStore).addCollection(p0 as Bounds)
            }
            14 -> {
                val loader = target as PlaceCollectionStore
                loader.clearPlaces()
            }
            15 -> {
                (target as ZoneStore).addZone(p0 as PlaceEntry)
            }
            16 -> {
                val stamper = target as RideRepository
                val record = p0 as Record
                record.timestamp = stamper.clock.now()
                record
            }
            17 -> {
                val loader = target as EntryStore
                loader.clearEntries()
            }
            18 -> {
                (target as PlaceEntries).removePlaceEntry(p0 as Bounds)
            }
            19 -> {
                (target as AddressSearch).observeDouble(p0 as String)
            }
            20 -> {
                val loader = target as TripStore
                val pair = p0 as Pair2<*, *>
                loader.addTrips(pair.first as Bounds, pair.second as List<PaymentOrder>)
            }
            21 -> {
                val loader = target as MemberStore
                loader.clearMembers()
            }
            22 -> {
                val source = target as ZoneInfoSource
                val bounds = p0 as Bounds
                val single = source.repository.fetch(bounds)
                val converter = TaggedConverter(9)
                single.mapOptional(converter)
            }
            23 -> {
                val source = target as DriverInfoSource
                val bounds = p0 as Bounds
                val single = source.repository.fetch(bounds)
                val converter = TaggedConverter(13)
                single.mapOptional(converter)
            }
            24 -> {
                val source = target as PointInfoSource
                val bounds = p0 as Bounds
                val maybe = source.repository.find(bounds)
                val converter = TaggedConverter(14)
                maybe.mapOptional(converter)
            }
            25 -> {
                val service = target as AreaService
                val bounds = p0 as Bounds
                service.areas.loadArea(bounds).toObservable()
            }
            26 -> {
                val router = target as SearchSourceHolder
                val request = p0 as Pair2<*, *>
                val isPickup = (request.second as PointType) == PointType.PICKUP
                val query = request.first as String?
                val source = if (isPickup) {
                    router.localSource
                } else {
                    router.remoteSource
                }
                source.resultsSubject.onNext(true)
                val text = Strings.normalize(query)
                if (Strings.hasText(text)) source.searchByAddress(text).distinctUntilChanged() else source.searchByName(text)
            }
            27 -> {
                val loader = target as PageLoader
                val page = p0 as Int
                val single = loader.api.loadPage(page)
                val handler = TaggedFunction(8, loader, page)
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(single, handler).toMaybe()
            }
            else -> {
                val saver = target as ListSaver
                val list = p0 as List<*>
                val task = TaggedRunnable(17, saver, list)
                io.reactivex.rxjava3.core.Completable.fromAction(task)
            }
        }
    }

    @Throws(Throwable::class)
    override fun test(p0: Any): Boolean {
        return when (tag) {
            9 -> {
                val presenter = target as AddressPresenter
                (p0 as Step) === presenter.currentStep
            }
            11 -> {
                val page: IndexedPage = target as TabPage
                val entry = p0 as Pair2<*, *>
                (entry.first as Int) == page.getIndex()
            }
            else -> {
                val presenter = target as HomePresenter
                (p0 as Step) === presenter.currentStep
            }
        }
    }

    @Throws(Throwable::class)
    override fun test(p0: Any, p1: Any): Boolean {
        val first = p0 as Location2
        val second = p1 as Location2
        return GeoMath.distance(first, second) < 50.0f
    }

    @Throws(Throwable::class)
    override fun apply(p0: Any, p1: Any): Any? {
        val state = target as OrderScreenState
        val settings = p0 as OrderSettings
        val collection = p1 as Collection<*>
        val items = ItemsBuilder.build(state)
        return PaymentListView.State(settings.paymentMethods ?: ArrayList<Any?>(), items, collection)
    }
}
