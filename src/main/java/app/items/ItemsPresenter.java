package app.items;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * A list screen: it posts the items it shows as a ListEvent (CallbackDispatcher 1 maps each
 * loaded item through StateMapper 2). Its intents are handled by the concrete screen.
 */
public abstract class ItemsPresenter extends PaymentScreen<Actor, ChildManager, MvpPresenter> {

    public ItemsPresenter(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
    }
}
