/*
 * Packs many small RxJava callbacks into one class, selected by the kind number given at
 * construction. As a Predicate it filters state sets or Optionals. As a Function it mostly pulls
 * one field from a presenter, screen or controller and wraps it as a stream or value. As a
 * BiFunction it assembles a RequirementState or picks a list, and as a BiPredicate it tests two
 * locations for closeness whatever the kind. A kind with no case in a method falls to that
 * method's default branch, so one number can mean different things in different methods.
 */
package ride.flow;

import app.api.Address2;
import app.api.Bounds;
import app.api.Location2;
import app.api.UnitSystem;
import app.api2.OrderDetails;
import app.api2.RideOption;
import app.checkout.InstructionPresenter;
import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.geo.util.ValueUtils;
import app.payment.AddressPresenter;
import app.payment.CheckoutPresenter;
import app.payment.CouponActivationPresenter;
import app.payment.OrderCancelPresenter;
import app.payment.TopUpMethodsPresenter;
import app.payment.TopUpPresenter;
import app.payment.WalletTopUpPresenter;
import app.payment.WaypointSelectPresenter;
import app.payment2.CardDisplay;
import app.refresh.CreateOrderData;
import app.ridestate.RequirementState;
import app.rxcache.ObservableUtils;
import app.rxcache.StopSignal;
import data.DataRequest;
import gateway.PaymentMethodInfo;
import app.drivers.DriverEntry;
import filters.FilterPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import mapping.ListMapper;
import pix.PixAccountSetup;
import app.geo.util.Pair2;
import app.stream.RegionState;
import app.ui.PaymentScreen;
import screens.ResultScreen;
import sessions.SessionController;
import streams.StreamFactory;
import tracks.Track;

public final class FunctionalAdapter implements Predicate, Function, io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.BiPredicate {
    /**
     * Selects the branch in every method except test(Object, Object), and stays fixed for the
     * adapter's lifetime.
     */
    public final int kind;

