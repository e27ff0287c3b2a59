/*
 * Bundles many small RxJava and factory operations in one class: each instance holds a fixed
 * selector, and each method that depends on it switches on that value, so one selector can mean
 * different things in apply(t1, t2), test and apply(t). Which interface the caller uses decides
 * which method runs. The nine-set union and the HostController factory ignore the selector.
 * Selector 17 of apply(t) can produce VehiclePosition.EMPTY, which selector 10 of apply(t1, t2)
 * maps to an empty list.
 */
package app.usage

import android.app.Activity
import android.content.Context
import app.api2.DriverInfo
import app.api2.FlaggedValue
import app.api2.RequestStatus
import app.api2.VehicleType
import app.checks.Checks
import app.collections.Sets
import app.factories.FactoryLambda
import app.functions.TriFunction
import app.directions.ReasonKey as GroupKey
import app.host.Host
import app.hostui.HostController
import app.payment2.CardDisplay
import app.geo.util.Pair2
import app.rides.RideResult
import app.routes.model.Route
import app.rxcache.StopSignal
import app.accounts.AccountUtils as Slots
import app.session4.SessionStep
import app.session4.SessionStepType
import app.timeline.Timeline
import sinks.PointState as RouteEvent
import app.stream.RegionState as VehiclePosition
import app.transforms.TransformLambda
import app.geo.util.ListUtils
import app.geo.util.GeoMath as Locations
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function9
import io.reactivex.rxjava3.functions.Predicate
import java.util.Collections
import java.util.Optional
import java.util.TreeMap
import java.util.stream.Collectors

/**
 * Several functional interfaces in one class; [selector] picks the operation that runs.
 */
