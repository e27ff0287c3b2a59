/*
 * Groups many small RxJava callbacks and binders into one class, where the constructor's kind
 * number picks the behaviour each interface method runs. A caller creates an instance with a fixed
 * kind and passes it wherever a predicate, mapper, combiner, consumer, binder or Single source is
 * expected. The input must have the type that kind casts to, or the cast throws
 * ClassCastException. The three-argument resolve, the two-argument test and subscribe ignore kind,
 * and unlisted kinds fall to each method's else branch.
 */
package app.di

import app.api.PlaceDetailsResponse
import api.WaypointsResponse
import app.api2.OrderDetails
import app.api2.RouteResponse
import app.geo.util.CollectionUtils
import app.geo.util.Strings
import app.geo.util.Pair2
import authcore.TokenResult
import binding.BindTarget
import binding.ViewBinder
import com.google.firebase.messaging.FirebaseMessaging
import docform.DocumentForm
import docform.DocumentFormState
import documents.DocumentImage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import mapping.MappingFunctions
import matching.EqualityFunctions
import navigation.ImageEvent
import navigation.SelectionEvent
import ordering.TieBreaker
import profile.ImageSelection
import pushtoken.TokenCompleteListener
import app.routes.model.Route as RouteState
import sets.SetOperations
import sources.SourceFunctions
import states.ForegroundState
import summary.SummaryModel
import summary.SummaryView
import support.Tools
import trips.TripItem
import widgets.EditableTextInput
import widgets.TextInput
import java.util.Collections
import java.util.Optional

