/*
 * Base for presenter factories that supplies the router, delegate, child manager and child plugin
 * list. The constructor wraps the navigator in a Router and casts the ChildManagerImpl to the
 * child manager type. It builds the children from a copy of the given list, with two plugins added
 * after the caller's entries.
 */
package mvp;

import app.children.ChildManagerImpl;

import app.navigation.Navigator;

import app.delegate.DefaultDelegate;

import app.di.PresenterDelegate;
import app.di.Router;

import app.presence.PeriodicRefreshPlugin;
import app.presence.TimeZoneSyncPlugin;

import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.presenter2.ActorFactory;

import app.state.PresenterState;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter<TActor extends LocationBasePresenter, TChildManager extends ChildManager> implements ActorFactory<TActor, TChildManager> {

    public final ArrayList children;
    public final TChildManager childManager;
    public final PresenterDelegate delegate;
    public final Router router;

    public BasePresenter(Navigator navigator, ChildManagerImpl childManagerImpl, List list, DefaultDelegate defaultDelegate) {
        this.router = new Router(navigator);
        this.delegate = defaultDelegate;
        // This cast is unchecked, so a mismatch with TChildManager shows up only where the value
        // is used as that type.
        this.childManager = (TChildManager) childManagerImpl;
        // Copying leaves the caller's list unchanged. Given two entries, the result has four, with
        // periodic refresh third and time zone sync last.
        ArrayList arrayList = new ArrayList(list);
        this.children = arrayList;
        arrayList.add(new PeriodicRefreshPlugin());
        arrayList.add(new TimeZoneSyncPlugin());
    }

    @Override
    public final PresenterDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final TChildManager getChildManager() {
        return this.childManager;
    }

    @Override
    public final ArrayList getChildren() {
        return this.children;
    }

    @Override
    public final Router getRouter() {
        return this.router;
    }

    @Override
    public final PresenterState createState() {
        return new PresenterState();
    }
}