class DispatchFunction(@JvmField val selector: Int) :
    Function9<Set<*>, Set<*>, Set<*>, Set<*>, Set<*>, Set<*>, Set<*>, Set<*>, Set<*>, Any>,
    Predicate<Any>,
    TriFunction<Context, Host.Manager, Host.Listener, HostController>,
    BiFunction<Any, Any, Any>,
    Function<Any, Any> {

    /**
     * Two-argument operations chosen by selector. Any selector not listed falls through to
     * Pair2, which casts both arguments to maps.
     */
    override fun apply(t1: Any, t2: Any): Any {
        // Selectors 7 and 13 both return the first argument and drop the second.
        return when (selector) {
            7 -> t1
            10 -> {
                val position = t1 as VehiclePosition
                val alternate = t2 as Boolean
                val list: List<*>
                // An EMPTY position short-circuits to an empty list before any slots are built.
                if (position == VehiclePosition.EMPTY) {
                    list = Collections.emptyList<Any>()
                } else {
                    val vehicleType = position.vehicleType
                    val slots = Slots.buildAvailableItems(position.location, vehicleType)
                    if (ListUtils.isEmpty(slots)) {
                        list = Collections.emptyList<Any>()
                    } else {
                        // regular is the negation of alternate, so each slot is tested against
                        // exactly one flag. A slot with defaultFlag=true and alternativeFlag=false
                        // is kept only when alternate is false.
                        val regular = !alternate
                        val groups: Map<*, *>
                        if (ListUtils.isEmpty(slots)) {
                            groups = Collections.emptyMap<Any?, Any?>()
                        } else {
                            // TreeMap keeps groups sorted by the natural ordering of GroupKey, so
                            // slots sharing vehicle and tariff type land in one list and the
                            // output follows key order.
                            val grouped = TreeMap<Any?, Any?>()
                            for (slot in slots) {
                                if (regular && slot.defaultFlag || alternate && slot.alternativeFlag) {
                                    (grouped.computeIfAbsent(
                                        GroupKey(slot.vehicleType, slot.tariffType),
                                        FactoryLambda(20)
                                    ) as MutableList<Any?>).add(slot)
                                }
                            }
                            groups = grouped
                        }
                        // Each map entry becomes one list element through TransformLambda; if
                        // every slot fails the flag test, the result is an empty list.
                        list = groups.entries.stream().map(TransformLambda(15)).collect(Collectors.toList())
                    }
                }
                list
            }
            11 -> Pair2(t1, t2)
            13 -> t1
            // Expects a Long first and a Pair2 second; other types fail the cast.
            14 -> Timeline.Entry(t1 as Long, t2 as Pair2<*, *>)
            // A null first element gives an empty Optional.
            16 -> Optional.ofNullable((t1 as Pair2<*, *>).first)
            // Short-circuit or: when t1 is true, t2 is never cast or read.
            24 -> (t1 as Boolean || t2 as Boolean)
            else -> Pair2(t1 as Map<Any?, Any?>, t2 as Map<Any?, Any?>)
        }
    }

    override fun test(t: Any): Boolean {
        return when (selector) {
            // An empty Optional counts as false; a present value must be a Boolean.
            2 -> (t as Optional<Any>).orElse(false) as Boolean
            else -> (t as SessionStep).type == SessionStepType.PAY_GATE
        }
    }

    override fun apply(
        t1: Set<*>, t2: Set<*>, t3: Set<*>, t4: Set<*>, t5: Set<*>,
        t6: Set<*>, t7: Set<*>, t8: Set<*>, t9: Set<*>
    ): Any {
        // Merges all nine sets into one, whatever the selector.
        return Sets.union(t1, t2, t3, t4, t5, t6, t7, t8, t9)
    }

    override fun apply2(t1: Context, t2: Host.Manager, t3: Host.Listener): HostController {
        // Also ignores the selector.
        return HostController(t1, t2, t3)
    }

    /**
     * Selectors not listed return the input unchanged.
     */
    override fun apply(t: Any): Any {
        return when (selector) {
            // Selectors 0, 3, 4, 15, 18 and 23 all wrap the input in a present Optional.
            0 -> Optional.of(t)
            1 -> Optional.of(true)
            3 -> Optional.of(t)
            4 -> Optional.of(t)
            // An empty Optional makes get() throw NoSuchElementException.
            6 -> (t as Optional<*>).get() as Activity
            // A ride with no route maps to Route.EMPTY instead of null.
            9 -> (t as RideResult).route ?: Route.EMPTY
            15 -> Optional.of(t)
            17 -> {
                val pair = t as Pair2<*, *>
                val event = pair.first as RouteEvent
                // A position is emitted only when the event has a waypoint location and the
                // Optional holds a vehicle type; if either is missing, the result is
                // VehiclePosition.EMPTY.
                if (event.waypoint?.location != null) {
                    val vehicleType = (pair.second as Optional<Any>).orElse(null) as VehicleType?
                    if (vehicleType != null) {
                        return Observable.just(VehiclePosition(Locations.toLatLng(event.waypoint.location), vehicleType))
                    }
                }
                Observable.just(VehiclePosition.EMPTY)
            }
            18 -> Optional.of(t)
            19 -> (t as Optional<*>).isPresent
            // Every input maps to the same StopSignal instance.
            21 -> StopSignal.INSTANCE
            22 -> (t as CardDisplay).method.id
            23 -> Optional.of(t)
            // Selectors 25 and 27 behave the same: a present value is emitted, and an absent one
            // completes the Maybe empty.
            25 -> (t as FlaggedValue).run {
                if (present) Maybe.just(value) else Maybe.empty()
            }
            26 -> (t as DriverInfo).run {
                // Only SUCCEEDED requests pass, and the whole DriverInfo is emitted rather than a
                // field of it.
                if (status == RequestStatus.SUCCEEDED) Maybe.just(t) else Maybe.empty()
            }
            27 -> (t as FlaggedValue).run {
                if (present) Maybe.just(value) else Maybe.empty()
            }
            else -> t
        }
    }
}
