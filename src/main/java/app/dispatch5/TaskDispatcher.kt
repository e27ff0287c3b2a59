/*
 * Routes many unrelated callbacks through one class. Each instance carries a caseId, a receiver
 * and an argument, and the interface methods cast those two fields to the types their branch
 * expects. The incoming value (a stream item, a pending task, a file or a list item) is then
 * combined with them. accept, apply, then and run choose their branch by caseId; the other methods
 * have one behaviour each and ignore it. Results either change the receiver's state or return a
 * new Rx source that does its work when subscribed. An instance built with a receiver or argument
 * that does not match its case fails at the first cast.
 */
package app.dispatch5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import api.AccountInfo
import api.FeeResponse
import api.TripRequest

import appinfo.UpdateInfo

import app.itembinding.ItemBinder
import app.adapter.ItemView as ViewHolder

import booking.MissingTariffErrors
import booking.TariffMappers

import inapp.DisplayCallbacks
import app.inapp.ImpressionStore
import app.inapp.LimitCounter
import campaigns.RateLimitStore
import app.inapp.StorageTasks

import captcha.RecaptchaVerifier

import checkout.PaymentProcessor
import checkout.TokenLoader

import checks.PaymentChecker

import compat.Sdk

import components.DeferredValue
import components.ValueProvider

import app.cancel.CancelResult as ConfirmationResult
import confirm.ConfirmationState

import converters.PlaceConverter

import crypto.Digester

import data.Callbacks
import data.KeyValueReader
import data.Mappers

import defaults.Defaults

import digests.DigestFactory

import dispatch.Runnables

import encoding.Hex

import errors.ErrorHandlers

import events.Results

import eventstore.EventStore

import failures.FailureForwarders

import fares.Closers
import fares.FareBinder
import fares.FareRow
import fares.FareViews

import fileloader.FileLoader

import filesync.FileSource
import filesync.FileSync

import filters.Predicates

import format.FormattingBinder

import forwarding.SuccessForwarders

import guard.SyncGuard

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableNever as h0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter as q0_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap

import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.Optional
import app.api.Address2
import app.api.Location2
import app.session.SessionProcessor
import java.util.Spliterators
import java.util.concurrent.Executor
import java.util.stream.StreamSupport

import maps.MapController

import campaigns.RateLimit

import metrics.DroppedEvent

import app.api.CreditCardStatus as OfferStatus
import model.ResultCode
import model.SuccessOutcome
import app.billing.PaymentMethod as TopUpChannel

import money.Currencies

import offers.OfferResultHandler

import options.TariffOption

import pipeline.Listeners
import pipeline.Steps

import app.callbacks.PaymentRepository as NearbyPlaceSaver
import places.PlaceFunctions

import places.PlaceBuffer
import placesapi.PlaceData

import platform.PhoneVerifier
import platform.PlaceDetailsLoader
import platform.PlayStoreLauncher
import platform.UpdateFlow

import polling.PollRequest
import polling.Poller

import app.inapp.Impression
import app.inapp.ImpressionList

import protocol.LocationInfo
import app.api.NearbyPlace
import app.api2.PaymentMethod
import geometry.Position
import protocol.RouteQuery
import protocol.TariffList

import repository.ApiClient
import repository.RequestFunctions
import repository.ResponseChecks

import app.geo.util.Strings

import results.ResultMappers

import app.api2.PaymentOption
import rides.RideClient
import rides.RideList

import routes.RouteValidator

import routing.ApiRouteSource

import safety.RecaptchaResponse
import safety.TokenResult

import security.PhoneKeyWriter

import state.AppState

import support.MapFunctions
import support.TaskFunctions

import tariffs.TariffFilter
import tariffs.TariffPresenter

import tasks.CompletionListener
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskContinuation

import topup.ConfirmationMappers
import topup.GoPayMappers

import transforms.ResultFunctions

import trips.TripController
import trips.TripOffer
import trips.TripRef

import update.ResultSuppliers
import update.UpdateInstaller
import update.UpdateResult
import update.UpdateType

import app.geo.util.GeoMath as Geo
import app.api.Waypoint
import util.Ids
import app.geo.util.Pair2 as Tuple