    public FunctionalAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            // Kind 0 lets through only state sets in which the ETA work has stopped, and
            // buildEtaStep waits on the first such set. Any other kind passes non-empty Optionals.
            case 0:
                return !((Set) o).contains("STATE_ETA_WITH_DRIVERS_WORKING");
            default:
                final Optional<?> optional = (Optional<?>) o;
                return optional.isPresent();
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 1: {
                final SessionController sessionController = (SessionController) o;
                // Cases 1 to 13 each read one field off the cast input. Most pass it through
                // ObservableUtils.justOrEmpty or StreamFactory.fromNullable, and the rest return
                // the field as it is.
                return ObservableUtils.justOrEmpty(sessionController.state);
            }
            case 2: {
                final OrderCancelPresenter cancelPresenter = (OrderCancelPresenter) o;
                return cancelPresenter.cancelResult;
            }
            case 3: {
                final AddressPresenter presenter = (AddressPresenter) o;
                return ObservableUtils.justOrEmpty(presenter.address);
            }
            case 4:
                return ((ResultScreen) o).results;
            case 5: {
                final CheckoutPresenter checkoutPresenter = (CheckoutPresenter) o;
                return checkoutPresenter.checkoutState;
            }
            case 6: {
                final PixAccountSetup pixAccountSetup = (PixAccountSetup) o;
                return StreamFactory.fromNullable(pixAccountSetup.setupState);
            }
            case 7: {
                final InstructionPresenter instructionPresenter = (InstructionPresenter) o;
                return StreamFactory.fromNullable(instructionPresenter.order);
            }
            case 8: {
                final TopUpMethodsPresenter topUpMethodsPresenter = (TopUpMethodsPresenter) o;
                return ObservableUtils.justOrEmpty(topUpMethodsPresenter.selectedMethod);
            }
            case 9: {
                // The input is cast to PaymentScreen and then to TopUpPresenter, so any other
                // runtime type throws ClassCastException.
                final TopUpPresenter topUpPresenter = (TopUpPresenter) (PaymentScreen) o;
                return ObservableUtils.justOrEmpty(topUpPresenter.screenArgs.result);
            }
            case 10: {
                final CouponActivationPresenter couponActivation = (CouponActivationPresenter) o;
                return ObservableUtils.justOrEmpty(couponActivation.activationParams.card);
            }
            case 11:
                // A top-up that went through closes its confirmation topped up (WalletResultConsumer).
                return ((WalletTopUpPresenter) o).toppedUp ? Boolean.TRUE : ((WalletTopUpPresenter) o).lastResult;
            case 12: {
                final app.checkout.CheckoutPresenter checkoutPresenter = (app.checkout.CheckoutPresenter) o;
                return ObservableUtils.justOrEmpty(checkoutPresenter.reloadRequested);
            }
            case 13: {
                final WaypointSelectPresenter presenter = (WaypointSelectPresenter) o;
                return ObservableUtils.justOrEmpty(presenter.location);
            }
            case 14: {
                final CardDisplay cardDisplay = (CardDisplay) o;
                // Cases 14, 25 and 27 use their input only for the type cast and return a
                // constant: TRUE, TRUE and StopSignal.INSTANCE.
                return Boolean.TRUE;
            }
            case 17:
                return ((Map) o).values();
            case 18:
                // Optional.ofNullable turns a null extracted selection into an empty Optional
                // instead of an error.
                return Optional.ofNullable(ValueUtils.extract(((RideOption) o).selection));
            case 19: {
                final PaymentMethodInfo result = ((CardDisplay) o).method;
                final Bounds first = result.first;
                final Bounds second = result.second;
                // Copies the method's first and second ids into a new Pair2, keeping that order.
                return new Pair2<>(first, second);
            }
            case 21:
                // Same test as the default branch: true for a non-empty collection. Kinds with no
                // case here, such as 0, 15, 16, 20 and 26, also reach the default.
                return !((Collection) o).isEmpty();
            case 22: {
                final Collection<Track> flows = (Collection<Track>) o;
                final HashSet set = new HashSet<>();
                for (final Track flow : flows) {
                    // Only tracks with at least one point contribute their id, and the set drops
                    // repeated ids. Example: track a with two points and track b with none give
                    // {a}.
                    if (!flow.points.isEmpty()) {
                        set.add(flow.id);
                    }
                }
                return set;
            }
            case 23:
                // Keeps the elements that FilterPredicate kind 4 accepts, via
                // CollectionUtils.filterList.
                return CollectionUtils.filterList((Collection) o, new FilterPredicate(4));
            case 24:
                return Optional.of((Address2) o);
            case 25: {
                final DataRequest dataRequest = (DataRequest) o;
                return Boolean.TRUE;
            }
            case 27: {
                final Address2 address2 = (Address2) o;
                return StopSignal.INSTANCE;
            }
            default:
                return !((Collection) o).isEmpty();
        }
    }

    @Override
    public boolean test(Object o, Object o2) {
        // Ignores kind: returns true when GeoMath.distance between the two Location2 values is
        // strictly under 500, so exactly 500 gives false.
        return GeoMath.distance((Location2) o, (Location2) o2) < 500.0F;
    }

    @Override
    public Object apply(Object o, Object o2) {
        switch (kind) {
            case 16:
                final CreateOrderData data = (CreateOrderData) o;
                final RegionState preference = (RegionState) o2;
                Optional<OrderDetails> order = Optional.empty();
                Optional<Boolean> pairMethod = Optional.empty();
                Optional<DriverEntry> cancel = Optional.empty();
                UnitSystem unitSystem = null;
                // Fields are copied only when data reports ready and the region has info;
                // otherwise the state holds empty Optionals and a null unit system. preference
                // must be non-null, because its regionInfo is read directly.
                if (data.isReady() && preference.regionInfo != null) {
                    unitSystem = preference.regionInfo.searchZone.unitSystem;
                    order = data.orderDetails;
                    pairMethod = data.userDecision;
                    cancel = data.route;
                }
                // Argument order: the route Optional (held in cancel) first, then order details,
                // then the user decision (held in pairMethod), then the unit system.
                return new RequirementState(cancel, order, pairMethod, unitSystem);
            default:
                // Other kinds map a present Optional through ListMapper kind 25 and fall back to
                // the second argument, cast to List, when it is empty.
                return (List) ((Optional) o).map(new ListMapper(25)).orElse((List) o2);
        }
    }
}
