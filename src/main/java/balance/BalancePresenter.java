package balance;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import app.payment2.CardDisplay;

/**
 * Base of the screens that show the balance of the chosen payment method: when another method is
 * chosen (TaskDispatcher 5) it is kept here and the screen refreshes what it shows for it.
 */
public abstract class BalancePresenter extends PaymentScreen<Actor, ChildManager, MvpPresenter> {
    /** The chosen payment method; null until one is chosen. */
    public CardDisplay paymentMethod;

    public BalancePresenter(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
    }

    /** Loads and shows the balance for the current payment method. */
    public abstract void refresh();
}
