/*
 * Kind-selected Consumer that feeds results into PaymentsScreenPresenter and its order stream. It
 * updates the basket state, shows the time with an expired flag, merges fare reasons and
 * refreshes, or applies a pricing result. An empty pricing result is handled as not enough funds:
 * it is logged, a fallback payment holder is picked from the methods StateUpdateConsumer stored,
 * and a payments update request starts whose result goes to PaymentResultConsumer.
 */
package app.payment;

import java.util.Collection;
import java.util.Comparator;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.Analytics;
import analytics.events.TripEvents;
import app.orders.ForwardMapper;
import app.orders.ReverseMapper;
import app.matchers.MethodFilter;
import app.dispatch.ItemPredicate;
import app.model.ModelHolder;
import app.directions.ReasonKey;
import app.base.FareAmount;
import app.screen.IntActionConsumer;
import app.screen.PaymentsUpdateTask;
import app.screen.RegionPresenter;
import app.dispatch2.OrderStreamBase;
import app.route.StepMappers;
import app.view.PaymentsViewEvent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class WalletUpdateConsumer implements Consumer {
    public final int kind;
    public final PaymentsScreenPresenter presenter;

    public WalletUpdateConsumer(PaymentsScreenPresenter paymentsScreenPresenter, int i) {
        this.kind = i;
        this.presenter = paymentsScreenPresenter;
    }

    @Override
    public final void accept(Object obj) {
        boolean z = false;
        PaymentsScreenPresenter paymentsScreenPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                paymentsScreenPresenter.orderStream.basketState.update((Long) obj);
                return;
            case 1:
                Long l = (Long) obj;
                // Expired is true for null, zero or negative values, or when isExpired says so;
                // for example, 0 counts as expired without calling isExpired.
                if (l != null && l.longValue() > 0L && !paymentsScreenPresenter.isExpired(l)) {
                    z = false;
                } else {
                    z = true;
                }
                paymentsScreenPresenter.show(PaymentsViewEvent.Type.SHOW_TIME, new PaymentsViewEvent.TimeInfo(l, z));
                return;
            case 2:
                // put overwrites amounts already stored under the same key, keys missing from the
                // map keep their old amounts, and refresh runs once after all entries.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    paymentsScreenPresenter.reasons.put((ReasonKey) entry.getKey(), (FareAmount) entry.getValue());
                }
                paymentsScreenPresenter.refresh();
                return;
            default:
                List list = (List) obj;
                OrderStreamBase orderStreamBase = paymentsScreenPresenter.orderStream;
                // A non-empty list goes into the pricing state and closes the screen, and nothing
                // below runs.
                if (!list.isEmpty()) {
                    orderStreamBase.pricingState.updateState(list);
                    paymentsScreenPresenter.close();
                    return;
                }
                int defaultKind = TripEvents.DEFAULT_KIND;
                Analytics.logEvent("Wallet_NotEnoughFunds");
                Disposable[] disposables = new Disposable[1];
                RegionPresenter region = paymentsScreenPresenter.paymentInteractor;
                List methods = paymentsScreenPresenter.paymentState.methods;
                // With no stored methods, or none passing both filters, the holder is null and the
                // request below still starts with it. Otherwise the holder with the smallest
                // ForwardMapper(14) key is chosen and mapped by ReverseMapper(26).
                ModelHolder modelHolder = methods != null ? (ModelHolder) methods.stream().filter(new MethodFilter(3)).filter(new ItemPredicate(4)).min(Comparator.comparing(new ForwardMapper(14))).map(new ReverseMapper(26)).orElse(null) : null;
                Maybe request = region.request(paymentsScreenPresenter, new PaymentsUpdateTask(region, orderStreamBase, modelHolder, 0), new IntActionConsumer(region, 4));
                // The flattened request's subscription is kept in the presenter's disposables.
                disposables[0] = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(request, new ride.flow.FunctionalAdapter(9)).subscribe(new PaymentResultConsumer(paymentsScreenPresenter, 0));
                paymentsScreenPresenter.disposables.addAll(disposables);
                return;
        }
    }
}
