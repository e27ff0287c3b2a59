/*
 * A kind-selected RxJava Function over WalletPresenter2's repositories that completes a top-up
 * ModelHolder or passes on a list of options. Kind 0 resolves a holder that has neither primary
 * nor secondary from the first current settings value. Kind 1 maps the holder's top-up method to a
 * PaymentMethod and, when nothing is selected, gathers the matching bounds before DispatchTask,
 * crossing them with the loaded payment methods for cards. Kind 2 may select a card for BY_MTN
 * holders after a blocking schedule check. Any other kind emits a non-empty list or falls back to
 * settings.
 */
package app.payment;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.api.Bounds;
import app.billing.PaymentChannel;
import app.billing.PaymentMethod;
import app.callbacks.HolderMapper;
import app.geo.util.Pair2;
import app.flow.HolderResolver;
import app.handler.CardTopUpCallback;
import app.mapping.SortStringsFunction;
import app.model.ModelHolder;
import app.comms.FilterPredicate;
import app.screen.MultiFunctionAdapter;
import app.di.DispatchTask;
import app.topup.ResolveCallback;
import app.navigation.GetterFunction;
import app.navigation.MultiFunction;
import app.navigation.WalletPaymentResolver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import ride.flow.FunctionalAdapter;

public final class PaymentOptionsMapper implements Function {
    /**
     * Picks the branch in apply; every branch works on the same presenter.
     */
    public final int kind;
    public final WalletPresenter2 presenter;

    public PaymentOptionsMapper(WalletPresenter2 walletPresenter2, int i) {
        this.kind = i;
        this.presenter = walletPresenter2;
    }

    @Override
    public final Object apply(Object obj) {
        // BY_MTN is the starting value; case 1 keeps it for ordinal 5, and case 2 reads it
        // unchanged.
        PaymentMethod paymentMethod = PaymentMethod.BY_MTN;
        int i = this.kind;
        WalletPresenter2 walletPresenter2 = this.presenter;
        switch (i) {
            case 0: {
                ModelHolder modelHolder = (ModelHolder) obj;
                WalletPaymentResolver walletPaymentResolver = walletPresenter2.notificationRepository;
                ResolveCallback callback = new ResolveCallback(1, walletPresenter2, modelHolder);
                Maybe result;
                // The first element of the settings stream is flattened through HolderResolver,
                // and a stream that ends without an element gives an empty Maybe.
                if (modelHolder.primary == null && modelHolder.secondary == null) {
                    Observable source = walletPaymentResolver.settingsProvider.current();
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe single = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe<>(source, 0L);
                    HolderResolver resolver = new HolderResolver(walletPaymentResolver, modelHolder, callback, 6);
                    result = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(single, resolver);
                } else {
                    result = Maybe.just(modelHolder);
                }
                return result;
            }
            case 1: {
                ModelHolder modelHolder = (ModelHolder) obj;
                WalletPaymentResolver walletPaymentResolver = walletPresenter2.notificationRepository;
                CardTopUpCallback cardTopUpCallback = new CardTopUpCallback(3, walletPresenter2, modelHolder);
                PaymentMethod byCard = PaymentMethod.BY_CARD;
                List list = null;
                // Ordinal 1 is card, 2 Apple Pay, 3 Pix and 4 GoPay, while 5 keeps BY_MTN. Ordinal
                // 0 and any other ordinal give null, which skips the lookup and returns the holder
                // unchanged.
                switch (modelHolder.topUpMethod.ordinal()) {
                    case 1:
                        paymentMethod = byCard;
                        break;
                    case 2:
                        paymentMethod = PaymentMethod.BY_APPLE_PAY;
                        break;
                    case 3:
                        paymentMethod = PaymentMethod.BY_PIX;
                        break;
                    case 4:
                        paymentMethod = PaymentMethod.BY_GOPAY;
                        break;
                    case 5:
                        break;
                    default:
                        paymentMethod = null;
                        break;
                }
                // For example, ordinal 3 with no selection takes the BY_PIX path; a holder that
                // already has a selection is returned as is.
                if (modelHolder.selection == null && paymentMethod != null) {
                    Map<Pair2<PaymentMethod, PaymentChannel>, List<Bounds>> map = modelHolder.options.boundsByMethod;
                    if (map != null) {
                        // Keeps the boundsByMethod keys that match this method and maps each
                        // through GetterFunction(6); a collected list is never null, so list is
                        // null only when the map is.
                        list = (List) (map.keySet()).stream().filter(new FilterPredicate(5, paymentMethod)).map(new GetterFunction(6)).collect(Collectors.toList());
                    }
                    if (list == null) {
                        // So a null boundsByMethod ends the chain with this error.
                        return Maybe.error(new IllegalArgumentException("Currency not defined."));
                    }
                    Maybe methods;
                    if (paymentMethod == byCard) {
                        // For cards, the first emission of the loaded payment methods, or an empty
                        // set if the loader emits none, goes through MultiFunction(1) and is then
                        // combined with the bounds list by SwitchFunction(16).
                        Observable cards = walletPaymentResolver.paymentMethodsLoader.load().map(new SortStringsFunction(18));
                        Single single = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe<>(cards, 0L).defaultIfEmpty(Collections.emptySet());
                        io.reactivex.rxjava3.internal.operators.single.SingleMap filtered = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(single, new MultiFunction(1));
                        methods = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(filtered, new SwitchFunction(16, list)).toMaybe();
                    } else {
                        methods = Maybe.just(list);
                    }
                    // The resulting list is flattened through DispatchTask, bound to the holder
                    // and its CardTopUpCallback.
                    return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten(methods, new DispatchTask(29, modelHolder, cardTopUpCallback));
                }
                return Maybe.just(modelHolder);
            }
            case 2: {
                ModelHolder modelHolder2 = (ModelHolder) obj;
                // Applies only to PaymentMethod.BY_MTN holders. paymentMethod is still BY_MTN here
                // because this case never reassigns it.
                if (modelHolder2.topUpMethod == PaymentMethod.BY_MTN) {
                    List<Bounds> list = modelHolder2.options.find(paymentMethod, modelHolder2.selection);
                    if (list != null && list.size() > 0) {
                        // Only the first matching bounds is used for the schedule and for the card
                        // selection.
                        Maybe found = walletPresenter2.walletRepository.settings.loadSchedule(list.get(0));
                        // blockingGet blocks the calling thread until the schedule Maybe ends; an
                        // empty result counts as false and an error is rethrown here. False leads
                        // to selectCard, and true returns the holder unchanged.
                        if (!(Boolean) new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(found, new FunctionalAdapter(25)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            Maybe selected = walletPresenter2.walletInteractor.selectCard(walletPresenter2, list.get(0));
                            // A selection removed by the filter ends as an empty Maybe; otherwise
                            // it is mapped back onto the holder.
                            io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter mapped = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter<>(selected, new MultiFunctionAdapter(20));
                            return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(mapped, new HolderMapper(12, modelHolder2));
                        }
                    }
                }
                return Maybe.just(modelHolder2);
            }
            default: {
                List list2 = (List) obj;
                if (list2.isEmpty()) {
                    // TopUpMethodMapper's option loading reaches this branch as kind 3, so an
                    // empty option list ends in a settings load.
                    return walletPresenter2.settingsRepository.load();
                }
                return Observable.just(list2);
            }
        }
    }
}
