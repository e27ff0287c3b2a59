package app.profile;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The profile deletion screen: a failed deletion is shown with
 * DeleteProfileEvent.DeleteProfileEventType.SHOW_DELETE_PROFILE_FAILURE (CallbackDispatcher 0).
 * Its intents are handled by the concrete screen.
 */
public abstract class DeleteProfilePresenter extends PaymentScreen<Actor, ChildManager, MvpPresenter> {

    public DeleteProfilePresenter(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
    }
}