import wallet.PaymentUpdate
import wallet.PaymentsPresenter
import wallet.TopUpPresenter
import wallet.TopUpResultMappers

// Shared callback; caseId selects which behaviour an instance stands for.
class TaskDispatcher(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : io.reactivex.rxjava3.functions.Consumer<Any>, FileLoader.Callback, SyncGuard.CriticalSection<Any?>,
    DeferredValue.Handler<Any?>, io.reactivex.functions.Action, io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.MaybeOnSubscribe<Any?>, io.reactivex.functions.Predicate<Any?>, TaskContinuation<Any?, Any?>,
    CompletionListener<Any?>, io.reactivex.rxjava3.functions.Function<Any, Any>, SuccessListener<Any?>,
    ItemBinder<Any?> {

    /**
     * Handles a finished load for the sync slave held in receiver. The source from argument and
     * the loaded file are stored before the slave's onReady callback runs, so that callback
     * already sees both; with no onReady set, only the slave is updated.
     */
    override fun onLoaded(file: File) {
        val slave = receiver as FileSync.Slave
        val source = argument as FileSource
        slave.source = source
        slave.file = file
        val onReady = slave.onReady
        onReady?.run()
    }

    /**
     * Runs one of seven stream-item handlers chosen by caseId. Cases 0 to 6 each expect their own
     * receiver and argument types, and any other caseId saves a nearby place's address name.
     */
    override fun accept(value: Any) {
        when (caseId) {
            0 -> {
                // Stores the new position and its info on the presenter and moves the map view to
                // that position.
                val presenter = receiver as LocationPresenter
                val info = argument as LocationInfo
                val optional = value as Optional<*>
                // An empty Optional becomes a null position, which is still stored on the
                // presenter, but the map is then left where it was.
                val position = optional.orElse(null) as Position?
                presenter.position = position
                presenter.info = info
                val view = presenter.view
                if (view != null) {
                    val controller = view as MapController<*, *>
                    if (position != null) {
                        // The controller is initialized once, on the first non-null position,
                        // before the map is moved; later positions only move the map.
                        if (!controller.initialized) {
                            controller.initialized = true
                            controller.initialize()
                        }
                        controller.map.moveTo(position)
                    }
                }
                // Info queued on the presenter is shown after every position update, whether or
                // not a position arrived.
                val pending = presenter.pendingInfo
                if (pending != null) {
                    presenter.showInfo(pending, false)
                }
            }
            // Opens a store page, from the URL in argument, in the activity passed as value.
            1 -> {
                val url = argument as String?
                val context: Context = value as Activity
                // A null or blank URL shows the failure toast and then throws
                // PlayStoreLauncher.LAUNCH_ERROR, so the caller's stream ends with that error
                // instead of going on.
                if (url.isNullOrBlank()) {
                    Toast.makeText(context, com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.General_Toast_GooglePlayFailed, 0).show()
                    throw PlayStoreLauncher.LAUNCH_ERROR
                }
                val uri = Uri.parse(
                    if (url.startsWith("https://play.google.com/store/apps/"))
                        url.replace("https://play.google.com/store/apps/", "market://")
                    else url
                )
                val intent = Intent("android.intent.action.VIEW", uri)
                // The intent is started only when some activity resolves it, which keeps
                // startActivity from failing when nothing can handle the URI; the toast reports
                // that case instead.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.General_Toast_GooglePlayFailed, Toast.LENGTH_LONG).show()
                }
            }
            // Derives a phone key from the stored user profile and writes it to the writer's
            // storage.
            2 -> {
                val writer = receiver as PhoneKeyWriter
                val state = argument as AppState
                val profile = state.getUserProfile()
                // Nothing is written when there is no profile or its phone has no text, so any
                // earlier stored key stays as it was.
                if (profile != null && Strings.hasText(profile.phone)) {
                    // The phone number with a fixed prefix is digested, hex-encoded and cut to its
                    // first 16 characters, so the same phone always gives the same stored value.
                    val s = "secret:" + profile.phone
                    val hash = Hex.encode(Digester(DigestFactory(14)).digest(s.toByteArray(Digester.CHARSET)))
                            .substring(0, 16)
                    val storage = writer.storage
                    // A writer without storage drops the value without error.
                    storage?.put("USER_PHONE_KEY", hash)
                }
            }
            // Keeps a ride entry in its sorted place after its trip has changed.
            3 -> {
                val list = receiver as RideList
                val entry = argument as RideList.Entry
                val items = list.items
                // With a single item there is nothing to reorder, so only the entry's key is
                // refreshed from its trip.
                if (items.size == 1) {
                    entry.key = RideList.Key(entry.trip)
                } else if (list.comparator.compare(entry.trip, entry.key) != 0) {
                    val oldIndex = list.indexOf(entry.key)
                    // The entry is found and removed under its old key before that key is
                    // replaced, because the search must look where the entry was sorted; a missing
                    // entry gives -1 and nothing is removed.
                    if (oldIndex >= 0) items.removeAt(oldIndex)

                    entry.key = RideList.Key(entry.trip)
                    // a negative result encodes the insertion point
                    val newIndex = list.indexOf(entry).let { if (it >= 0) it else -it - 1 }
                    // For example, if the search after removal returns -3, the entry is inserted
                    // at index 2.
                    list.items.add(newIndex, entry)

                    // Subscribers to moves get the old and the new index, for example (4, 2); the
                    // old index is -1 when the entry was not found.
                    list.moves.onNext(Tuple(oldIndex, newIndex))
                }
            }
            // Stores a finished address lookup on the refresher and passes a found address on to
            // its session processor.
            4 -> {
                val refresher = receiver as ConfigRefresher
                // An empty Optional stores a null result, which still replaces the earlier one.
                val result = (value as Optional<*>).orElse(null) as Address2?
                // The finished fetch becomes the cache that later requests are timed and measured
                // against; a found address is shown on the session's view.
                refresher.currentResult = result
                refresher.lastFetched = argument as Location2
                val processor = refresher.target
                if (processor != null && result != null) {
                    // The processor is updated only once, on the first address it receives; later
                    // addresses only reach the view.
                    if (!processor.hasAddress) {
                        processor.hasAddress = true
                        processor.update()
                    }
                    processor.view.showAddress(result)
                }
            }
            // Reports a trip offer's outcome to the handler's listener.
            5 -> {
                val handler = receiver as OfferResultHandler
                val offer = argument as TripOffer
                val result = value as ResultCode
                // A result other than OK produces no callback at all.
                if (result == ResultCode.OK) {
                    val status = offer.details.status
                    // Both ACCEPTED and ACCEPTED_PENDING count as accepted; every other status
                    // goes to onDeclined.
                    val accepted = status == OfferStatus.ACCEPTED || status == OfferStatus.ACCEPTED_PENDING
                    val listener = handler.listener
                    if (accepted) listener.onAccepted(offer) else listener.onDeclined(offer)
                }
            }
            // Refreshes the payments screen when an update for one of its pending items completes.
            6 -> {
                val presenter = receiver as PaymentsPresenter
                val item = argument
                val update = value as PaymentUpdate
                // Because && short-circuits, an unfinished update leaves the item pending. A
                // completed update for an item that is not in the pending set does not refresh.
                if (update.completed && presenter.pendingItems.remove(item))
                    presenter.refresh()
            }
            else -> {
                // Any other caseId sends the address in value to the server as the name for the
                // nearby place in argument.
                val saver = receiver as NearbyPlaceSaver
                val place = argument as NearbyPlace
                val position = value as Address2
                // The update's result is not observed here. Keeping the disposable in the saver's
                // container lets the saver dispose of it together with its other subscriptions.
                val disposable = saver.remote.updateAddressName(position, place.placeId).subscribe()
                saver.disposables.add(disposable)
            }
        }
    }

    /**
     * Maps a stream value for the case in caseId, mostly into a new Rx source that works only when
     * subscribed. Cases 13, 14 and 18 compute their value right away, and any caseId not listed
     * handles a fee confirmation response.
     */
    override fun apply(value: Any): Any {
        when (caseId) {
            4 -> {
                // Appends an impression to the stored list and returns a completable that writes
                // the updated list.
                val store = receiver as ImpressionStore
                val impression = argument as Impression
                val stored = value as ImpressionList
                // The updated list is built through a builder seeded with the stored list; the
                // returned write runs only when it is subscribed.
                val builder = ImpressionList.newBuilder(stored)
                builder.l()
                ImpressionList.appendImpression(impression, builder.n as ImpressionList)
                val updated = builder.j() as ImpressionList
                val write = io.reactivex.internal.operators.completable.CompletableFromCallable(StorageTasks(0, store.storage, updated))
                // Only after the write completes are the store and the updated list handed to
                // Callbacks, so a failed write skips that step.
                return write.doOnComplete(
                        Callbacks(6, store, updated))
            }
            // Picks the tariff option for selectedId out of a fresh tariff list and makes it the
            // presenter's selection.
            13 -> {
                val presenter = receiver as TariffPresenter
                val selectedId = argument as String
                val tariffs = value as TariffList
                // The id is stored on the presenter before the pipeline below is built and run.
                presenter.selectedId = selectedId
                val controller = presenter.controller
                val items = tariffs.items
                val converted = Observable.fromIterable(items)
                        .map(Steps(controller, TariffMappers(1, presenter), TariffFilter(presenter), 2))
                val filtered = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(converted, Predicates(27))
                        .map(MapFunctions(22))
                val mapped = q0_2(filtered, ResultFunctions(1))
                // The blocking iterator needs a positive prefetch size. Rx's default buffer size
                // is taken and checked here, and the check throws if the size is not positive.
                val capacity = io.reactivex.rxjava3.core.Flowable.bufferSize()
                io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(capacity, "capacityHint")
                // Iterating blocks the calling thread until the first option arrives or the stream
                // ends.
                val iterator = io.reactivex.rxjava3.internal.operators.observable.BlockingObservableIterable<Any>(mapped, capacity).iterator()
                // The first converted option wins. An empty result throws the error built by
                // MissingTariffErrors from the tariff items, so apply fails instead of returning
                // null.
                val option = StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterator, 0), false)
                        .onClose(Closers(3, iterator))
                        .findFirst()
                        .orElseThrow(MissingTariffErrors(3, items)) as TariffOption
                presenter.selected = option
                // The chosen option gets the presenter's selection listener after it becomes
                // presenter.selected.
                option.listener = presenter.selectionListener
                return option
            }
            // Reads the value stored under the key in argument, passes it through the mapper in
            // receiver and wraps the mapped value with Results.of.
            14 -> {
                val mapper = receiver as io.reactivex.rxjava3.functions.Function<Any?, Any?>
                val key = argument as String
                return Results.of(mapper.apply((value as KeyValueReader).read(key)))
            }
            // Installs the update with the id in argument; its completion is turned into a Single
            // whose value comes from ResultSuppliers.
            15 -> {
                val installer = receiver as UpdateInstaller
                val id = argument as String
                val completable = installer.install(id)
                val result = io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle(completable, ResultSuppliers(), null)
                // An install error first goes to ErrorHandlers(1) and is then replaced by the
                // FAILED status, so subscribers get a status value instead of an error.
                val handled = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(result, ErrorHandlers(1))
                return io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(handled, null, UpdateResult.Status.FAILED)
            }
            // Wraps phone verification in SingleCreate, so the verifier, the international number
            // and the activity are used only once the Single is subscribed.
            16 -> {
                val verifier = receiver as PhoneVerifier
                val internationalNumber = argument as String
                val activity = value as Activity
                return io.reactivex.rxjava3.internal.operators.single.SingleCreate(Steps(verifier, internationalNumber, activity, 3))
            }
            // Builds the update flow for the given info; only UpdateType.REQUIRED marks it as
            // required, and the callable runs on subscription.
            17 -> {
                val launcher = receiver as PlayStoreLauncher
                val updateType = argument as UpdateType
                val info = value as UpdateInfo
                val required = updateType == UpdateType.REQUIRED
                return io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(UpdateFlow(info, required, launcher))
            }
            // Converts the first place in the buffer into the app's place details.
            18 -> {
                val loader = receiver as PlaceDetailsLoader
                val place = argument as NearbyPlace
                val buffer = value as PlaceBuffer
                try {
                    return PlaceConverter.convert(buffer.get(0) as PlaceData)
                } catch (e: Exception) {
                    // A failed conversion is logged and then rethrown with the nearby place's id
                    // in its message, so the id reaches both the log and the subscriber.
                    loader.logger.error("Error on loading place details on android platform for nearby place ${place.placeId}", e)
                    throw Exception(
                            "Error on loading place details on android platform for nearby place ${place.placeId}",
                            e)
                } finally {
                    // The buffer is released on both paths, after the value or the exception has
                    // been produced.
                    buffer.release()
                }
            }
            // Checks the waypoints of a route request and asks the server for routes only when the
            // route is usable.
            20 -> {
                val validator = receiver as RouteValidator
                val source = argument as RouteSource
                val request = value as Tuple<*, *>
                val places = request.first as List<*>
                val logger = validator.logger
                var valid = false
                var hasNullPoint = false
                // One null waypoint is enough: it is logged with the whole list, and the remaining
                // waypoints are not checked.
                for (place in places) {
                    if (place == null) {
                        logger.error("Places = $places", IllegalArgumentException("Null point in route."))
                        hasNullPoint = true
                        break
                    }
                }
                if (!hasNullPoint) {
                    // For example, two waypoints at a distance of 50 give the warning and an empty
                    // list. Three or more waypoints are accepted whatever their distances, and one
                    // or no waypoint is rejected without any log.
                    if (places.size == 2 && Geo.distance((places[0] as Waypoint).location, (places[1] as Waypoint).location) < 100.0f) {
                        logger.warn("Route distance less then min value.")
                    } else if (places.size > 1) {
                        valid = true
                    }
                }
                return if (valid) {
                    // The second element of the request pair is the order id that the query is
                    // built for.
                    val orderId = request.second as Long
                    val client = (source as ApiRouteSource).client
                    val query = RouteQuery(orderId)
                    query.points = places
                    val routes = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(client.request(query), ResultFunctions(9))
                    // A failed request becomes an empty list, so a rejected route and a server
                    // error both reach the subscriber as an empty list.
                    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(routes, null, Collections.emptyList<Any?>()).toObservable()
                } else {
                    Observable.just(Collections.emptyList<Any?>())
                }
            }
            // Loads the trip from the server when value holds something; an empty Optional emits
            // Defaults.EMPTY once instead.
            21 -> {
                val client: ApiClient = receiver as RideClient
                val trip = argument as TripRef
                return if ((value as Optional<*>).isPresent) {
                    val response = client.request(TripRequest(trip.getTripId()))
                    // switchMap drops the earlier inner stream whenever a new mapped response
                    // arrives and follows the one built by Callbacks with the client and trip.
                    SingleMap(response, Mappers(24))
                            .toObservable()
                            .switchMap(Callbacks(16, client, trip))
                } else Observable.just(Defaults.EMPTY)
            }
            // Polls with value and follows the updates with a stream that never ends.
            22 -> {
                val poller = receiver as Poller
                val request = argument as PollRequest
                val updates = poller.poll(value)
                // Each update goes to Callbacks with the poller and request as it is emitted.
                // Because ObservableNever is concatenated after the updates, the result never
                // completes once they finish, though an error from the updates still ends it.
                return Observable.concat(
                        io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(updates, Callbacks(2, poller, request),
                                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION),
                        h0_2.INSTANCE)
            }
            // Decides whether the account can pay, emitting NO_PAYMENT as an error when it cannot.
            23 -> {
                val checker = receiver as PaymentChecker
                val account = argument as AccountInfo
                val optional = value as Optional<*>
                var option: PaymentOption? = null
                if (optional.isPresent) {
                    option = optional.get() as PaymentOption
                }
                // The error needs all three: no positive balance, cash not allowed, and no option
                // with a valid method id. For example, a balance of 0 with cash disallowed and no
                // option fails, while a balance of 500 passes with a null option in the pair.
                return if (account.balance <= 0L && !checker.cashAllowed && (option == null || !Ids.isValid(option.methodId))) {
                    io.reactivex.rxjava3.core.Maybe.error<Any>(PaymentChecker.NO_PAYMENT)
                } else io.reactivex.rxjava3.core.Maybe.just(Tuple(option, account))
            }
            // Fetches the tokens and maps them to a Maybe through RequestFunctions built with the
            // key in argument.
            25 -> {
                val loader = receiver as TokenLoader
                val key = argument as String
                return loader.tokens.fetch().flatMapMaybe(RequestFunctions(24, key))
            }
            // Authorizes the payment method in argument when there is one and maps the
            // authorization together with the outcome; with a null method, the outcome is emitted
            // as it is.
            24 -> {
                val processor = receiver as PaymentProcessor
                val paymentMethod = argument as PaymentMethod?
                val outcome = value
                return if (paymentMethod != null) {
                    val authorization = processor.services.gateway.authorize(paymentMethod)
                    SingleMap(authorization, ResultMappers(28, outcome))
                } else Single.just(outcome as SuccessOutcome)
            }
            // Starts a top-up for the payment method in value, with the code in argument, through
            // the path chosen by the settings method's ordinal.
            26 -> {
                val presenter = receiver as TopUpPresenter
                val code = argument as String
                val paymentMethod = value as PaymentMethod
                val settings = presenter.settings
                val method = settings.method
                val gateway = settings.gateway
                val amount = presenter.amount
                var single: Single<*>? = null
                // Ordinals 1 and 3 call the service's card and gateway top-ups. Ordinals 2, 4 and
                // 5 first charge the gateway in the amount's currency through a TopUpChannel
                // constant.
                when (method.ordinal) {
                    1 -> {
                        single = presenter.service.topUpWithCard(paymentMethod, presenter.account, amount, code)
                    }
                    2 -> {
                        val service = presenter.service
                        // Without that repository on the service, this branch emits an error
                        // Single instead of charging.
                        single = if (service.applePay == null) {
                            Single.error<Any>(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                        } else {
                            // The currency code must map to a known currency; requireNonNull
                            // throws before any charge is started.
                            val currency = Currencies.fromCode(amount.currencyCode)
                            Objects.requireNonNull(currency)
                            val charge = gateway.charge(TopUpChannel.BY_APPLE_PAY, currency)
                            io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(charge, ConfirmationMappers(service, paymentMethod, amount))
                        }
                    }
                    3 -> {
                        single = presenter.service.topUpWithGateway(paymentMethod, gateway, amount)
                    }
                    4 -> {
                        val service = presenter.service
                        val currency = Currencies.fromCode(amount.currencyCode)
                        Objects.requireNonNull(currency)
                        val charge = gateway.charge(TopUpChannel.BY_GOPAY, currency)
                        // The charge result is first passed to service.goPay through
                        // PlaceFunctions and only then mapped by GoPayMappers.
                        val approved = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(charge, PlaceFunctions(11, service.goPay))
                        single = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(approved, GoPayMappers(service, paymentMethod, amount))
                    }
                    5 -> {
                        val service = presenter.service
                        val currency = Currencies.fromCode(amount.currencyCode)
                        Objects.requireNonNull(currency)
                        val charge = gateway.charge(TopUpChannel.BY_MTN, currency)
                        // The charge result is checked through ResponseChecks before it is mapped
                        // to the confirmation.
                        val checked = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(charge, ResponseChecks(25, service))
                        single = io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(checked, ConfirmationMappers(service, paymentMethod, amount))
                    }
                }
                // Whichever branch ran, its Single goes through TopUpResultMappers with the
                // presenter and method, giving a Maybe.
                return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(single!!, TopUpResultMappers(presenter, method, 0))
            }
            27 -> {
                // The wallet top-up's confirmation (app.payment.WalletTopUpPresenter.startTopUp),
                // for the wallet found: the top-up goes to the server, paid from the card shown or
                // else from the account of the top-up's method in its currency (the CVV, asked for a
                // card that needs one, is no part of the request: WalletRepository.load); the
                // server's answer is the top-up's payment, which the screen checks
                // (handlePaymentResult), and a completed one goes on as the amount added.
                val presenter = receiver as app.payment.WalletTopUpPresenter
                // Here value is the wallet target of the top-up, while the amount comes from
                // presenter.wallet.
                val wallet = value as app.api.Bounds
                val params = presenter.topUpParams
                val amount = presenter.wallet
                // A card shown on the presenter wins. Without one, the source is selected from
                // params.track by method and currency, and it is null when track is missing too.
                val source = presenter.card?.method?.id ?: params.track?.select(params.topUpMethod, amount.currency)
                // observeOn moves the server's answer to the main scheduler before
                // handlePaymentResult runs. The Balance divides the amount by 100.0, so 1250 is
                // emitted as 12.5 with the currency's name; an empty result from
                // handlePaymentResult emits nothing.
                return presenter.topUpService.walletRepository.load(wallet, source, amount)
                    .observeOn(app.schedulers.AppSchedulers.main)
                    .flatMapMaybe { presenter.handlePaymentResult((it as app.api2.TopUpPayment).profile(), params.topUpMethod) }
                    .map { messages.Balance(amount.amount / 100.0, amount.currency.name) }
            }
            else -> {
                // Handles the server's answer to a trip fee confirmation.
                val controller = receiver as TripController
                val state = argument as ConfirmationState
                val response = value as FeeResponse
                // A successful response confirms the trip on the controller and completes without
                // a value.
                return if (response.success) {
                    controller.onConfirmed()
                    io.reactivex.rxjava3.core.Maybe.empty<Any>()
                } else {
                    var result = ConfirmationResult.FAILED
                    // Only a fee-required response that carries a fee stores that fee on the state
                    // and asks for fee confirmation; a fee-required response without a fee still
                    // gives FAILED.
                    if (response.feeRequired) {
                        val fee = response.fee
                        if (fee != null) {
                            state.fee = fee
                            result = ConfirmationResult.CONFIRM_FEE_REQUIRED
                        }
                    }
                    io.reactivex.rxjava3.core.Maybe.just(result)
                }
            }
        }
    }

    /**
     * Binds a fare row to its views, using the formatter from the binder in receiver.
     */
    override fun bind(item: Any?, holder: ViewHolder) {
        val binder: FormattingBinder = receiver as FareBinder
        val texts = argument as FareViews.Strings
        val row = item as FareRow
        val views = holder as FareViews.Row
        // An amount of exactly 0.0 shows the no-fare text; any other amount, for example 12.5, is
        // formatted.
        views.amountView().setValue(if (row.amount != 0.0) binder.getFormatter().format(row.amount) else texts.noFareText())
        views.rowView().setVisible(row.visible)
    }

    /**
     * Continues a pending task in one of three ways chosen by caseId.
     */
    override fun then(task: PendingTask<Any?>): Any? {
        when (caseId) {
            10 -> {
                val context = receiver as Context
                val intent = argument as Intent
                // Only on a recent SDK with a task result of 402 is the intent sent again by
                // binding to the messaging service; any other case returns the original task.
                return if (Sdk.isRecent() && (task.getResult() as Int) == 402) {
                    // The inline executor runs the chained step on whichever thread completes the
                    // binding task.
                    com.google.firebase.messaging.FcmBroadcastProcessor.bindToMessagingService(context, intent)
                            .chain(java.util.concurrent.Executor { it.run() }, TaskFunctions(19))
                } else task
            }
            11 -> {
                val requests = receiver as com.google.firebase.messaging.RequestDeduplicator
                val key = argument as String
                // The key is removed while holding the deduplicator's lock, so no other thread
                // synchronizing on it sees the map mid-change; the task itself is passed on
                // unchanged.
                synchronized(requests) {
                    requests.getTokenRequests.remove(key)
                    return task
                }
            }
            else -> {
                // Any other caseId hands the task to the config fetch, with 0 as the interval
                // argument and the headers from argument.
                val fetcher = receiver as com.google.firebase.remoteconfig.internal.ConfigFetchHandler
                val headers = argument as Map<*, *>
                return fetcher.fetchIfCacheExpiredAndNotThrottled(task, 0L, headers)
            }
        }
    }

    /**
     * Records each payload key's count as dropped for the invalid-payload reason. An empty map
     * records nothing, and null is returned because the section has no result.
     */
    override fun execute(): Any? {
        val store = receiver as EventStore
        val counts = argument as Map<*, *>
        for ((key, count) in counts) {
            // Counts are held as Int and widened to Long for the metrics call; a value that is not
            // an Int fails the cast.
            store.metrics.recordDropped((count as Int).toLong(),
                    DroppedEvent.Reason.INVALID_PAYLOD,
                    key as String)
        }
        return null
    }

    /**
     * Passes the provider to both handlers in order; if the first one throws, the second is not
     * called.
     */
    override fun handle(provider: ValueProvider<Any?>) {
        val first = receiver as DeferredValue.Handler<Any?>
        val second = argument as DeferredValue.Handler<Any?>
        first.handle(provider)
        second.handle(provider)
    }

    /**
     * Completes the emitter with the recaptcha token, or with an error when the token has no text.
     */
    override fun onSuccess(value: Any?) {
        val verifier = receiver as RecaptchaVerifier
        val emitter = argument as io.reactivex.rxjava3.core.SingleEmitter<Any>
        val response = value as RecaptchaResponse
        val token = (response.result as TokenResult).getTokenResult()
        if (Strings.hasText(token)) {
            verifier.logger.info("Recaptcha succeeded")
            emitter.onSuccess(token)
        } else {
            emitter.onError(RuntimeException("Recaptcha operation succeeded, but token is empty"))
        }
    }

    /**
     * Runs one of three actions chosen by caseId.
     */
    override fun run() {
        when (caseId) {
            // Handles an in-app message dismissal, with the dismiss type taken from argument.
            3 -> {
                val callbacks = receiver as DisplayCallbacks
                val dismissType = argument
                val metrics = callbacks.metrics
                val message = callbacks.message
                // Test-only messages are not logged. For other messages, the installation id is
                // fetched and the listener built with it runs on success, while the dismiss event
                // is logged right away.
                if (!message.metadata.testOnly) {
                    val idTask = metrics.installations.getId()
                    idTask.addSuccessListener(metrics.executor, Listeners(metrics, message, dismissType, 2))
                    metrics.logEvent(message, "fiam_dismiss", false)
                }
                val registry = metrics.registry
                // Every registered listener is notified on the registry's executor, for test-only
                // messages as well.
                for (registration in registry.listeners.values) {
                    registry.executor.execute(Runnables(6, registration, message))
                }
            }
            // Caches the given impressions on the store as a Maybe.
            5 -> {
                val store = receiver as ImpressionStore
                val impressions = argument as ImpressionList
                store.cache = io.reactivex.Maybe.just(impressions)
            }
            else -> {
                // Any other caseId caches the rate limits from argument on the store in the same
                // way.
                val store = receiver as RateLimitStore
                val limits = argument
                store.cache = io.reactivex.Maybe.just(limits)
            }
        }
    }

    /**
     * Bridges a pending task to a Maybe. Success goes to the emitter through SuccessForwarders and
     * failure through FailureForwarders, both on the executor from argument.
     */
    override fun subscribe(emitter: io.reactivex.MaybeEmitter<Any?>) {
        val task = receiver as PendingTask<Any?>
        val executor = argument as Executor
        task.addSuccessListener(executor, SuccessForwarders(5, emitter))
        task.addFailureListener(executor, FailureForwarders(9, emitter))
    }

    /**
     * Keeps a counter while its age is within the limit's ttl. For example, now 1000, startedAt
     * 400 and ttl 600 give an age of 600, which is not over the ttl, so the result is true; a ttl
     * of 500 gives false.
     */
    override fun test(value: Any): Boolean {
        val store = receiver as RateLimitStore
        val limit = argument as RateLimit
        val counter = value as LimitCounter
        return !(store.clock.now() - counter.startedAt() > limit.ttl())
    }

    /**
     * Stops the service in receiver once the task completes, whether it succeeded or failed.
     */
    override fun onComplete(task: PendingTask<Any?>) {
        (receiver as android.app.Service).stopSelf()
    }
}
