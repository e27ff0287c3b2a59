/*
 * Contract for one route-editing step. It covers start and dispose, the input states of the pickup
 * and destination fields, the action type and route slot the step edits, what onNext does, and how
 * view-intent streams become label-and-point pairs and point selections.
 */
package app.route;

import io.reactivex.rxjava3.core.Observable;

import location.PointType;

import mvp.ViewIntent;

import session.OrderState;

import app.geo.util.Pair2;

public interface TripStep {
    void start();
    void dispose();
    OrderState.InputState getDestinationState();
    OrderState.InputState getPickupState();
    void onNext();
    OrderState.Action getActionType();
    Observable<Pair2<String, PointType>> mapGeocodeResults(Observable<? extends ViewIntent> sourceObs);
    int getIndex();
    Observable<PointType> mapDestinationSelection(Observable<? extends ViewIntent> sourceObs);
}
