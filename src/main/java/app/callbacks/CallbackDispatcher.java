package app.callbacks;

import app.api.Bounds;
import app.cards.ui.CardsPresenter;
import app.commands.MenuCommand;
import app.matching.ResultSubmitter;
import app.model.ResultItem;
import app.navigation.ServiceSettingsHolder;
import app.payment.CheckoutPresenter;
import app.payment.FilterPresenter;
import app.payment.MenuPresenter2;
import app.payment2.PaymentMethodFlags;
import app.refresh.SwipeRefreshLoader;
import app.screen.MultiFunctionAdapter;
import app.startup.FlowStep;
import app.startup.ProfileStep;
import app.startup.PushTokenStep;
import app.state.DocumentsState;
import data.ServiceInfo;
import login.CaptchaPresenter;
import search.SearchSuggestions;

import java.util.Collection;
import java.util.List;

/**
 * The consumers and mappers of the launch steps and of the screens and sources that import this
 * class: kind selects the case (accept and apply each have their own) and target must have the
 * type that case casts to (app.callbacks2.CallbackDispatcher holds other screens' kinds).
 */
public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 7: {
                // The profile picker ended with the chosen profile's id: the session switches to it.
                ProfileStep step = (ProfileStep) target;
                step.awaitingSelection = false;
                step.selectProfile((Bounds) value);
                return;
            }
            case 8:
                // The token request was subscribed to: the step asks no second time meanwhile.
                ((PushTokenStep) target).requesting = true;
                return;
            case 9:
                // The step's page ended with its result: the step is done and the flow moves on.
                ((FlowStep<?, ?, ?, ?>) target).finish();
                return;
            case 10:
                // The suggestions request failed: it is logged and the search shows no suggestions.
                ((SearchSuggestions) target).log.error("Error on fetching search suggestions.", (Throwable) value);
                return;
            case 18:
                // The reCAPTCHA request failed: it is logged and the waiting screen told; the next
                // verify starts a new one.
                ((CaptchaPresenter) target).log.error("Error on reCAPTCHA verification.", (Throwable) value);
                ((CaptchaPresenter) target).pending = null;
                if (((CaptchaPresenter) target).listener != null) {
                    ((CaptchaPresenter) target).listener.onFailed((Throwable) value);
                }
                return;
            case 21:
                // The order was sent and its drivers' answer handled: the ETA with drivers is known.
                ((SwipeRefreshLoader) target).setState("STATE_ETA_WITH_DRIVERS_OK");
                return;
            case 22:
                // Each documents list that arrives becomes the state's value.
                ((DocumentsState) target).updateState((List) value);
                return;
            case 23:
                // The repository's card groups changed: the screen shows them.
                ((CardsPresenter<?, ?>) target).showCards((Collection) value);
                return;
            case 25: {
                // A route point's address lookup has ended (route.model.RouteItem): its waypoint
                // takes the address found, and its route's listeners hear of the new address. The
                // lookup answers on its own thread; the route changes on the main thread, after a
                // change of the route that was under way there.
                route.model.RouteItem item = (route.model.RouteItem) target;
                java.util.Optional<?> found = (java.util.Optional<?>) value;
                app.schedulers.AppSchedulers.main.scheduleDirect(() -> {
                    app.api.Waypoint waypoint = (app.api.Waypoint) item.value;
                    if (found.isPresent() && waypoint != null) {
                        waypoint.address = (app.api.Address2) found.get();
                        // A point picked by its name alone (a hint, a nearby place) is where its address is.
                        if (waypoint.location == null && waypoint.address.point != null) {
                            waypoint.location = app.geo.util.GeoMath.createLocation(waypoint.address.point, 0.0F);
                        }
                    }
                    if (item.owner instanceof route.model.RouteList) {
                        route.model.RouteList points = (route.model.RouteList) item.owner;
                        int index = points.items.indexOf(item);
                        if (index >= 0) {
                            points.notifyListeners(index, item, route.model.RouteList.RouteChangeType.Address);
                        }
                    }
                });
                return;
            }
            case 24: {
                // A result about to be refetched: its method's service is known from now on, as
                // ResultConfig.update records those of a fetch.
                ResultItem item = (ResultItem) value;
                ((ResultSubmitter) target).config.services.put(item.method.id, new ServiceInfo(item.method.type.name()));
                return;
            }
            case 27:
                // The menu's rows (section and its value) as app.dispatch2.TaskDispatcher 19
                // combines them: the menu's view shows them.
                ((MenuPresenter2) target).emit(MenuCommand.Type.SHOW_ITEMS, value);
                return;
            case 28:
                // The transactions' refresh starts: the list shows its progress until
                // DispatchRunnable 21 hides it.
                ((FilterPresenter) target).emit(app.actions.TransactionsAction.Type.SHOW_PROGRESS, Boolean.TRUE);
                return;
            case 29:
                // The payment methods of the selected coupons: the step refetches with them on
                // resume.
                ((CheckoutPresenter) target).navigator = (PaymentMethodFlags) value;
                return;
            default:
                throw new IllegalArgumentException("CallbackDispatcher kind " + kind);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 8: {
                // The MTN wallet's key: its account details, reduced to their value by
                // MultiFunctionAdapter 14 (as app.navigation.PageLookupMapper 1 does for a Pix
                // account with 15).
                ServiceSettingsHolder holder = (ServiceSettingsHolder) target;
                return new io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional<>(holder.settings.loadSchedule((Bounds) value),
                        new MultiFunctionAdapter(14));
            }
            default:
                throw new IllegalArgumentException("CallbackDispatcher kind " + kind);
        }
    }
}
