package app.dispatch2

import android.app.Activity
import android.app.PendingIntent
import android.content.IntentSender
import android.location.Address

import androidx.activity.result.IntentSenderRequest

import adapters.AdapterDispatcher

import app.payment.CheckoutPresenter
import app.payment.ConfirmationPresenter
import app.coupon.CouponPresenter
import app.payment.MenuPresenter2 as MenuPresenter
import app.payment.OrderCancelPresenter
import app.payment.OrderHistoryPresenter
import app.payment.WalletTopUpPresenter as PaymentInfoPresenter
import app.payment.CheckoutPresenter as PaymentMethodPresenter
import app.payment.PendingOrdersPresenter
import app.payment.PlacesPresenter
import app.payment.PresenterDispatcher
import app.payment.PaymentMethodPresenter as PromoCodesPresenter
import app.payment.SearchOrderPresenter as ReferralPresenter
import app.payment.FilterPresenter as TransactionsPresenter
import app.payment.WalletRechargePresenter
import app.payment.WalletsPresenter

import balance.BalancePresenter

import callbacks.QuoteDispatcher
import callbacks.StateDispatcher

import app.cancel.CancelResult

import app.cards.ui.CardsPresenter

import chains.ChainDispatcher

import app.chat.ChatMessage
import vf.ChatPresenter

import checkout.CheckoutZoneSelector

import app.geo.util.ObjectUtils

import com.lanviren.taxi.android.presentation.auth.AuthActivity

import comparators.CompareDispatcher

import confirm.ConfirmationHandler
import confirm.PendingOrder

import converters.ConvertDispatcher

import app.ridestate.RideStatePresenter as OrderCreator

import domain.CreateOrderResult
import domain.OrderSummary
import app.api2.VehicleType as RegionInfo
import domain.RegionSettings

import editor.EditPresenter

import estimates.EstimateResult

import payment.CardsViewContract as CardsView
import events.ProgressView

import filters.FilterDispatcher

import flows.FlowActionDispatcher
import app.screen.PaymentCallback as FlowStepDispatcher
import flows.PaymentStep

import editstate.EditViewState

import functions.FunctionDispatcher

import geocoding.AndroidGeocoder

import holder.OrderIdHolder

import app.info.InfoPresenter

import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function9
import io.reactivex.rxjava3.functions.Predicate

import java.util.Collection
import java.util.Optional
import java.util.stream.Collectors

import java.util.Collections
import java.util.LinkedList
import java.util.NoSuchElementException
import java.util.TimeZone

import kotlin.Pair

import mappers.MapDispatcher

import app.menu.MenuSection as MenuItem

import app.api.CreditCardStatus as AccountStatus
import messages.Balance
import messages.DriverLocation
import app.api2.OrderResponse
import messages.RequiredFields
import messages.RideUpdate
import app.api.DeleteCardResult as StatusCode
import messages.StatusUpdate

import app.api.Waypoint as AddressHolder
import app.api.Currency
import app.api.Location2 as Customer
import app.api.Address2 as GeoAddress
import app.api.Point as LatLng
import app.api.Money
import app.api.Bounds as ObjectId
import model.Route
import app.api.WorkingZone as ServiceZone

import app.values.Values

import options.OptionsState

import ordering.OrderFormController
import tariffs.TariffPresenter

import payments.OrderDraft
import app.payment2.CardDisplay as PaymentMethod
import app.payment2.PaymentMethodFlags as PaymentState

import pix.PixAccountPresenter
import pix.PixAccountSetup as PixPaymentPresenter

import presenter.MatchDispatcher

import pricing.PriceCalculator
import pricing.RoutePricer

import quotes.PriceQuote

import route.presenter.RoutePointPresenter as RegionInfoRequester
import app.dispatch2.TimeZoneNode as TimezoneRequester
import dispatch.TimestampPresenter as TimestampsRequester

import regionutil.RegionChecks

import repositories.OrderRepository

import results.ResultDispatcher

import rideoptions.RideOptionsPresenter

import routes.RouteInfo

import app.session2.ConnectionSession
import app.session2.SessionAction

import app.rxcache.StopSignal as Signal

import trip.Tariff

import trackers.AccountTracker

import tracking.OrderRequirements
import app.matching.SwipeMatcher as OrderWatcher

