package app.lists;

import domain.RegionSettings;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.Optional;

/**
 * Lists read out of the region's settings (MatchRepository.observeSettings), by kind; empty while
 * there are no settings. Kind 18 (WalletTopUpInteractor.observeMethods): the top-up entries the
 * region offers. Kind 19 (PaymentCardsSource): the cards payment offers until the user's own are
 * known.
 */
public final class ListFunction implements Function<Object, Object> {
    public final int kind;

    public ListFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Optional<?> settings = (Optional<?>) value;
        if (!settings.isPresent()) {
            return Collections.emptyList();
        }
        RegionSettings regionSettings = (RegionSettings) settings.get();
        switch (kind) {
            case 18:
                return regionSettings.topUpEntries;
            case 19:
                return regionSettings.paymentCards;
            default:
                throw new IllegalArgumentException("No list of kind " + kind);
        }
    }
}
