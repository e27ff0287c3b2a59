/*
 * A single Supplier whose kind picks one of several deferred operations on two captured objects,
 * it and id, each cast to the type that kind needs. Its branches close a connection session, read
 * a string preference into a Maybe, build mapped or side-effecting Single and Observable chains
 * over repositories, or route a navigation push message. All reads and subscriptions in a branch
 * happen when get is called, not when the supplier is built.
 */
package app.session2

import android.content.SharedPreferences
import app.api.Bounds
import app.api.NearbyPlace
import app.callbacks2.CallbackDispatcher
import app.callbacks.PaymentRepository as NearbyPlaceRepository
import app.callbacks.ProfileStore
import app.usage.EnumPreferences
import callables.ValueCallable
import app.dispatch5.TaskDispatcher
import app.dispatch.TaggedDispatcher
import handlers.ActionHandler
import handlers.FunctionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import app.mapping.ResultMapper
import navigation.NavigationProcessor
import repository.PaymentRepository
import places.cache.SavedPlacesStore as SavedPlaceStore
import push.PushMessage as NavigationInfo

class SwitchSupplier(val kind: Int, val it: Any, val id: Any) : Supplier<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val session = it as ConnectionSession
                // loopRef is set first, then the result of closeSession becomes the result of get.
                session.loopRef.set(id as ConnectionLoop)
                session.closeSession()
            }
            1 -> {
                val preferences = it as SharedPreferences
                val key = id as String
                // A null default means an absent key gives an empty Maybe and caches nothing; a
                // found value is also put in EnumPreferences.memoryCache.
                val result = preferences.getString(key, null)
                if (result != null) {
                    EnumPreferences.log.debug("Got value for $key = $result from disk")
                    EnumPreferences.memoryCache.put(key, result)
                    Maybe.just(result)
                } else {
                    Maybe.empty<Any>()
                }
            }
            2 -> {
                val repository = it as PaymentRepository
                // The fetch is wrapped in SingleMap, so each success passes through
                // ResultMapper(10).
                val single = repository.dataSource.fetchTrips(id as Bounds, null, null)
                io.reactivex.rxjava3.internal.operators.single.SingleMap(single, ResultMapper(10))
            }
            3 -> {
                val repository = it as NearbyPlaceRepository
                val place = id as NearbyPlace
                val single = repository.gateway.loadAddress(place)
                // TaskDispatcher(7, repository, place) runs on each successful address load, and
                // the address passes through unchanged.
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(single, TaskDispatcher(7, repository, place))
            }
            4 -> {
                val store = it as ProfileStore
                val futureObservable = id as Observable<*>
                // Subscribed eagerly inside get. Each item switches to a new completable from
                // CallbackDispatcher(4, store) and disposes the previous one; with delayErrors
                // false, an error ends it at once.
                val dispatchFuture = io.reactivex.rxjava3.internal.operators.mixed.ObservableSwitchMapCompletable(
                    futureObservable as Observable<Any?>,
                    CallbackDispatcher(4, store) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.CompletableSource>
                , false).subscribe()
                val remote = store.remoteSource.getPlaceEntries()
                // The dispatch subscription goes to FunctionHandler(17, ...) through doFinally,
                // which runs when the remote stream ends or is disposed.
                io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally(remote, FunctionHandler(17, store, dispatchFuture))
            }
            else -> {
                val processor = it as NavigationProcessor
                val message = id as NavigationInfo
                processor.log.debug("Processing navigation info: $message")
                val args = message.data
                // Only ORDER_TO_SAVED_PLACE_TYPE is handled; any other type, or none, gives an
                // empty Maybe.
                when (args["NAVIGATION_INFO_TYPE"]) {
                    "ORDER_TO_SAVED_PLACE_TYPE" -> {
                        val store = processor.places as SavedPlaceStore
                        val completable = Completable.fromAction(ActionHandler(1, store, message))
                        val placeId = args["ORDER_TO_SAVED_PLACE_ID_KEY"]
                        val single = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(ValueCallable(5, placeId))
                        // andThen makes the ActionHandler completable finish first; only then is
                        // the saved place id emitted and passed to TaggedDispatcher(27,
                        // processor). If it fails, that step never runs.
                        completable.andThen(
                            io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe(single, TaggedDispatcher(27, processor) as io.reactivex.rxjava3.functions.Function<Any?, io.reactivex.rxjava3.core.MaybeSource<Any?>>)
                        )
                    }
                    else -> Maybe.empty<Any>()
                }
            }
        }
    }
}
