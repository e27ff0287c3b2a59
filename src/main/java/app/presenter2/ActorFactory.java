package app.presenter2;

import app.di.PresenterDelegate;
import app.di.Router;
import app.state.PresenterState;

import java.util.List;

/**
 * What a SessionProcessor is built from: the delegate that creates the actor and the services, the
 * child manager, the listeners that follow the session, the router and a fresh session state.
 */
public interface ActorFactory<TActor, TChildManager extends ChildManager> {
    PresenterDelegate getDelegate();

    TChildManager getChildManager();

    List getChildren();

    Router getRouter();

    PresenterState createState();
}
