package session;

import app.geo.util.Strings;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a session: the cards it holds, the description of its default card and the matcher
 * that finds a card by its description (app.presenter.StateMapper 2 builds a card group's info from
 * them). current is the session it works for; a reset (app.dispatch.DispatchRunnable, its default
 * branch) drops it, clears the subscriptions and then forgets the cards.
 */
public final class SessionController {
    public final CardMatcher matcher = new CardMatcher();
    public final List<CardDisplay> cards = new ArrayList<>();
    public String defaultLabel;
    public Object current;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CompositeDisposable disposables() {
        return disposables;
    }

    /** Forgets the cards and the default card's description. */
    public void reset() {
        cards.clear();
        defaultLabel = null;
    }

    /** Finds a card by its description. */
    public static final class CardMatcher {
        /** The first card whose description matches, or null when none does. */
        public CardDisplay findCard(List<CardDisplay> cards, String description) {
            for (CardDisplay card : cards) {
                if (Strings.matches(card.cardDescription(), description)) return card;
            }
            return null;
        }
    }
}