import transform.TransformDispatcher

import app.dispatch.SendException as Errors

import trips.TripLoader

import app.geo.util.Pair2 as Tuple

import app.geo.util.Pair2 as Couple
import util.GeoConverters
import app.geo.util.ListUtils
import app.geo.util.MoneyUtils
import util.PolylineEncoder

import actions.CouponState
import app.commands.OrderCancelState
import viewstate.PaymentInfoView
import app.states.PromoState as PromoCodesState
import viewstate.TariffState
import app.actions.TransactionsAction as TransactionsView
import viewstate.WalletsView

class TaskDispatcher(val dispatchId: Int,
                     val taskArgument: Any?) : Consumer<Any>, Function<Any, Any>, tasks.SuccessListener<Any?>, Predicate<Any>,
    BiConsumer<Any?, Any?>, Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any> {

    override fun accept(it: Any) {
        when (dispatchId) {
            0 -> (taskArgument as TimestampsRequester<*, *>).setState("STATE_TIMESTAMPS_OK")
            1 -> {
                val selector = taskArgument as CheckoutZoneSelector
                val zones = it as Optional<*>
                if (zones.isPresent) {
                    var zone: ServiceZone? = null
                    val list = zones.get() as List<*>
                    val size = list.size
                    if (size == 1) {
                        zone = list[0] as ServiceZone
                    } else if (size == 2) {
                        val selected = selector.selectedZone as Optional<*>
                        if (selected.isPresent) {
                            val current = selected.get() as ServiceZone
                            for (candidate in list as List<ServiceZone>) {
                                if (ObjectUtils.isSame(current, candidate, MatchDispatcher(16))) {
                                    zone = current
                                }
                            }
                        }
                    }
                    selector.selectZone(Optional.ofNullable(zone))
                }
            }
            2 -> {
                val requester = taskArgument as RegionInfoRequester
                val regionInfo = it as Optional<*>
                requester.setState(
                    if (regionInfo.isPresent && RegionChecks.isCovered(GeoConverters.toCoordinates(requester.point), regionInfo.get() as RegionInfo))
                        "STATE_REGION_INFO_OK"
                    else
                        "STATE_REGION_INFO_OK_EMPTY")
            }
            3 -> {
                val presenter = taskArgument as CardsPresenter<*, *>
                val status = it as StatusCode
                if (status != StatusCode.OK) {
                    presenter.sendEvent(CardsView.CardActionType.NOTIFY_CARD_NOT_DELETED, status)
                    presenter.showCards(presenter.cardInteractor.repository.getGroups())
                }
            }
            4 -> (taskArgument as InfoPresenter).sendEvent(ProgressView.Event.SHOW_PROGRESS, true)
            5 -> {
                val presenter = taskArgument as BalancePresenter
                presenter.paymentMethod = it as PaymentMethod
                presenter.refresh()
            }
            6 -> (taskArgument as app.matching.ResultSubmitter).lastResult = it as PaymentState
            7 -> (taskArgument as CheckoutPresenter).logger.error("Error on topUp wallet.", it as Throwable)
            8 -> (taskArgument as MenuPresenter).walletEnabled = it as Boolean
            9 -> (taskArgument as OrderIdHolder).orderId = it as ObjectId
            10 -> (taskArgument as WalletRechargePresenter).refresh()
            11 -> {
                val presenter = taskArgument as PaymentInfoPresenter
                val price = it as Optional<*>
                val event = PaymentInfoView.Event.SHOW_PAYMENT_INFO
                val extraCharge = price.orElse(null) as Money?
                val currencyInfo = presenter.topUpParams.currency
                val tripPrice = presenter.wallet
                val paymentMethod = presenter.card
                presenter.sendEvent(event, PaymentInfoView.Data(tripPrice, extraCharge, paymentMethod, currencyInfo))
            }
            12 -> {
                val presenter = taskArgument as TransactionsPresenter
                val result = it as Tuple<*, *>
                val transactions = result.first as Map<*, *>
                val hasMore = (result.second as Map<*, *>).size > 0
                presenter.sendState(TransactionsView.Type.SHOW_TRANSACTIONS, TransactionsView.ListPayload(transactions as MutableMap<Long, MutableCollection<app.payment3.PaymentOrder>>, hasMore))
            }
            13 -> (taskArgument as WalletsPresenter).sendEvent(WalletsView.Event.SET_WALLETS, it as WalletsView.Wallets)
            14 -> (taskArgument as PaymentMethodPresenter).onPaymentMethodChanged(it as PaymentMethod)
            15 -> (taskArgument as ReferralPresenter).logger.warn("Error on send join referral", it as Throwable)
            16 -> {
                val presenter = taskArgument as OrderCancelPresenter
                val result = it as CancelResult
                presenter.emit(OrderCancelState(OrderCancelState.Type.SHOW_ORDER_CANCELLING_PROGRESS, false))
                val state: OrderCancelState
                if (result == CancelResult.FAILED) {
                    state = OrderCancelState(OrderCancelState.Type.SHOW_ORDER_CANCELLATION_FAILED)
                } else {
                    if (result != CancelResult.CONFIRM_FEE_REQUIRED) {
                        return
                    }
                    state = OrderCancelState(OrderCancelState.Type.REQUEST_FEE_CONFIRMATION, presenter.cancellation.fee)
                }
                presenter.emit(state)
            }
            17 -> (taskArgument as PlacesPresenter).places = it as List<Nothing>
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (taskArgument as io.reactivex.rxjava3.subjects.BehaviorSubject<Any?>).onNext(it as Optional<*>)
            }
            19 -> (taskArgument as CouponPresenter).dispatch(CouponState(CouponState.Type.SHOW_COUPON_ADDING, true))
            20 -> (taskArgument as AddressHolder).address = it as GeoAddress
            21 -> {
                val presenter = taskArgument as PromoCodesPresenter
                val usedCodes = it as List<Any?>
                for (item in presenter.items as ArrayList<PromoCodesState.Item>) {
                    item.selected = usedCodes.contains(item.wallet)
                }
                presenter.render(PromoCodesState(presenter.items))
            }
            22 -> (taskArgument as ConfirmationPresenter).refresh()
            23 -> {
                val presenter = taskArgument as PendingOrdersPresenter
                if (presenter.pending.remove(it as PendingOrder)) {
                    presenter.update()
                }
            }
            24 -> (taskArgument as EditPresenter).sendEvent(EditViewState.Type.ENABLE_SAVE, false)
            25 -> {
                val presenter = taskArgument as TariffPresenter
                val tariff = (it as Couple<*, *>).first as Tariff
                val mode = presenter.currentMode()
                presenter.stateConsumer.accept(TariffState(mode, tariff))
            }
            26 -> {
                val controller = taskArgument as OrderFormController
                val valid = it as Boolean
                controller.inputValid = valid
                var action = controller.pendingAction
                if (action == null) {
                    action = controller.deferredAction
                    // the deferred action runs only while enabled, with valid input and a complete form
                    if (action == null || !controller.enabled || !(valid && controller.isComplete())) {
                        return
                    }
                }
                action.run()
            }
            27 -> (taskArgument as PixAccountPresenter).errors.report(
                IllegalStateException("Error getting pix account", it as Throwable))
            28 -> {
                val presenter = taskArgument as PixPaymentPresenter
                presenter.balance = it as Balance
                presenter.refresh()
            }
            else -> {
                val creator = taskArgument as OrderCreator
                val error = (it as CreateOrderResult).error
                if (error != null) {
                    creator.stateSubject.onNext(error)
                }
            }
        }
    }

    override fun apply(it: Any): Any {
        return when (dispatchId) {
            0 -> (taskArgument as SessionAction).execute(it as ConnectionSession)
            1 -> {
                val geocoder = taskArgument as AndroidGeocoder
                val addresses = it as List<*>?
                if (addresses != null) {
                    if (addresses.size != 0) {
                        val address = addresses[0] as Address
                        val location = GeoAddress(LatLng(address.latitude, address.longitude))
                        location.houseNumber = address.subThoroughfare
                        location.street = address.thoroughfare
                        location.subLocality = address.subLocality
                        location.city = address.locality
                        location.district = address.subAdminArea
                        location.province = address.adminArea
                        location.country = address.countryName
                        location.postCode = address.postalCode
                        location.countryCode = address.countryCode
                        location.poiName = address.featureName
                        location.premise = address.premises
                        location.formattedAddress = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
                        return location
                    }
                }
                geocoder.logger.info("Error on geocoding on android platform.")
                throw Exception("Error on geocoding on android platform.")
            }
            2 -> {
                val pair = it as Pair<*, *>
                (taskArgument as com.google.android.play.core.review.ReviewManager).launchReviewFlow(pair.first as Activity, pair.second as com.google.android.play.core.review.ReviewInfo)
            }
            5 -> {
                val draft = taskArgument as OrderDraft
                val input = it as Tuple<*, *>
                val settings = input.first as Optional<*>
                val routes = input.second as List<*>
                val estimate: EstimateResult
                if (!routes.isEmpty() && settings.isPresent) {
                    val serviceType = draft.serviceType()
                    if (serviceType != null) {
                        val estimates = ArrayList<Route>(routes.size)
                        for (routeInfo in routes as List<RouteInfo>) {
                            val route = Route()
                            route.duration = routeInfo.duration
                            route.distance = routeInfo.distance
                            var polyline = routeInfo.encodedPolyline
                            if (polyline == null) {
                                val points = routeInfo.points
                                if (points != null) {
                                    val coordinates = (points as ArrayList<Any?>).stream().map(MapDispatcher(2))
                                        .collect(Collectors.toList()) as List<Tuple<*, *>>
                                    // encodes the coordinate deltas, scaled by 1e5, into the polyline string
                                    val buffer = StringBuffer()
                                    var previousLat = 0L
                                    var previousLng = 0L
                                    for (coordinate in coordinates) {
                                        val lat = Math.round((coordinate.first as Double) * 100000.0)
                                        val lng = Math.round((coordinate.second as Double) * 100000.0)
                                        PolylineEncoder.encodeValue(lat - previousLat, buffer)
                                        PolylineEncoder.encodeValue(lng - previousLng, buffer)
                                        previousLat = lat
                                        previousLng = lng
                                    }
                                    routeInfo.encodedPolyline = buffer.toString()
                                }
                                polyline = routeInfo.encodedPolyline
                            }
                            route.polyline = polyline
                            route.waypoints = routeInfo.waypoints
                            estimates.add(route)
                        }
                        val discounts = (settings.get() as RegionSettings).discounts
                        val currency = Currency.USD
                        val distance = draft.distance()
                        val fixedPrice = serviceType.fixedPrice
                        val quote: Optional<Any?>
                        if (fixedPrice != null && !fixedPrice.disabled) {
                            val price = Money(serviceType.fixedPrice.amount, currency)
                            val firstRoute = ListUtils.first(estimates) as Route
                            quote = Optional.of(PriceQuote(price, firstRoute, null, Collections.emptyList<Any>(), false)) as Optional<Any?>
                        } else {
                            quote = (if (ListUtils.isNullOrEmpty(estimates)) PriceCalculator.estimate(distance, currency, null, serviceType, null)
                            else estimates.stream().map(RoutePricer(serviceType, distance)).filter(FilterDispatcher(4))
                                .map(ConvertDispatcher(14)).min(CompareDispatcher(4))) as Optional<Any?>
                        }
                        val bestRoute = quote.map(TransformDispatcher(12, serviceType)).map(QuoteDispatcher(4, serviceType, discounts))
                            .map(MapDispatcher(12)).orElse(null) as Route?
                        val routeInfo = if (bestRoute == null) RouteInfo.EMPTY else RouteInfo(bestRoute)
                        estimate = EstimateResult(routes, serviceType, routeInfo)
                    } else {
                        estimate = EstimateResult(routes, null, null)
                    }
                } else {
                    estimate = EstimateResult.EMPTY
                }
                estimate
            }
            7 -> {
                val requester = taskArgument as TimezoneRequester
                val error = it as Throwable
                if (Errors.codeOf(error) != Errors.SendErrorCode.MESSAGE_CANCELLED) {
                    val logger = requester.logger
                    if (error is NoSuchElementException) {
                        logger.info("Zero results for geocoding timezone in point: " + requester.point)
                    } else {
                        logger.warn("Error on geocoding timezone in point: " + requester.point + " " + error.message, error)
                    }
                }
                requester.point = null
                val zone = TimeZone.getDefault()
                val id = zone.id
                val offset = zone.rawOffset.toLong()
                io.reactivex.rxjava3.core.Observable.just(Couple(id, offset)).doOnNext(TimezoneDispatcher(requester, 1))
            }
            8 -> io.reactivex.rxjava3.core.Observable.just(Optional.empty<Any>())
                .doOnNext(TimestampsDispatcher(taskArgument as TimestampsRequester<*, *>, 1))
            9 -> {
                val requester = taskArgument as RegionInfoRequester
                val error = it as Throwable
                val reason = Errors.codeOf(error)
                val logger = requester.logger
                if (reason == Errors.SendErrorCode.MESSAGE_CANCELLED) {
                    logger.debug("Region info future (request message) have canceled", error)
                } else if (reason != Errors.SendErrorCode.QUEUE_IS_RESET) {
                    logger.error("Error on receiving region info", error)
                }
                io.reactivex.rxjava3.core.Observable.just(Optional.empty<Any>()).doOnNext(StateDispatcher(4, requester, reason))
            }
            10 -> (taskArgument as sources.FareLoader).add(it as app.data.PaymentItem)
            11 -> {
                val loader = taskArgument as TripLoader
                val paymentMethod = it as PaymentMethod
                val accountId = paymentMethod.account.id
                val trips = loader.repository.load(accountId)
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(trips, ChainDispatcher(5, loader, paymentMethod))
            }
            12 -> {
                val tracker = taskArgument as AccountTracker
                val paymentMethod = it as PaymentMethod
                val status = paymentMethod.account.status
                val tracking: io.reactivex.rxjava3.core.Completable
                val loading: io.reactivex.rxjava3.core.Completable
                if (status == AccountStatus.ACCEPTED || status == AccountStatus.ACCEPTED_PENDING) {
                    tracking = tracker.trackAccepted(paymentMethod)
                    loading = tracker.loadAccepted(paymentMethod)
                } else {
                    tracking = tracker.trackOther(paymentMethod)
                    loading = tracker.loadOther(paymentMethod)
                }
                tracking.andThen(loading)
            }
            13 -> (taskArgument as sources.ReceiptLoader).add(it as app.data.RideOptionsInfo)
            14 -> (taskArgument as sources.SessionLoader).clear()
            15 -> (taskArgument as sources.PayloadLoader).add(it as app.data.PaymentMethodInfo)
            16 -> taskArgument as OrderResponse
            18 -> {
                val watcher = taskArgument as OrderWatcher
                val ids = it as HashSet<Nothing>
                if (!ids.isEmpty()) watcher.repository.saveAll(ArrayList<app.api.Bounds>(ids))
                else io.reactivex.rxjava3.core.Completable.complete()
            }
            20 -> {
                val presenter = taskArgument as WalletRechargePresenter
                val code = presenter.code
                val request = presenter.walletInteractor.service.activateCode(it as ObjectId, code)
                val mapped = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(request, AdapterDispatcher(3))
                val chained = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(mapped, PresenterDispatcher(presenter, 2))
                io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(chained, ResultDispatcher(26))
            }
            21 -> {
                val presenter = taskArgument as PaymentInfoPresenter
                val balance = it as Balance
                val flow = presenter.interactor
                val amount = MoneyUtils.of(Values.unwrap(balance.amount), Values.unwrap(balance.currency))
                val paymentMethod = presenter.card
                val methodTitle = if (paymentMethod != null) paymentMethod.cardLabel() else null
                val currencyInfo = presenter.topUpParams.topUpMethod
                flow.run(presenter, PaymentStep(flow, currencyInfo, amount, methodTitle), FlowStepDispatcher(flow, 0))
                    .andThen(io.reactivex.rxjava3.core.Maybe.just(Signal.INSTANCE))
            }
            22 -> Tuple(it as List<*>, taskArgument as Customer)
            23 -> taskArgument as AddressHolder
            24 -> {
                val presenter = taskArgument as OrderHistoryPresenter
                val provider = presenter.repositoryProvider
                val orderId = (it as OrderSummary).id
                (provider.value as OrderRepository).load(orderId)
            }
            26 -> {
                val presenter = taskArgument as RideOptionsPresenter
                val completable: io.reactivex.rxjava3.core.Completable
                if (it as Boolean) {
                    completable = io.reactivex.rxjava3.core.Completable.complete()
                } else {
                    val flow = presenter.paymentFlow
                    completable = flow.run(presenter, FlowActionDispatcher(flow, 0), FlowStepDispatcher(flow, 7))
                }
                completable
            }
            27 -> {
                val handler = taskArgument as ConfirmationHandler
                val order = it as PendingOrder
                order.confirmation.doOnSuccess(ChainDispatcher(21, handler, order))
            }
            28 -> ride.flow.OrderFlowSteps.buildPickupTimeStep(taskArgument as app.refresh.DriverSearchStream)
            else -> {
                val result = it as CreateOrderResult
                val orderId = result.orderId
                if (orderId != null) {
                    io.reactivex.rxjava3.core.Single.just(orderId)
                } else {
                    io.reactivex.rxjava3.core.Single.error(RuntimeException(StringBuilder("Error on create order.")
                        .append(if (result.error != null) " " + result.error.name else "").toString()))
                }
            }
        }
    }

    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any, p7: Any, p8: Any, p9: Any): Any {
        val presenter = taskArgument as MenuPresenter
        val walletEnabled = p1 as Boolean
        val balanceEnabled = p2 as Boolean
        val balance = p3 as Optional<*>
        val hasExtraPayments = p4 as Boolean
        val paymentMethods = p6 as List<*>
        val balanceLoaded = p7 as Boolean
        val feedbackEnabled = p8 as Boolean
        val becomeDriverUrl = p9 as Optional<*>
        val items = LinkedList<Couple<*, *>>()
        val rating = presenter.userProfile().map(MapDispatcher(21)).map(FunctionDispatcher(17)).orElse(0.0f) as Float
        items.add(Couple(MenuItem.PROFILE, if (rating > 0.0f) rating else null))
        val showWallet = walletEnabled || balanceEnabled
        val showPaymentMethod = !(paymentMethods.isEmpty() && !hasExtraPayments)
        val paymentMethod = presenter.paymentMethodSelector.select(paymentMethods)
        var walletValue: Any? = if (paymentMethod != null) paymentMethod.title() else null
        if (showWallet) {
            if (balance.isPresent || !balanceLoaded) {
                walletValue = Couple(balance.orElse(null) as Money?, !balanceLoaded)
            }
            items.add(Couple(MenuItem.WALLET, walletValue))
        } else if (showPaymentMethod) {
            items.add(Couple(MenuItem.WALLET, walletValue))
        }
        items.add(Couple(MenuItem.TRIPS, null))
        items.add(Couple(MenuItem.PROMO, null))
        items.add(Couple(MenuItem.SETTINGS, null))
        if (feedbackEnabled) {
            items.add(Couple(MenuItem.FEEDBACK, null))
        }
        val driverUrl = becomeDriverUrl.orElse(null) as String?
        presenter.driverUrl = driverUrl
        if (driverUrl != null) {
            val highlighted = presenter.walletPrefs.preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0) < 10
            items.add(Couple(MenuItem.BECOME_A_DRIVER, highlighted))
        }
        return items
    }

    override fun onSuccess(intent: Any?) {
        val activity = taskArgument as AuthActivity
        val pendingIntent = intent as PendingIntent
        try {
            val launcher = activity.phoneNumberHintLauncher
            val intentSender: IntentSender = pendingIntent.intentSender
            launcher.launch(IntentSenderRequest(intentSender, null, 0, 0))
        } catch (e: Exception) {
            activity.logger.error("Launching the PendingIntent for select phone number failed", e)
        }
    }

    override fun test(it: Any): Boolean = when (dispatchId) {
        4 -> {
            val chat = taskArgument as ChatPresenter
            val message = it as ChatMessage
            message.chatId.equals(chat.chatId)
        }
        else -> {
            val s = taskArgument as OrderRequirements.Values
            val dep = it as RequiredFields
            (!dep.requiresName || s.name != null) && (!dep.requiresEmail || s.email != null) && (!dep.requiresPhone || s.phone != null) && (!dep.requiresBirthDate || s.birthDate != null) && (!dep.requiresDocument || s.document != null) && (!dep.requiresAddress || s.address != null) && (!dep.requiresCompany || s.company != null)
        }
    }

    override fun accept(it: Any?, throwable: Any?) {
        val m = (taskArgument as OptionsState)
        val presenter = m.presenter
        if (presenter != null) {
            m.savedState = presenter.saveState()
        }
    }
}
