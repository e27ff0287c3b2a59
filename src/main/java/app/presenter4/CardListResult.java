package app.presenter4;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * A screen that adds a card to the card list (the cards screen's add, app.screen.RegionPresenter
 * loadItems): once it has finished, whether it succeeded and the card added (app.cards.ui
 * ViewActionConsumer 1 reads them).
 */
public abstract class CardListResult<TActor extends Actor, TChildManager extends ChildManager, TView extends MvpPresenter>
        extends PaymentScreen<TActor, TChildManager, TView> {
    /** A card as the list holds it; the view shows its view model. */
    public interface Card {
        Object toViewModel();
    }

    public boolean success;
    public Card card;

    public CardListResult(ProcessorRegistry<TActor, TChildManager> registry) {
        super(registry);
    }
}
