package screen;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The sign-up screen, a screen of the session's registry: its view is told the sign-up states
 * (uistate.SignupViewState; app.dispatch.DispatchRunnable kind 5 switches the progress off).
 */
public final class SignupLifecycleScreen extends PaymentScreen<Actor, ChildManager, MvpPresenter> {

    public SignupLifecycleScreen(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
    }
}
