/*
 * Routes many unrelated callbacks through one class that implements RxJava Function, Consumer and
 * Predicate, Google Play Services task listeners, ActivityResultCallback, the Firebase in-app
 * message display, the AsyncLayoutInflater listener and an item binder. Each instance is built
 * with an integer kind, which picks a branch inside a method, and a target, which that branch
 * casts to the type it expects and then reads, mutates or forwards to. The same kind number means
 * different things in different methods: kind 2 flags a pending ride in accept but builds a token
 * Single in apply. A caller must therefore pair a kind with a target of the type that method's
 * branch casts to, or the cast throws ClassCastException. The class keeps no state beyond those
 * two immutable fields, and displayMessage, onComplete, onSuccess, onInflateFinished and bind
 * ignore kind altogether.
 */
package app.callbacks2

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.ListenerRunnable
import app.account.BoundsRecord
import data.DataRequest
import app.presenter2.Transition as Slide
import app.api.ActiveOrdersState
import app.api.Bounds
import app.api.CardNetwork
import app.api.LoadingState
import app.api.Location2
import app.api.PaymentMethodType
import app.api.Waypoint
import app.api2.ChangeSet
import app.api2.Discount
import app.api2.DiscountList
import app.api2.DriverInfo
import app.api2.FieldRequirement
import app.api2.PaymentDesignation
import app.api2.PaymentMethodEntry
import app.api2.RequestStatus
import app.api2.RideState
import app.api2.VehicleType
import app.auth.AuthCallable
import app.base.BasePresenter
import app.itembinding.ItemBinder
import app.adapter.ItemView as ItemPayload
import app.cardform.CardFormViewModel
import app.cardform.CvvLengthWatcher
import payment.card.CreditCardStep
import payment.card.CreditCardStepPresenter
import app.cards.AddCardView
import app.cardscan.CardScanner
import app.config.ConfigLoader
import app.dispatch.TaggedDispatcher
import app.errors.ErrorReporter
import app.events.OrderInfo
import app.events.OrderNotice
import app.events.ProfileFormEvent
import app.results.PromosResult
import app.events.ServiceEvent
import app.fieldconfig.FieldConfig
import app.fields.FieldsPresenter
import app.comms.FilterPredicate
import app.forms.TextFieldsContainer
import app.theme2.SwitchFunction
import app.geo.util.CardNumberPatterns
import app.geo.util.CollectionUtils as CollectionMapper
import equality.Equality
import app.geo.util.ListUtils
import app.group.GroupEntry
import app.group.GroupListAdapter
import app.group.GroupRow
import app.host.HostActivity
import app.identity.FirebaseTokenSource
import app.inapp.InAppMessageCopies
import app.inapp.UnsupportedMessage
import app.items.ItemsPresenter
import sources.PayloadLoader
import sources.SessionLoader
import sources.PaymentFlow
import sources.FareLoader
import sources.ReceiptLoader
import app.map.route.LocationTrackingPresenter as MarkerController
import app.map.route.MarkerDependencies as MarkerRegistry
import app.map.route.MultiStopRouteController as OfferController
import app.map.route.ActiveTripRoutePresenter as TransferController
import app.markers.MarkerHandle
import app.messages.ListEvent
import payment.DeleteProfileEvent
import app.methods.GroupedPaymentMethods
import app.navigation.ScreenNavigator as PaymentMethodSorter
import app.directions.OrderStateSets as RideStates
import app.order.OrderRepository as Order
import app.orderstate.OrderSnapshot
import app.payment.AboutPresenter
import app.payment.ActionRunnable
import app.payment.ActivationPresenter
import app.payment.PointStateHandler as LocationLookup
import app.payment.LocationPresenter
import app.payment.MenuPresenter
import app.payment.OrderCancelPresenter
import app.payment.OrderDetailViewModel
import app.payment.PaymentPresenter
import app.payment.StopsListPresenter
import app.payment.TripOptionsPresenter
import app.payment.WaypointSelectPresenter
import app.ui.PaymentScreen
import app.presentation.PaymentStep
import app.presenter.EventMapper
import app.presenter.StateMapper
import app.profile.DeleteProfilePresenter
import app.checkout.CheckoutPresenter
import promo.PromoPresenter
import app.promo.PromoCodeView
import app.rating.RatingPresenter
import app.region.RegionInfoLoader
import route.model.RouteItem
import routes.Route
import app.rxcache.StopSignal as Signal
import app.screen.PaymentCallback
import app.search.SuggestionsLoader
import app.selection.SelectionItem
import app.model.ModelHolder as SelectionState
import app.serviceimages.ServiceImage
import app.services.ServicePresenter
import app.sms.SmsCodeReceiver
import app.startup.LaunchFlow
import app.sync.UpdateTimestamps
import tasks.PendingTask
import app.topics.TopicSubscriptions
import app.analytics.Analytics
import app.tracking.LinkTracker
import app.voucher.VoucherPresenter
import app.voucher.VoucherView
import app.wallet.WalletState
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageData
import com.google.firebase.inappmessaging.model.ImageOnlyMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.ModalMessage
import com.lanviren.taxi.android.presentation.auth.AuthActivity
import com.lanviren.taxi.android.service.InAppMessagesChecker
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R
import io.card.payment.CreditCard
import io.reactivex.rxjava3.core.SingleEmitter as t_2
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Collections
import java.util.Comparator
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.stream.Collectors
import androidx.work.WorkRequest as r_2

/**
 * Shared callback object: [kind] selects the behaviour, [target] is the captured receiver it acts on.
 */
