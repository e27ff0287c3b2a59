package app.ui;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;

/**
 * The screen of a simple startup step (app.startup.SimpleStep): a screen of the flow's registry
 * whose view presenter handles it all.
 */
public final class SimplePresenter<TView extends MvpPresenter> extends PaymentScreen<Actor, ChildManager, TView> {

    public SimplePresenter(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
    }
}
