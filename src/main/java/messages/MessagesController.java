package messages;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/** The screen of chat messages with the driver: while a message is sent it shows progress (viewstate.MessagesViewModel), and app.dispatch.DispatchRunnable 13 hides it. */
public abstract class MessagesController<TActor extends Actor, TChildManager extends ChildManager, TView extends MvpPresenter>
        extends PaymentScreen<TActor, TChildManager, TView> {

    public MessagesController(ProcessorRegistry<TActor, TChildManager> registry) {
        super(registry);
    }
}