class CompositeFunctions(val kind: Int) :
    io.reactivex.rxjava3.functions.Predicate<Any?>,
    io.reactivex.rxjava3.functions.Function<Any?, Any?>,
    ViewBinder,
    io.reactivex.rxjava3.functions.BiFunction<Any?, Any?, Any?>,
    SingleOnSubscribe<Any?>,
    TieBreaker,
    io.reactivex.rxjava3.functions.BiPredicate<Any?, Any?>,
    io.reactivex.functions.Consumer<Any?> {

    // Keeps a non-zero comparison result, otherwise orders by id.
    override fun resolve(first: Any?, second: Any?, result: Any?): Any? {
        val left = first as TripItem
        val right = second as TripItem
        val comparison = result as Int
        // With a comparison of 0 and ids 3 and 7, the result is 3.compareTo(7), a negative value,
        // so items that compare equal still get a fixed order.
        return if (comparison != 0) comparison else left.id.compareTo(right.id)
    }

    override fun accept(or: Any?) {
        when (kind) {
            // Kind 0 expects a String, and every other kind expects a Throwable and logs only its
            // message, so the else branch covers kind 4 and any other number.
            0 -> Tools.logDebug("Event Triggered: " + or as String)

            1 -> Tools.logWarning("Cache read error: " + (or as Throwable).message)

            2 -> Tools.logWarning("Impressions store read fail: " + (or as Throwable).message)

            3 -> Tools.logWarning("Cache write error: " + (or as Throwable).message)

            else -> Tools.logWarning("Impression store read fail: " + (or as Throwable).message)
        }
    }

    override fun apply(x: Any?): Any? {
        when (kind) {
            1 -> return x as String

            2 -> return SelectionEvent(SelectionEvent.Type.SELECT_REGION)

            3 -> {
                val selection = x as ImageSelection.Item
                // A selection with a non-empty image path becomes EDIT_IMAGE and an empty one
                // becomes SET_IMAGE, and both carry the selection's key and path.
                return ImageEvent(
                    if (Strings.isNotEmpty(selection.imagePath)) ImageEvent.Type.EDIT_IMAGE else ImageEvent.Type.SET_IMAGE,
                    ImageEvent.ImageRequest(selection.key, selection.imagePath)
                )
            }

            4 -> {
                val image = x as DocumentImage
                return ImageEvent(ImageEvent.Type.SET_DOCUMENT_IMAGE, image)
            }

            // Returns a Single rather than a plain value: a present address is emitted, and a null
            // address makes the Single fail with the not-found error.
            8 -> return (x as PlaceDetailsResponse).address?.let { Single.just(it) }
                ?: Single.error<Any?>(RuntimeException("Place details has not been found."))

            12 -> return (x as TokenResult).token!!

            16 -> return (x as Optional<*>).get()

            19 -> {
                val single = x as Single<Any?>
                // Builds a Maybe by hand that completes empty when the Single's value fails the
                // kind 18 test (a false Boolean) and otherwise maps it with SourceFunctions(1);
                // any error in the chain is replaced by the value from MappingFunctions(22).
                val filtered = io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle(single, CompositeFunctions(18))
                val mapped = io.reactivex.rxjava3.internal.operators.maybe.MaybeMap(filtered, SourceFunctions(1))
                return io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorReturn(mapped, MappingFunctions(22))
            }

            20 -> return (x as Optional<*>).get()

            24 -> {
                val route = (x as RouteResponse).route
                // A response without a route maps to the shared EMPTY state instead of a route
                // wrapping null.
                return if (route == null) RouteState.EMPTY else RouteState(route)
            }

            26 -> {
                val opt = x as Optional<*>
                // An empty Optional yields 0L in place of a pickup time.
                return if (opt.isPresent) (opt.get() as OrderDetails).pickupTime else 0L
            }

            28 -> {
                val items = (x as WaypointsResponse).items
                // A null items list becomes an empty list, so the Optional for kind 28 is always
                // present.
                return Optional.of(items ?: Collections.emptyList<Any?>())
            }

            else -> return Optional.empty<Any?>()
        }
    }

    override fun bind(x: Any?, y: BindTarget) {
        when (kind) {
            // Kind 5 fills the document form from each state holder's current value, and any other
            // kind treats its arguments as a summary state and screen.
            5 -> {
                val state = x as DocumentFormState
                val screen = y as DocumentForm.Screen
                screen.imageField().setValue(state.documentImage.get() as DocumentImage)
                (screen.numberField() as EditableTextInput<String>).setValue(state.documentNumber.get() as String)
                screen.numberField().setValidation(state.numberValidation.get() as TextInput.Validation)
                screen.titleField().setValue(state.expiryDate.get() as String)
            }

            else -> {
                val state = x as SummaryModel.State
                val screen = y as SummaryView.Screen
                screen.titleField().setValue(state.text)
                screen.actionButton().setVisible(state.visible)
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Bridges the Firebase token task into a Single: the listener receives the emitter, so the
        // Single finishes when the task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener(emitter))
    }

    override fun test(x: Any?): Boolean {
        // Boolean kinds pass the value through and kind 7 negates it; Optional kinds test
        // presence, and kind 13 also requires the held value to be a ForegroundState.
        when (kind) {
            0 -> return (x as Boolean)

            7 -> return !((x as Boolean))

            9 -> return (x as Boolean)

            11 -> return (x as Optional<*>).isPresent

            13 -> {
                val o = x as Optional<*>
                return o.isPresent && o.get() is ForegroundState
            }

            14 -> {
                val o = x as Optional<*>
                return o.isPresent
            }

            15 -> return (x as Optional<*>).isPresent

            18 -> return (x as Boolean)

            21 -> return (x as Optional<*>).isPresent

            else -> return (x as Boolean)
        }
    }

    override fun test(obj: Any?, event: Any?): Boolean {
        val previous = obj as Pair2<*, *>
        val current = event as Pair2<*, *>

        val list = previous.first as List<*>
        val list2 = current.first as List<*>
        // The pairs match only when their lists are equal element by element under
        // EqualityFunctions(15) and their second values are equal by Tools.areEqual.
        val isValid = CollectionUtils.listsEqualBy(list, list2, EqualityFunctions(15))
                && Tools.areEqual(previous.second, current.second)
        return isValid
    }

    override fun apply(x: Any?, y: Any?): Any? {
        // Kind 6 pairs a map with the Optional's String, or null when it is empty; every other
        // kind merges the two sets through SetOperations.combine.
        when (kind) {
            6 -> {
                val map = x as Map<*, *>
                val value = (y as Optional<*>).orElse(null) as String?
                return Pair2(map, value)
            }

            else -> return SetOperations.combine(x as Set<*>, y as Set<*>)
        }
    }
}
