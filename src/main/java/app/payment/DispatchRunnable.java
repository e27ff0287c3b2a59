/*
 * Wraps many small callbacks in one RxJava Action type. The int kind picks which callback runs on
 * the target, and run() casts target to the type that kind expects, so pairing a kind with the
 * wrong target fails with a ClassCastException. Most branches reset a flag, clear a store, or move
 * a presenter on.
 */
package app.payment;

import java.util.Collection;

import app.api.PaymentMethodType;
import app.api2.PaymentMethod;
import app.api2.RideState;
import app.order.OrderPresenter;
import app.payment.select.PaymentSelectPresenter;
import pix.PixAccountSetup;
import places.cache.OrderedRouteCache;
import places.cache.RouteCache;
import places.cache.SavedPlacesStore;
import app.directions.OrderStateSets;
import app.ridestatus.RideStatusPresenter;
import app.route.RoutePresenter;
import search2.AbstractSearchSource;
import search2.RemoteSearchSource;
import app.state.ActionState;
import orderui.OrderEvent;
import app.presenter2.Transition;
import payment.card.CreditCardStep;
import payment.card.CreditCardStepPresenter;

public final class DispatchRunnable implements io.reactivex.rxjava3.functions.Action {

    /**
     * Values 0 to 10 pick a case, and any other value runs the default, which completes a
     * CompletableSubject.
     */
    public final int kind;
    /**
     * The target must be the type that the kind's case casts it to.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // setProcessing(false)
                final PaymentCardPresenter self = (PaymentCardPresenter) target;
                self.setProcessing(false);
                break;
            }
            case 1: {
                // hide progress, then validate()
                final OrderPresenter.Validator self = (OrderPresenter.Validator) target;
                // Progress is hidden before validation runs, so a validation that shows its own
                // feedback isn't covered by the spinner.
                self.outer.sendEvent(OrderEvent.Type.SHOW_PROGRESS, Boolean.FALSE);
                self.validate();
                break;
            }
            case 2: {
                // isCancelled = false
                final RoutePresenter self = (RoutePresenter) target;
                self.isCancelled = false;
                break;
            }
            case 3: {
                // setFlag(ENABLE_ACTION, TRUE)
                final PixAccountSetup self = (PixAccountSetup) target;
                self.setFlag(ActionState.Flag.ENABLE_ACTION, Boolean.TRUE);
                break;
            }
            case 4: {
                // selectPaymentMethod(PaymentMethodType.CREDIT_CARD, ...)
                final PaymentSelectPresenter self = (PaymentSelectPresenter) target;
                self.selectPaymentMethod(
                        new PaymentMethod(PaymentMethodType.CREDIT_CARD),
                        self.paymentRepository.acceptedIds(self.pendingCardId)
                );
                break;
            }
            case 5: {
                // finish unless the ride is in progress or searching
                final RideStatusPresenter self = (RideStatusPresenter) target;
                final RideState state = self.rides.current();
                // The screen closes only when the current ride state is in neither set, so an
                // ongoing or searching ride keeps it open.
                if (!OrderStateSets.isInProgress(state) && !OrderStateSets.isSearching(state)) {
                    self.finish();
                }
                break;
            }
            case 6: {
                // routes.clear()
                final RouteCache self = (RouteCache) target;
                self.routes.clear();
                // After the clear, the now-empty values are pushed to routesSubject, so
                // subscribers see an empty route list.
                final Collection copy = self.routes.values();
                self.routesSubject.onNext(copy);
                break;
            }
            case 7: {
                // orderedRoutes.clear()
                final OrderedRouteCache self = (OrderedRouteCache) target;
                self.orderedRoutes.clear();
                final Collection copy2 = self.orderedRoutes.values();
                self.routesSubject.onNext(copy2);
                break;
            }
            case 8: {
                // clear
                final SavedPlacesStore self = (SavedPlacesStore) target;
                self.places.clear();
                // The counters go back to zero together with the list, and persist() then saves
                // this empty state.
                self.placeCount = 0;
                self.maxPlaceId = 0;
                self.persist();
                break;
            }
            case 9: {
                // set the transition and move on
                final CreditCardStep self = (CreditCardStep) target;
                ((CreditCardStepPresenter) self.controller).layoutDirection = Transition.Direction.LEFT_TO_RIGHT;
                self.finish();
                break;
            }
            case 10: {
                // post false
                final AbstractSearchSource self = (RemoteSearchSource) target;
                final int sourceKind = RemoteSearchSource.SOURCE_ID;
                // FALSE is pushed to resultsSubject for the remote search source.
                self.resultsSubject.onNext(Boolean.FALSE);
                break;
            }
            default: {
                // onComplete()
                final io.reactivex.rxjava3.subjects.CompletableSubject self = (io.reactivex.rxjava3.subjects.CompletableSubject) target;
                self.onComplete();
                break;
            }
        }
    }

    public DispatchRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
