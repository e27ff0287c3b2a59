package app.navigation;

import app.screen.MultiFunctionAdapter;
import app.api.Bounds;
import app.data.CardsDataSource;
import ride.flow.FunctionalAdapter;
import app.lists.ListFunction;
import app.repository.CardsRepository;
import app.matching.MatchRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Emits the card ids relevant to payment, combined with a list derived from settings.
 */
public final class PaymentCardsSource {
    public final CardsRepository walletRepo;
    public final MatchRepository settingsProvider;

    public PaymentCardsSource(CardsDataSource walletRepo, MatchRepository settingsProvider) {
        this.walletRepo = walletRepo;
        this.settingsProvider = settingsProvider;
    }

    @NotNull
    public final Observable<List<Bounds>> observePaymentCards() {
        // The constructor only accepts a CardsDataSource, so this cast always succeeds.
        return Observable.combineLatest(
            ((CardsDataSource) walletRepo).store.cards.hide().map(new MultiFunctionAdapter(5)).startWithItem(Optional.empty()),
            settingsProvider.observeSettings().map(new ListFunction(19)).startWithArray(new List[]{Collections.emptyList()}),
            new FunctionalAdapter(26)
        ).distinctUntilChanged();
    }

    /** The wallet screen's name for observePaymentCards (its fallback when a wallet offers no options). */
    public final Observable<List<Bounds>> load() {
        return observePaymentCards();
    }

    /**
     * The user's stored cards (the side menu's payment method row): the cards of the server's last
     * answer, each time one comes; empty before the first, or when the answer holds no card list.
     */
    public final Observable<List<app.api.PaymentCard>> observeCards() {
        return ((CardsDataSource) walletRepo).store.cards.hide()
                .map(response -> {
                    List<app.api.PaymentCard> cards = new java.util.ArrayList<>();
                    if (response.value instanceof java.util.Collection) {
                        for (Object card : (java.util.Collection<?>) response.value) {
                            if (card instanceof app.api.PaymentCard) {
                                cards.add((app.api.PaymentCard) card);
                            }
                        }
                    }
                    return cards;
                })
                .startWithItem(Collections.emptyList());
    }
}
