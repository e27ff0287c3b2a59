/*
 * Kind-selected Function that builds WalletPresenter2's top-up streams. It can make sure a
 * holder's method is loaded, resolve a card top-up, run the top-up request through
 * walletInteractor by method, or load options for an optional Bounds. The last kind chains into
 * PaymentOptionsMapper kind 3, so an option fetch that fails or returns nothing ends in
 * settingsRepository.load().
 */
package app.payment;

import java.util.Optional;

import java.util.Collections;

import app.api.Bounds;
import app.presenter3.ErrorLogConsumer;
import app.model.ModelHolder;
import app.screen.MultiFunctionAdapter;
import app.screen.PaymentCallback;
import app.screen.RegionPresenter;
import app.screen.TopUpTask;
import app.navigation.WalletPaymentResolver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import ride.flow.FunctionalAdapter;

public final class TopUpMethodMapper implements Function {
    public final int kind;
    public final WalletPresenter2 presenter;

    public TopUpMethodMapper(WalletPresenter2 walletPresenter2, int i) {
        this.kind = i;
        this.presenter = walletPresenter2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        WalletPresenter2 walletPresenter2 = this.presenter;
        switch (i) {
            case 0:
                return walletPresenter2.notificationRepository.ensureMethodLoaded((ModelHolder) obj);
            case 1:
                ModelHolder modelHolder = (ModelHolder) obj;
                // WalletFilter and PaymentLoader, both kind 0, are bound to the same presenter
                // that resolveCardTopUp works for.
                return WalletPaymentResolver.resolveCardTopUp(modelHolder, new WalletFilter(walletPresenter2, 0), new PaymentLoader(walletPresenter2, 0));
            case 2:
                final ModelHolder modelHolder2 = (ModelHolder) obj;
                // Ordinal 0 uses TopUpTask variant 1 with PaymentCallback 23 and maps its result.
                // Ordinals 1 to 5 share variant 0 with callback 22 and flatten it, and any other
                // ordinal gives an error Maybe.
                switch (modelHolder2.topUpMethod.ordinal()) {
                    case 0: {
                        RegionPresenter region = walletPresenter2.walletInteractor;
                        Maybe request = region.request(walletPresenter2, new TopUpTask(region, modelHolder2, 1), new PaymentCallback(region, 23));
                        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeMap<>(request, new FunctionalAdapter(11));
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5: {
                        RegionPresenter region = walletPresenter2.walletInteractor;
                        Maybe request = region.request(walletPresenter2, new TopUpTask(region, modelHolder2, 0), new PaymentCallback(region, 22));
                        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(request, new FunctionalAdapter(9));
                    }
                    default:
                        return Maybe.error(new IllegalArgumentException("Unknown TopUpMethod."));
                }
            default:
                final Optional optional = (Optional) obj;
                // An empty Optional goes straight to the settings load without fetching options.
                if (!optional.isPresent()) {
                    return walletPresenter2.settingsRepository.load();
                }
                Maybe options = new io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten<>(walletPresenter2.notificationRepository.fetchOptions((Bounds) optional.get()), new MultiFunctionAdapter(19));
                ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer(walletPresenter2.logger, 5);
                // Fetch errors are logged through ErrorLogConsumer and then turned into
                // completion, and completion becomes an empty list, so a failure reaches the next
                // step as an empty list.
                Single single = options.doOnError(errorLogConsumer).onErrorComplete().defaultIfEmpty(Collections.emptyList());
                // PaymentOptionsMapper kind 3 takes its default branch, which emits a non-empty
                // list once or falls back to settings for an empty one.
                return new io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable<>(single, new PaymentOptionsMapper(walletPresenter2, 3));
        }
    }
}