class CallbackDispatcher : Function<Any?, Any?>, ItemBinder<Any?>, tasks.SuccessListener<Void?>,
                        com.google.android.gms.tasks.OnCanceledListener, com.google.android.gms.tasks.OnCompleteListener<Any?>,
                        ActivityResultCallback<Any?>,
                        FirebaseInAppMessagingDisplay, Predicate<Any?>,
                        androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener, Consumer<Any?> {
    /**
     * Branch selector fixed at construction. Each overridden method reads it separately, so one
     * value can select unrelated behaviour in accept, apply, test, onCanceled and
     * onActivityResult.
     */
    val kind: Int
    /**
     * The object each branch acts on. It is stored untyped and cast per branch; in test it may be
     * a nullable Bounds rather than a presenter.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        // Both fields are assigned once here and never change, so one instance always performs the
        // same branch for as long as it is subscribed or registered.
        this.kind = kind
        this.target = target
    }

    /**
     * Consumer entry point. Most branches copy the emitted value onto the target and then refresh
     * it or post an event to it. Any value of kind outside 0 to 26 falls to the last branch, which
     * prunes a VehicleType and ignores target.
     */
    @SuppressLint("CheckResult")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // The failure event carries the emitted ActiveOrdersState, which may be null, as
                // its payload.
                val screen: PaymentScreen<*, *, *> = target as DeleteProfilePresenter
                val state = value as ActiveOrdersState?
                screen.dispatch(DeleteProfileEvent.DeleteProfileEventType.SHOW_DELETE_PROFILE_FAILURE, state)
            }
            1 -> {
                val screen: PaymentScreen<*, *, *> = target as ItemsPresenter
                // Each element is converted by StateMapper(2, screen) before the whole mapped
                // collection is posted as one ListEvent, so the list is replaced in a single event
                // rather than item by item.
                screen.post(ListEvent(ListEvent.Items(CollectionMapper.map(value as Collection<*>, StateMapper(2, screen)))))
            }
            2 -> {
                val presenter = target as TripOptionsPresenter
                // The flag is set before refresh so that the refresh already sees the pending
                // ride.
                presenter.hasPendingRide = true
                presenter.refresh()
            }
            3 -> {
                val presenter = target as MenuPresenter
                presenter.selectedItemId = value as String?
            }
            4 -> {
                val presenter = target as ActivationPresenter
                val driverInfo = value as DriverInfo
                // Identity comparison against the enum constant: only SUCCEEDED allows activation,
                // and every other status, including a null one, sets the flag to false.
                presenter.activationAllowed = driverInfo.status === RequestStatus.SUCCEEDED
            }
            5 -> {
                val selection = target as SelectionState
                selection.bounds = value as Bounds?
            }
            6 -> {
                val presenter = target as OrderCancelPresenter
                val snapshot = value as OrderSnapshot
                val stateId = snapshot.state()
                // Two cases only refresh and leave orderType untouched: a finished state, or a
                // jump from STARTED back to SEARCH. For example, previous type STARTED and new
                // state SEARCH gives a refresh while orderType stays STARTED.
                if (RideStates.finishedStates.contains(stateId) || presenter.orderType === RideState.STARTED && stateId === RideState.SEARCH) {
                    presenter.refresh()
                } else {
                    // A cancelled state posts a notice built from the presenter's current order
                    // id, number, origin and destination; afterwards the new state is stored in
                    // either case.
                    if (RideStates.isCancelled(stateId)) {
                        val order = presenter.order
                        presenter.post(OrderNotice(OrderNotice.Type.NOTIFY_ORDER_CANCELLED, OrderInfo.Cancelled(order.id(), order.number(), order.route().origin, order.route().destination)))
                    }
                    presenter.orderType = stateId
                }
            }
            7 -> {
                val presenter = target as StopsListPresenter
                presenter.refreshStopsList()
            }
            8 -> {
                val walletState = target as WalletState
                val collection = value as Collection<SelectionItem>
                // The items and the key index are rebuilt together, so the index matches the
                // latest emission rather than growing across emissions.
                walletState.items = collection
                val itemsByKey = walletState.itemsByKey
                itemsByKey.clear()
                // On a map, an item that repeats a key replaces the earlier one, so the index
                // keeps the last item per key.
                for (item in collection) {
                    itemsByKey.put(item.key, item)
                }
            }
            9 -> {
                val screen: PaymentScreen<*, *, *> = target as AboutPresenter
                // The zone store's coupons (their rows, app.promodata.Route) are the coupon rows;
                // its other entries are the promos.
                val entries = value as Collection<*>
                screen.post(PromosResult(PromosResult.PromosEvent.SHOW_COUPONS, entries.map { (it as app.places.PlaceEntry).place }.filterIsInstance<app.promodata.Route>()))
                // Both events are posted, coupons first. Every entry must be a PlaceEntry, or the
                // cast inside either lambda throws.
                screen.post(PromosResult(PromosResult.PromosEvent.SHOW_PROMOS, ArrayList(entries.filter { (it as app.places.PlaceEntry).place !is app.promodata.Route })))
            }
            10 -> {
                val controller = target as MarkerController
                val next = value as Location2?
                controller.pickupRoute = next
                // The pin takes the new location even when the value is null; only its visibility
                // reacts to null.
                val pin = controller.locationItem
                pin.setState(next)
                val visible = next != null
                // Visibility is written only on a change, and the marker view is updated only if
                // it exists, so a pin whose view is not yet built just records the flag.
                if (pin.visible != visible) {
                    pin.visible = visible
                    val marker = pin.view
                    marker?.setVisible(visible)
                }
                // The refresh runs on every emission, including when visibility did not change.
                controller.refresh(true)
            }
            11 -> {
                val viewModel = target as OrderDetailViewModel
                val state = value as LoadingState
                // The loading flag is copied before refresh so the view model redraws with it.
                viewModel.isLoading = state.loading
                viewModel.refresh()
            }
            12 -> {
                val presenter = target as FieldsPresenter
                val config = value as FieldConfig?
                val defaultConfig = FieldConfig.DEFAULT
                // A null or default config auto-advances and stays unlocked. Otherwise
                // auto-advance requires REQUIRED and locking requires HIDDEN: a HIDDEN field gives
                // autoAdvance false and locked true, and a REQUIRED field gives true and false.
                presenter.autoAdvance = config == null || config === defaultConfig || config.form.field.requirement === FieldRequirement.REQUIRED
                presenter.locked = !(config == null || config === defaultConfig || config.form.field.requirement !== FieldRequirement.HIDDEN)
                // Called after both flags are set, so listeners see the pair together.
                presenter.notifyCompleted()
            }
            13 -> {
                val screen: PaymentScreen<*, *, *> = target as ServicePresenter
                screen.dispatch(ServiceEvent.Type.SHOW_SERVICE_IMAGE, value as ServiceImage?)
            }
            14 -> {
                val presenter = target as CheckoutPresenter
                val dataRequest = value as DataRequest
                // The whole request is kept first; each form field below is dispatched only when
                // it differs from the stored value, so re-emitting the same request posts no
                // events.
                presenter.voucher = dataRequest
                val parser = presenter.cartRepository
                val code = dataRequest.phone
                // If the phone does not parse, the phone code and national number keep their
                // previous values and only name and email are compared.
                val parsed = parser.parse(code)
                if (parsed != null) {
                    val shippingOption = parsed.country()
                    // The country is compared by identity, so only a different instance triggers
                    // SET_PHONE_CODE.
                    if (presenter.shippingOption !== shippingOption) {
                        presenter.shippingOption = shippingOption
                        presenter.dispatch(ProfileFormEvent.Type.SET_PHONE_CODE, shippingOption)
                    }
                    val nationalNumber = parsed.nationalNumber()
                    if (!Equality.equal(presenter.phoneNumber, nationalNumber)) {
                        presenter.phoneNumber = nationalNumber
                        presenter.dispatch(ProfileFormEvent.Type.SET_NATIONAL_NUMBER, nationalNumber)
                    }
                }
                val firstName = dataRequest.firstName
                if (!Equality.equal(presenter.firstName, firstName)) {
                    presenter.firstName = firstName
                    presenter.dispatch(ProfileFormEvent.Type.SET_NAME, firstName)
                }
                val lastName = dataRequest.lastName
                if (!Equality.equal(presenter.lastName, lastName)) {
                    presenter.lastName = lastName
                    presenter.dispatch(ProfileFormEvent.Type.SET_SURNAME, lastName)
                }
                val email = dataRequest.email
                if (!Equality.equal(presenter.email, email)) {
                    presenter.email = email
                    // The email is dispatched from the field just updated, which holds the same
                    // value as the request.
                    presenter.dispatch(ProfileFormEvent.Type.SET_EMAIL, presenter.email)
                }
            }
            15 -> {
                val controller = target as TransferController
                val next = value as Location2?
                if (controller.tripState.status() !== RideState.TRANSFERRING) {
                    controller.onPickupChanged(next)
                }
            }
            16 -> {
                val controller = target as OfferController
                controller.rebuildStops()
            }
            17 -> {
                val registry = target as MarkerRegistry
                // Removing the entry both takes the handle and drops it from the cache, so a later
                // emission for the same bounds finds nothing.
                val peek = registry.markerCache.remove(value as Bounds?) as MarkerHandle?
                if (peek != null) {
                    peek.detach()
                }
                // The change callback runs even when no marker was cached for the bounds, as long
                // as one is registered.
                val onChanged = registry.onChanged
                if (onChanged != null) {
                    onChanged.run()
                }
            }
            18 -> {
                val flow = target as CreditCardStep
                val error = value as Throwable?
                flow.logger.error("Error on show PassengerAddCreditCardController.", error)
                // The transition is set before navigating back so the pop uses left-to-right
                // animation.
                val cardView = flow.view as AddCardView
                cardView.transition = Slide.Direction.LEFT_TO_RIGHT
                flow.router().back()
            }
            19 -> {
                val flow: LaunchFlow<*, *, *> = target as CreditCardStepPresenter
                // Completes the flow through its finisher, whatever the emitted value.
                flow.finisher.finish()
            }
            20 -> {
                target as ErrorReporter
                throw NullPointerException()
            }
            21 -> {
                val loader = target as SuggestionsLoader
                // Old results are cleared before reloading with the stored query, so the list
                // never mixes stale and new suggestions.
                loader.results.clear()
                loader.load(false, loader.query)
            }
            22 -> {
                val watcher = target as CvvLengthWatcher
                val optional = value as Optional<*>
                val requestCode = optional.orElse(null) as String?
                if (requestCode != null) {
                    // Card numbers shorter than 12 characters leave maxCvvLength as it was. The
                    // length test runs before trimming, so surrounding spaces count toward the 12.
                    if (requestCode.length >= 12) {
                        val trimmed = requestCode.trim()
                        // The first BY_NETWORK pattern, in map iteration order, that fully matches
                        // the trimmed number picks the network; no match gives UNKNOWN, whose
                        // ordinal then goes through the same table.
                        val network = CardNumberPatterns.BY_NETWORK.entries.find {
                            it.value.matcher(trimmed).matches()
                        }?.key ?: CardNetwork.UNKNOWN

                        // Maximum security code length by card network
                        val maxLength = when (network.ordinal) {
                            // Ordinals listed here yield 3; any other ordinal, such as 2 or 11,
                            // yields 4.
                            0, 1, 12, 15 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10 -> 3
                            else -> 4
                        }
                        watcher.maxCvvLength = maxLength
                        val form = watcher.form as CardFormViewModel
                        // Text already entered is cut to the new limit, for example "1234" becomes
                        // "123" when the limit drops to 3; shorter text is left as is.
                        val text = form.cvvField.state.value as String?
                        text?.let {
                            if (it.length > watcher.maxCvvLength) {
                                form.cvvField.setText(text.substring(0, watcher.maxCvvLength))
                            }
                        }
                    }
                }
            }
            23 -> {
                // Clears the error text on each emission, regardless of the value.
                val presenter: BasePresenter<*, *, *, *> = target as PromoPresenter
                (presenter.view as PromoCodeView).errorMessage.set(null)
            }
            24 -> {
                val presenter = target as RatingPresenter
                // Refresh is triggered regardless of the value.
                presenter.refresh()
            }
            25 -> {
                // Clears the voucher view's error text on each emission, regardless of the value.
                val presenter: BasePresenter<*, *, *, *> = target as VoucherPresenter
                (presenter.view as VoucherView).errorMessage.set(null)
            }
            26 -> {
                val timestamps = target as UpdateTimestamps
                val changeSet = value as ChangeSet
                // A change set without entries leaves the cached timestamp alone.
                if (changeSet.entries != null) {
                    val durationId = changeSet.id
                    // The stored maximum for this id is the starting point, 0 if none. For
                    // example, cached 100 and entries 90 and 150 store 150, while entries 90 and
                    // 80 keep 100.
                    var maxTimeBySpeedPredicate: Long = timestamps.cache.getOrDefault(durationId, 0L)
                    changeSet.entries.let { entries ->
                        ListUtils.orEmpty(entries).forEach { entry ->
                            if (entry.timestamp > maxTimeBySpeedPredicate) maxTimeBySpeedPredicate = entry.timestamp
                        }
                    }
                    // Writes back the largest timestamp seen, so the cached value for an id never
                    // decreases.
                    timestamps.cache.put(durationId, maxTimeBySpeedPredicate)
                }
            }
            else -> {
                // Mutates the emitted VehicleType in place; target is not used in this branch.
                val vehicleType = value as VehicleType
                val groups = ListUtils.orEmpty(vehicleType.zones).iterator()
                while (groups.hasNext()) {
                    val tariffs = groups.next()
                    val tariffIterator = ListUtils.orEmpty(tariffs.tariffs).iterator()
                    while (tariffIterator.hasNext()) {
                        val tariff = tariffIterator.next()
                        // A tariff is kept only when both vehicleType and tariffType are set; any
                        // other tariff is logged and removed through the iterator, which is safe
                        // during iteration.
                        if (tariff.vehicleType != null && tariff.tariffType != null) {
                            continue
                        }
                        RegionInfoLoader.logger.log("Tariff has null vehicleType or tariffType. Remove this tariff from region info. Tariff: $tariff")
                        tariffIterator.remove()
                    }
                    // A zone left with no tariffs is removed too. For example, a zone whose two
                    // tariffs both lack tariffType disappears, but one valid tariff keeps it.
                    if (ListUtils.isNullOrEmpty(tariffs.tariffs)) {
                        groups.remove()
                    }
                }
            }
        }
    }

    /**
     * Function entry point. Most branches hand the emitted value to the target's store, loader or
     * presenter and return its result, often an Rx source; any unlisted kind falls to the waypoint
     * selection branch at the end.
     */
    @Throws(Exception::class)
    override fun apply(value: Any?): Any? {
        when (kind) {
            0 -> {
                val provider = target as inject.Provider<*>
                // The provider is queried on every call, so each emission loads through whatever
                // ConfigLoader it supplies at that moment.
                return (provider.get() as ConfigLoader).load()
            }
            2 -> {
                val tokenSource = target as FirebaseTokenSource
                // The callable runs only when the returned Single is subscribed, and again on each
                // subscription, not when apply returns.
                return io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(AuthCallable(2, tokenSource.firebaseAuth))
            }
            1 -> {
                // CardSource: a place id from the place stream's subject drops that id's places.
                return (target as app.repository2.PlaceCollectionStore).deletePlaces(value as Bounds)
            }
            3 -> {
                // RideRepository: each saved address, as an entry, goes into the entry store.
                return (target as app.repository2.EntryStore).saveEntry(value as app.suggest.Waypoint)
            }
            4 -> {
                // ProfileStore.sessionEvents (SwitchSupplier 4): each new location asks the local
                // source for its places, as sessionEventsAt does for one location.
                val store = target as app.callbacks.ProfileStore
                return store.localSource.loadPlaces(ListUtils.listOf(value as Location2))
            }
            5 -> {
                // ProfileStore: the local place map's bounds-to-location pair updates the remote entries.
                return (target as app.repository2.PlaceEntries).updatePlaceEntries(value as app.geo.util.Pair2<Bounds, Location2>)
            }
            6 -> {
                // ReceiptRepository: the trips of the source's trip map leave the receipt store
                // (TaggedDispatcher 20 adds those of the trip stream).
                val pair = value as app.geo.util.Pair2<*, *>
                return (target as app.repository2.TripStore).removeTrips(pair.first as Bounds, pair.second as List<app.payment3.PaymentOrder>)
            }
            7 -> {
                // CompositeRepository: each order notification id becomes a member of the store.
                return (target as app.repository2.MemberStore).addMember(value as app.api2.NotificationId)
            }
            14 -> {
                val bVm = target as FareLoader
                // The emitted value is ignored; each emission clears the loader and returns its
                // result.
                return bVm.clear()
            }
            15 -> {
                val d2Vm = target as PaymentFlow
                // The emitted value is ignored; the flow is run and its result returned.
                return d2Vm.run()
            }
            16 -> {
                val eVm = target as ReceiptLoader
                return eVm.clear()
            }
            17 -> {
                val fVm = target as SessionLoader
                // Removes the entry for the emitted bounds, which may be null.
                return fVm.remove(value as Bounds?)
            }
            18 -> {
                val hVm = target as PayloadLoader
                return hVm.clear()
            }
            20 -> {
                val resolver = target as RouteItem
                // The error is logged as a warning and replaced by an empty Optional, so the
                // address stream continues instead of failing.
                resolver.log.warn("Error on obtaining address for routeItem.", value as Throwable?)
                return Optional.empty<Any>()
            }
            21 -> {
                val presenter = target as TripOptionsPresenter
                val selection = value as SelectionState?
                return presenter.paymentUseCase.resolve(selection, FilterPredicate(2, presenter), SwitchFunction(4, presenter))
            }
            22 -> {
                val presenter = target as ActivationPresenter
                val driverInfo = value as DriverInfo
                // An empty result from the payment flow is replaced by Signal.INSTANCE, so
                // downstream always receives one item.
                return presenter.paymentFlow.start(presenter, PaymentStep(4, presenter.session.accountInfo, presenter.paymentFlow, driverInfo.fare), PaymentCallback(presenter.paymentFlow, 20)).switchIfEmpty(io.reactivex.rxjava3.core.Maybe.just(Signal.INSTANCE))
            }
            24 -> {
                val sorter = target as PaymentMethodSorter
                // Sorts a new list without changing the input: first by the StateMapper(8) key,
                // descending, then by the SwitchFunction(7) key and the EventMapper(9) key,
                // ascending. For example, first keys 1 and 2 put the item with 2 first.
                return (value as MutableList<*>).stream()
                        .sorted(Comparator.comparing(StateMapper(8, sorter) as java.util.function.Function<Any?, Comparable<Any>>, Comparator.reverseOrder<Comparable<Any>>())
                        .thenComparing(SwitchFunction(7, sorter) as java.util.function.Function<Any?, Comparable<Any>>)
                        .thenComparing(EventMapper(9, sorter) as java.util.function.Function<Any?, Comparable<Any>>)
                ).collect(Collectors.toList())
            }
            25 -> {
                val walletState = target as WalletState
                val groupedPaymentMethods = value as GroupedPaymentMethods
                val designationsDiscounts = DiscountList()
                val mode = walletState.serviceMode
                val wallet = PaymentMethodType.WALLET
                val details = ArrayList<PaymentMethodEntry>()
                // Only methods grouped under the current serviceMode are used; a mode absent from
                // the map gives an empty set and so a DiscountList with no added items.
                val methodsByType = groupedPaymentMethods.methodsByMode.get(mode)
                for (entry in methodsByType?.entries ?: emptySet()) {
                    // Within that mode only the WALLET group is collected, by identity comparison
                    // with the enum constant.
                    if (entry.key === wallet) {
                        details.addAll(entry.value)
                    }
                }

                for (detail in details) {
                    val designation = detail.designation
                    // Only ESTIMATED and FIXED_ESTIMATED designations produce a Discount; all
                    // others are skipped.
                    if (designation !== PaymentDesignation.ESTIMATED && designation !== PaymentDesignation.FIXED_ESTIMATED) {
                        continue
                    }
                    // The linked id is looked up by the entry's own id and may be null when the
                    // wallet has no link for it.
                    val linkedId = walletState.linkedIds.get(detail.id) as Bounds?
                    val designationId = detail.id
                    val price = detail.price
                    val discount = Discount(price, linkedId, designationId)
                    // The items list is created on the first qualifying entry; with none, items
                    // stays as the new DiscountList left it.
                    if (designationsDiscounts.items == null) {
                        designationsDiscounts.items = ArrayList()
                    }
                    designationsDiscounts.items.add(discount)
                }
                return designationsDiscounts
            }
            26 -> {
                val presenter = target as PaymentPresenter
                val route = value as Route?
                return presenter.estimator.estimate(presenter.request, route)
            }
            27 -> {
                val presenter = target as LocationPresenter
                val location = value as Waypoint
                // A waypoint that already has an address is returned as is, with no geocoding and
                // no subscribe or finally hooks.
                if (location.address != null) {
                    return io.reactivex.rxjava3.core.Maybe.just(location)
                }
                // Geocodes a one-element list; LocationLookup(presenter, 1) runs when the lookup
                // is subscribed.
                val lookup = presenter.geocoder.lookup(ListUtils.of(location)).doOnSubscribe(LocationLookup(presenter, 1))
                // ActionRunnable(1, presenter) runs once the lookup ends by success, empty result,
                // error or disposal.
                val filtered = io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally(lookup, ActionRunnable(1, presenter))
                // Each lookup result is mapped by TaggedDispatcher(8, location), which holds the
                // original waypoint.
                return io.reactivex.rxjava3.internal.operators.maybe.MaybeMap(filtered, TaggedDispatcher(8, location))
            }
            30 -> {
                // TransactionSource: a collection that the item source reports as a subject leaves
                // the store (TaggedDispatcher 13 adds the items' collections).
                return (target as app.repository2.CollectionStore).removeCollection(value as sl.Track)
            }
            31 -> {
                // PurchaseSource: a zone that the zone stream reports as a subject leaves the store
                // (TaggedDispatcher 15 adds the zone items).
                return (target as app.callbacks.PurchaseSource).source.removeZone(value as app.places.PlaceEntry)
            }
            else -> {
                val presenter = target as WaypointSelectPresenter
                // Any kind not listed above ends here and expects a WaypointSelectPresenter as
                // target.
                return presenter.select(value as Waypoint?)
            }
        }
    }

    /**
     * Adds the view first so it is attached before registration and styling, then styles its hint,
     * edit text and assistive hint views, and fades it in from alpha 0 to 1 over 200 ms; resid,
     * parent and kind are not used.
     */
    override fun onInflateFinished(view: View, resid: Int, parent: android.view.ViewGroup?) {
        val container = target as TextFieldsContainer
        container.addView(view)
        // Registers the inflated field with the container's tracker; the view must be a
        // TextFieldLayout or the cast throws.
        container.fieldTracker.register(view as TextFieldLayout)
        val marginLayoutParams = view.findViewById<View>(R.id.text_field_hint)
        (container.hintStyler as TextFieldsContainer.ViewStyler).style(marginLayoutParams)
        val textFieldEditText = view.findViewById<View>(R.id.text_field_edit_text)
        (container.editTextStyler as TextFieldsContainer.ViewStyler).style(textFieldEditText)
        val textFieldAssistiveHintLabel = view.findViewById<View>(R.id.text_field_assistive_hint)
        (container.assistiveHintStyler as TextFieldsContainer.ViewStyler).style(textFieldAssistiveHintLabel)
        (view as TextFieldLayout).setAlpha(0.0f)
        view.animate().alpha(1.0f).setDuration(200L).start()
    }

    /**
     * Turns a cancelled Play Services task into an Rx error, "GmsTask was cancelled.", as long as
     * the emitter is still live.
     */
    override fun onCanceled() {
        when (kind) {
            4 -> {
                val emitter = target as t_2<*>
                if (!emitter.isDisposed()) {
                    // Kind 4 drives a SingleEmitter; any other kind drives a CompletableEmitter.
                    emitter.onError(RuntimeException("GmsTask was cancelled."))
                }
            }
            else -> {
                val emitter = target as io.reactivex.rxjava3.core.CompletableEmitter
                if (!(emitter as io.reactivex.rxjava3.core.CompletableEmitter).isDisposed()) {
                    val runtimeException = RuntimeException("GmsTask was cancelled.")
                    // If the emitter refuses the error because it is already terminated, the error
                    // goes to the RxJavaPlugins global handler instead of being lost.
                    if (!(emitter as io.reactivex.rxjava3.core.CompletableEmitter).tryOnError(runtimeException)) {
                        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(runtimeException)
                    }
                }
            }
        }
    }

    /**
     * Copies the incoming Firebase message, checks it, stores the copy with its callbacks under a
     * time key, and either shows it at once or, when it has an image, first enqueues a background
     * image check.
     */
    override fun displayMessage(incomingInAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        val activity = target as HostActivity
        val model: InAppMessage? = incomingInAppMessage.let {
            // Each supported type is copied field by field through InAppMessageCopies into new
            // message objects, so later steps work on the copy; the null case gives no model.
            when (it.a) {
                MessageType.CARD -> (it as CardMessage).let { card ->
                    val builder = CardMessage.Builder()
                    builder.f = InAppMessageCopies.copyText(card.e)
                    builder.e = InAppMessageCopies.copyText(card.d)
                    builder.d = InAppMessageCopies.copyAction(card.g)
                    builder.g = InAppMessageCopies.copyAction(card.h)
                    builder.c = InAppMessageCopies.copyColor(card.f)
                    builder.b = InAppMessageCopies.copyImage(card.j)
                    builder.a = InAppMessageCopies.copyImage(card.i)
                    // The builder's final call, given the copied metadata and data, yields the
                    // card copy assigned to model.
                    builder.a(
                            InAppMessageCopies.copyMetadata(card.b),
                            InAppMessageCopies.copyData(card.c)
                    )
                }
                MessageType.MODAL -> (it as ModalMessage).let { modal ->
                    val title = InAppMessageCopies.copyText(modal.d)
                    val body = InAppMessageCopies.copyText(modal.e)
                    val backgroundColor = InAppMessageCopies.copyColor(modal.h)
                    val action = InAppMessageCopies.copyAction(modal.g)
                    val image = InAppMessageCopies.copyImage(modal.f)
                    val metadata = InAppMessageCopies.copyMetadata(modal.b)
                    val data = InAppMessageCopies.copyData(modal.c)

                    // A missing title, an action failing the check below, or an empty background
                    // colour throws IllegalArgumentException, which leaves displayMessage before
                    // anything is stored, shown or enqueued.
                    if (title == null) {
                        throw IllegalArgumentException("Modal model must have a title")
                    }
                    if (action != null && action.b == null) {
                        throw IllegalArgumentException("Modal model action must be null or have a button")
                    }
                    if (TextUtils.isEmpty(backgroundColor)) {
                        throw IllegalArgumentException("Modal model must have a background color")
                    }

                    ModalMessage(
                            metadata,
                            title,
                            body,
                            image,
                            action,
                            backgroundColor,
                            data
                    )
                }
                MessageType.IMAGE_ONLY -> (it as ImageOnlyMessage).let { imageOnly ->
                    val action = InAppMessageCopies.copyAction(imageOnly.e)
                    val image = InAppMessageCopies.copyImage(imageOnly.d)
                    val metadata = InAppMessageCopies.copyMetadata(imageOnly.b)
                    val data = InAppMessageCopies.copyData(imageOnly.c)

                    // An image-only message without image data is rejected before storage, like
                    // the modal checks.
                    if (image == null) {
                        throw IllegalArgumentException("ImageOnly model must have image data")
                    }

                    ImageOnlyMessage(
                            metadata,
                            image,
                            action,
                            data
                    )
                }
                MessageType.BANNER -> (it as BannerMessage).let { banner ->
                    val title = InAppMessageCopies.copyText(banner.d)
                    val body = InAppMessageCopies.copyText(banner.e)
                    val action = InAppMessageCopies.copyAction(banner.g)
                    val image = InAppMessageCopies.copyImage(banner.f)
                    val backgroundColor = InAppMessageCopies.copyColor(banner.h)
                    val metadata = InAppMessageCopies.copyMetadata(banner.b)
                    val data = InAppMessageCopies.copyData(banner.c)

                    // Banners need a title and a non-empty background colour; unlike modals, their
                    // action is not checked.
                    if (title == null) {
                        throw IllegalArgumentException("Banner model must have a title")
                    }

                    if (TextUtils.isEmpty(backgroundColor)) {
                        throw IllegalArgumentException("Banner model must have a background color")
                    }

                    BannerMessage(
                            metadata,
                            title,
                            body,
                            image,
                            action,
                            backgroundColor,
                            data
                    )
                }
                // Unsupported messages keep only copied metadata and data, and are then handled
                // like the others.
                MessageType.UNSUPPORTED -> UnsupportedMessage(
                        InAppMessageCopies.copyMetadata(it.b), MessageType.UNSUPPORTED, InAppMessageCopies.copyData(it.c))
                null -> null
            }
        }

        val ctx = activity.applicationContext
        // A null model or a null checked field skips the message through skipMessage; everything
        // else is stored first, whether shown at once or queued.
        if (model != null && model.a != null) {
            // The current time in milliseconds keys the pending entry; the same key goes into the
            // work input as MESSAGE_KEY, linking the queued request to this stored pair.
            val key = System.currentTimeMillis()
            InAppMessagesChecker.pendingMessages.put(key, Pair(model, callbacks))

            // Orientation comes from the application context's resources and only affects which
            // card image is checked.
            val orientation = ctx.getResources().configuration.orientation
            val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

            var image: ImageData? = null

            model.let {
                when (it.a) {
                    MessageType.CARD -> (it as CardMessage).let { card ->
                        // Prefer the image for the current orientation, fall back to the other one
                        image = if (isLandscape) card.j else card.i
                        // The fallback also applies when the preferred image exists but its string
                        // is blank; for example, in portrait with i blank the check uses j.
                        if (image == null || image?.a.isNullOrBlank()) {
                            image = if (isLandscape) card.i else card.j
                        }
                    }
                    MessageType.IMAGE_ONLY -> (it as ImageOnlyMessage).let { imageOnly ->
                        image = imageOnly.d
                    }
                    MessageType.MODAL -> (it as ModalMessage).let { modal ->
                        image = modal.f
                    }
                    MessageType.BANNER -> (it as BannerMessage).let { banner ->
                        image = banner.f
                    }
                    else -> {}
                }
            }

            val imageUrl = image?.a

            // With no image string, or a blank one, the stored message is shown immediately;
            // otherwise showing waits for the ImageChecker worker.
            if (imageUrl == null || imageUrl.isNullOrBlank()) {
                InAppMessagesChecker.showMessage(activity, callbacks, model)
            } else {
                val workManager = androidx.work.WorkManager.getInstance(ctx)

                val builder = androidx.work.OneTimeWorkRequest.Builder(InAppMessagesChecker.ImageChecker::class.java)
                val backoffPolicy = androidx.work.BackoffPolicy.EXPONENTIAL
                val unit = TimeUnit.SECONDS
                // Marks backoff as configured on the builder before the spec's policy and delay
                // are set directly.
                builder.backoffCriteriaSet = true
                val workSpec = builder.workSpec
                workSpec.backoffPolicy = backoffPolicy
                // 20 seconds gives 20000 ms, which lies inside the range, so neither warning is
                // logged and the delay stays 20000 ms.
                var backoffMillis = unit.toMillis(20L)
                val logTag = androidx.work.impl.model.WorkSpec.TAG
                if (backoffMillis > 18000000L) {
                    androidx.work.Logger.get().warning(logTag, "Backoff delay duration exceeds maximum value")
                }
                if (backoffMillis < 10000L) {
                    androidx.work.Logger.get().warning(logTag, "Backoff delay duration less than minimum value")
                }
                // Backoff delay is clamped to 10 s .. 5 h
                if (backoffMillis < 10000L) {
                    backoffMillis = 10000L
                } else if (backoffMillis > 18000000L) {
                    backoffMillis = 18000000L
                }
                workSpec.backoffDelayDuration = backoffMillis

                val inputValues = HashMap<String, Any?>()
                // The worker receives the pending-map key and the image string as input data.
                inputValues.put("MESSAGE_KEY", key)
                inputValues.put("MESSAGE_IMAGE_KEY", imageUrl)
                val inputData = androidx.work.Data(inputValues)
                androidx.work.Data.toByteArrayInternal(inputData)
                builder.workSpec.input = inputData

                val contentUriTriggers = LinkedHashSet<Nothing>()
                val networkType = androidx.work.NetworkType.CONNECTED
                // The triggers are an empty set on every SDK level, since the source set is never
                // filled.
                val triggers = if (Build.VERSION.SDK_INT >= 24) contentUriTriggers.toSet() else emptySet()
                // The only condition set is the CONNECTED network type, so the image check waits
                // for connectivity.
                val constraints = androidx.work.Constraints(networkType, false, false, false, false, -1L, -1L, triggers)
                builder.workSpec.constraints = constraints

                val request: r_2 = builder.build()
                // Enqueues one request; if the worker asks for a retry, WorkManager waits with
                // exponential backoff starting from 20 s.
                workManager.enqueue(Collections.singletonList(request))
            }

        } else {
            // A skipped message is not stored, so nothing will show it later.
            InAppMessagesChecker.skipMessage("Message type is null", model, 0L)
        }
    }

    /**
     * Completion of a Play Services task is forwarded to ListenerRunnable(22, emitter), but only
     * while the MaybeEmitter is not disposed; the runnable is built from the emitter alone.
     */
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        val emitter = target as io.reactivex.rxjava3.core.MaybeEmitter<*>
        val onComplete = ListenerRunnable(22, emitter)
        if (!(emitter as io.reactivex.rxjava3.core.MaybeEmitter<*>).isDisposed()) {
            onComplete.run()
        }
    }

    /**
     * Marks the pending task finished on any success, ignoring the empty result.
     */
    override fun onSuccess(value: Void?) {
        val task = target as PendingTask<*>
        task.finish()
    }

    /**
     * Predicate entry point: kind 13 filters topic sets, kind 23 matches a BoundsRecord against
     * target bounds, and every other kind compares an order with the view model's repository by
     * identity.
     */
    override fun test(value: Any?): Boolean {
        when (kind) {
            13 -> {
                val subscriptions = target as TopicSubscriptions
                val set = value as Set<*>?
                var changed = false
                // While subscription operations are pending the result is always false, whatever
                // the set. With none pending, it is true only if nothing is subscribed yet or the
                // set differs, for example current {a} and emitted {a, b}.
                if (subscriptions.pendingCount == 0) {
                    val current = subscriptions.subscribedTopics
                    if (current == null || !current.equals(set)) {
                        changed = true
                    }
                }
                return changed
            }
            23 -> {
                val bounds = target as Bounds?
                return (value as BoundsRecord).source.bounds.equals(bounds)
            }
            else -> {
                val viewModel = target as OrderDetailViewModel
                // Reference equality: only the very repository instance held by the view model
                // passes.
                return (value as Order?) === viewModel.orderRepo
            }
        }
    }

    /**
     * Activity result entry point: kind 8 reads a card scan, kind 9 an SMS code, kind 11 a phone
     * number hint, and any other kind passes a Uri to LinkTracker.
     */
    @SuppressLint("UnknownNullness")
    override fun onActivityResult(value: Any?) {
        when (kind) {
            8 -> {
                val scanner = target as CardScanner
                val result = value as ActivityResult
                val data = result.data
                // Results without the scan extra, such as a cancelled scan, leave the listener
                // untouched, and it is cleared only when a scan is present.
                if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                    val listener = scanner.listener
                    listener.clear()
                    val creditCard = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
                    creditCard?.let {
                        val accountNumber = it.cardNumber
                        listener.setCardNumber(accountNumber)
                        if (it.isExpiryValid) {
                            val month = it.expiryMonth
                            // Only the last two digits of the year are kept and the month is not
                            // padded, so month 5 and year 1234 give "5/34".
                            val year = it.expiryYear % 100
                            listener.setExpiry("$month/$year")
                        }
                        // CVV and postal code are set only when the scan provided them, so after
                        // the clear those fields stay empty otherwise.
                        if (it.cvv != null) {
                            listener.setCvv(it.cvv)
                        }
                        if (it.postalCode != null) {
                            listener.setPostalCode(it.postalCode)
                        }
                    }
                }
            }
            9 -> {
                val receiver = target as SmsCodeReceiver
                val result = value as ActivityResult
                val message = result.data
                message?.let {
                    val sms = message.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    // The greedy prefix makes the match the last whole run of four or more digits:
                    // "Code 1234, ref 567890" yields "567890", while "Code 123" yields nothing and
                    // the consumer is not called.
                    val compile: Pattern = Pattern.compile(".*\\b(\\d{4,})\\b")
                    val matcher: Matcher = compile.matcher(sms)
                    if (matcher.find()) {
                        val code = matcher.group(1)
                        code?.let { receiver.codeConsumer.accept(code) }
                    }
                }
            }
            11 -> {
                val authActivity = target as AuthActivity
                val result = value as ActivityResult
                // Only an OK result (Activity.RESULT_OK is -1) is read; other results are ignored
                // silently.
                if (result.resultCode == -1) {
                    try {
                        java.util.Objects.requireNonNull(authActivity)
                        val signInClient = com.google.android.gms.auth.api.identity.Identity.getSignInClient(authActivity)
                        // Extracts the number from the result intent through the Identity sign-in
                        // client.
                        val phoneNumber = signInClient.getPhoneNumberFromIntent(result.data)
                        val listener = authActivity.phoneNumberListener.value
                        val consumer = listener.consumer
                        // With no consumer attached the number is dropped, but the detection is
                        // still logged to analytics.
                        if (consumer != null) {
                            consumer.accept(phoneNumber)
                        }
                        Analytics.logEvent(authActivity.processor.analyticsEventsLogger,
                                "PhoneNumberDetected"
                        )
                    } catch (e: Exception) {
                        // Any failure while reading or forwarding the number is logged and
                        // swallowed, so the activity keeps running.
                        authActivity.logger.error("Error on get phone number from intent.", e
                        )
                    }
                }
            }
            else -> {
                (target as LinkTracker).track(value as Uri?)
            }
        }
    }

    /**
     * Binding is delegated to the adapter; the item must be a GroupEntry and the payload a
     * GroupRow.Holder, or the casts throw.
     */
    override fun bind(item: Any?, payload: ItemPayload) {
        (target as GroupListAdapter).bindEntry(item as GroupEntry, payload as GroupRow.Holder)
    }
}
