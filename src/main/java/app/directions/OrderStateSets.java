/*
 * Builds fixed groupings of RideState once, in the static initializer, and offers membership tests
 * over them. Every set comes from setOf or union. Both copy into a new HashSet and wrap it
 * unmodifiable, so callers cannot change the public fields. Some sets are unions of others, so
 * each part must be assigned before the set built from it.
 */
package app.directions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.api2.RideState;

public final class OrderStateSets {
    public static final Set<RideState> finishedStates;
    public static final Set<RideState> finishingStates;
    public static final Set<RideState> searchStates;
    public static final Set<RideState> assignedStates;
    public static final Set<RideState> activeStates;
    public static final Set<RideState> inProgressStates;
    public static final Set<RideState> startedStates;
    public static final Set<RideState> transferringStates;
    public static final Set<RideState> searchOrAssignedStates;
    public static final Set<RideState> noTaxiStates;
    public static final Set<RideState> cancelledStates;
    public static final Set<RideState> STATES;

    /**
     * True for SEARCH, ASSIGNED and every in-progress state. Finished and cancelled states give
     * false.
     */
    public static boolean isActive(RideState state) {
        return activeStates.contains(state);
    }

    /**
     * Includes both finished states, so a finished ride also counts as finishing.
     */
    public static boolean isFinishing(RideState state) {
        return finishingStates.contains(state);
    }

    public static boolean isSearching(RideState state) {
        return searchStates.contains(state);
    }

    public static boolean isInProgress(RideState state) {
        return inProgressStates.contains(state);
    }

    /**
     * Duplicates across the sets collapse, and no arguments give an empty set.
     */
    public static <T> Set<T> union(Set<T>... sets) {
        HashSet result = new HashSet<>();
        for (Set<T> sub : sets) {
            result.addAll(sub);
        }
        return Collections.unmodifiableSet(result);
    }

    /**
     * Repeated values collapse into one element.
     */
    public static <T> Set<T> setOf(T... vals) {
        HashSet result = new HashSet<>();
        Collections.addAll(result, vals);
        return Collections.unmodifiableSet(result);
    }

    /**
     * Covers nine cancellation states and neither finished state.
     */
    public static boolean isCancelled(RideState state) {
        return cancelledStates.contains(state);
    }

    public static boolean isTransferring(RideState state) {
        return transferringStates.contains(state);
    }

    static {
        // searchStates and assignedStates are built before their union, and inProgressStates
        // before activeStates.
        Set singletonList = setOf(new RideState[]{RideState.SEARCH});
        searchStates = singletonList;
        assignedStates = setOf(new RideState[]{RideState.ASSIGNED});
        searchOrAssignedStates = union(singletonList, assignedStates);
        startedStates = setOf(new RideState[]{RideState.STARTED, RideState.ARRIVED});
        inProgressStates = setOf(new RideState[]{RideState.STARTED, RideState.ARRIVED, RideState.TRANSFERRING, RideState.REVIEW_SUMMARY, RideState.PAYMENT});
        // STATES holds the three in-progress states that come before REVIEW_SUMMARY and PAYMENT.
        STATES = setOf(new RideState[]{RideState.STARTED, RideState.ARRIVED, RideState.TRANSFERRING});
        transferringStates = setOf(new RideState[]{RideState.TRANSFERRING});
        setOf(new RideState[]{RideState.TRANSFERRING, RideState.REVIEW_SUMMARY, RideState.PAYMENT});
        activeStates = union(searchOrAssignedStates, inProgressStates);
        finishingStates = setOf(new RideState[]{RideState.REVIEW_SUMMARY, RideState.PAYMENT, RideState.FINISHED_PAID, RideState.FINISHED_UNPAID});
        finishedStates = setOf(new RideState[]{RideState.FINISHED_PAID, RideState.FINISHED_UNPAID});
        Set singletonList2 = setOf(new RideState[]{RideState.CANCELLED_DRIVER_OFFLINE, RideState.CANCELLED_SEARCH_EXCEEDED, RideState.CANCELLED_EXPIRED, RideState.CANCELLED_BY_SYSTEM});
        Set singletonList3 = setOf(new RideState[]{RideState.CANCELLED_BY_DRIVER, RideState.CANCELLED_NO_PASSENGER});
        noTaxiStates = setOf(new RideState[]{RideState.CANCELLED_DECIDED_NOT_TO_GO, RideState.CANCELLED_NO_TAXI});
        // cancelledStates joins the three cancellation groups with CANCELLED_BY_DISPATCHER.
        cancelledStates = union(singletonList2, singletonList3, noTaxiStates, setOf(new RideState[]{RideState.CANCELLED_BY_DISPATCHER}));
        union(singletonList3, noTaxiStates);
        Set singletonList4 = setOf(new RideState[]{RideState.CANCELLED_BY_DRIVER, RideState.CANCELLED_NO_PASSENGER, RideState.CANCELLED_DRIVER_OFFLINE, RideState.FINISHED_UNPAID});
        union(singletonList4, setOf(new RideState[]{RideState.CANCELLED_SEARCH_EXCEEDED}));
        union(singletonList4, setOf(new RideState[]{RideState.CANCELLED_NO_TAXI}));
        setOf(new RideState[]{RideState.CANCELLED_BY_DRIVER, RideState.CANCELLED_NO_PASSENGER, RideState.CANCELLED_DRIVER_OFFLINE, RideState.FINISHED_PAID, RideState.FINISHED_UNPAID});
    }
}
