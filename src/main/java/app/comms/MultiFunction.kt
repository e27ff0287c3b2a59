/*
 * A single class serves as many small RxJava callbacks, and kind chooses which body runs. As a
 * Function it maps one value per kind: it builds actions, unwraps Optionals, turns responses into
 * Single or Maybe results or errors, or wraps a PendingTask in a Completable. As a Predicate it
 * tests values per kind, and as a BiFunction it links Node objects. As ResultMerger.Callback or
 * Function3 it merges two Optional results into a list. Every branch casts its input, so a value
 * of the wrong type for the kind throws ClassCastException.
 */
package app.comms

import actions.AccountAction
import actions.EmergencyPhoneAction
import actions.ProfileAction
import activity.RxActivity
import android.app.Activity
import app.api.ContentType
import app.api.ItemsResponse
import app.api.NearbyPlaceDetailsResponse
import app.api.OptionalCollector
import app.api.OptionalSink
import app.api.Profile
import app.api.ClientAddAppFeedbackResponse as ResultEnvelope
import app.api.DirectionsResponse as RoutesResponse
import app.api2.WrappedMessage
import chain.Node
import app.di.Language.ChangeType
import device.ResultMerger
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.Collections
import java.util.Optional
import java.util.function.Supplier
import media.MediaPicker
import profile.ProfileDocumentWrapper
import app.routes.model.Route as RouteInfo
import rules.Rule
import rxbridge.TaskSubscriber
import app.rxcache.StopSignal.INSTANCE as Signal
import tasks.PendingTask

class MultiFunction(val kind: Int) :
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>,
    io.reactivex.rxjava3.functions.Predicate<Any>,
    ResultMerger.Callback,
    io.reactivex.rxjava3.functions.Function3<Any, Any, Any, Any> {

    /**
     * Each present Optional goes to a callback built around items, and that same list object is
     * returned, so whatever those callbacks do to it is what the caller gets. An empty Optional
     * leaves it untouched.
     */
    override fun merge(list: Any, first: Any, second: Any): Any {
        val items = list as List<*>
        (first as Optional<*>).ifPresent(OptionalSink(20, items))
        (second as Optional<*>).ifPresent(OptionalCollector(11, items))
        return items
    }

    /** As a Function3 (RxJava's shortened g_2): the merge of the list and the two optional results. */
    override fun apply(list: Any, first: Any, second: Any): Any = merge(list, first, second)

    /**
     * Kinds not listed here (1, 3, 7, 10–13, 17–19 and any other number) fall to the else branch
     * and are treated as a PendingTask.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            // The CompletableSource is obtained from the Supplier only when this function runs,
            // not when the instance is built.
            0 -> (value as Supplier<*>).get() as io.reactivex.rxjava3.core.CompletableSource
            2 -> io.reactivex.rxjava3.core.Completable.complete()
            4 -> Collections.emptyList<Any>()
            5 -> Optional.of(value)
            6 -> (value as Optional<*>).map(MultiMapper(1))
            // A missing address becomes an error signal instead of an exception thrown from apply,
            // so it travels down the Single chain.
            8 -> {
                val details = (value as NearbyPlaceDetailsResponse).address
                if (details != null) {
                    Single.just(details)
                } else {
                    Single.error<Any>(RuntimeException("Nearby place details has not been found."))
                }
            }
            9 -> {
                val response = value as RoutesResponse
                if (response.routes != null) {
                    // The list is sized to the route count, and each API route is wrapped
                    // one-to-one in order; 3 routes give 3 RouteInfo.
                    val list = ArrayList<RouteInfo>(response.routes.size)
                    for (route in response.routes) {
                        list.add(RouteInfo(route as app.api.Route))
                    }
                    Single.just(list)
                } else {
                    Single.error<Any>(RuntimeException("Routes has not been found."))
                }
            }
            14 -> AccountAction(AccountAction.Type.LOGOUT_ACCOUNT)
            15 -> {
                // An empty Optional gives a bare ProfileAction(); a present one gives
                // PROFILE_SELECTED with that profile's id.
                val profile = (value as Optional<*>).orElse(null)
                if (profile != null) {
                    ProfileAction(ProfileAction.Type.PROFILE_SELECTED, (profile as Profile).id)
                } else {
                    ProfileAction()
                }
            }
            16 -> EmergencyPhoneAction(EmergencyPhoneAction.Type.EMERGENCY_PHONE_INPUT_COMPLETED)
            20 -> {
                val items = (value as ItemsResponse).items
                // Null items give an empty Maybe, which completes without a value instead of
                // failing.
                if (items != null) Maybe.just(items) else Maybe.empty<Any>()
            }
            21 -> (value as ResultEnvelope).success
            22 -> Signal
            23 -> (value as WrappedMessage).payload
            // Optional.get throws NoSuchElementException when empty, so kinds 24, 26 and 27 need a
            // present value.
            24 -> (value as Optional<*>).get() as Activity
            // The incoming Throwable is kept as the cause of the new Exception.
            25 -> Maybe.error<Any>(Exception("Error on geocoding on android platform.", value as Throwable))
            26 -> (value as Optional<*>).get() as RxActivity
            27 -> (value as Optional<*>).get() as Activity
            else -> {
                val task = value as PendingTask<*>
                // CompletableCreate runs TaskSubscriber(task) once for each subscriber.
                io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(TaskSubscriber(task))
            }
        }
    }

    /**
     * Kinds 17, 18 and every unlisted kind all negate a Boolean, so they pass only false.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            3 -> {
                val change = value as ChangeType
                change == ChangeType.LOCATION_PROVIDERS ||
                    change == ChangeType.NETWORK_CONNECTION_CHANGED
            }
            7 -> {
                val rule = value as Rule
                // The rule is checked against its own target.
                rule.accepts(rule.target)
            }
            12 -> (value as MediaPicker.Result).type == ContentType.IMAGE
            13 -> (value as Optional<*>).isPresent
            17 -> !(value as Boolean)
            18 -> !(value as Boolean)
            else -> !(value as Boolean)
        }
    }

    /**
     * Sets current.next to next and returns next. Used as a reduce accumulator over A, B, C, it
     * sets A.next=B, then B.next=C, and yields C.
     */
    override fun apply(current: Any, next: Any): Any {
        val node = current as Node
        val nextNode = next as Node
        node.next = nextNode
        return nextNode
    }
}
