package app.screens;

import app.model.LocationInfo;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The screen of one location (app.flow.CancelFlowSupplier opens it): it shares its opener's
 * session through the registry and shows the location it was opened with.
 */
public final class LocationScreen<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    /** The location shown. */
    public final LocationInfo location;

    public LocationScreen(ProcessorRegistry<TActor, TChildManager> registry, LocationInfo location) {
        super(registry);
        this.location = location;
    }
}
