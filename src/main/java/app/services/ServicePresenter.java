package app.services;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The service screen: it shows the service's image (ServiceEvent.SHOW_SERVICE_IMAGE, sent by
 * CallbackDispatcher 13 when the image arrives). Its intents are handled by the concrete screen.
 */
public abstract class ServicePresenter extends PaymentScreen<Actor, ChildManager, MvpPresenter> {

    public ServicePresenter(ProcessorRegistry<Actor, ChildManager> registry) {
        super(registry);
    }
}
