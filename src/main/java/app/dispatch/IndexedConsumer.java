package app.dispatch;

import app.cache.CardRepository;
import app.net.Connection;
import app.presenter2.Actor;
import app.route.PickupStep;
import app.route.TripStepBase;
import app.rxcache.ContainerCompletableObserver;
import app.session2.ConnectionLoop;
import app.startup.SignInStep;
import app.tilecache.ItemRepository;
import route.model.RouteItem;
import route.presenter.RoutePointPresenter;

/**
 * One Action and Consumer type for many small callbacks; kind selects the case and target must
 * have the type that case casts to. As a Consumer, the kinds that take no value ignore it.
 */
public final class IndexedConsumer implements io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    public IndexedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        accept(null);
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // A connection-scoped queue keeps nothing past its connection: once the outgoing
                // items are flushed, the rest fail with DISCONNECTED.
                ((ConnectionSendQueue) target).onClosed();
                break;
            case 1:
                // The authorization is closed: the actor leaves the server.
                ((Actor) target).disconnect();
                break;
            case 2:
                ((ItemRepository) target).notifyChanged();
                break;
            case 10:
                // The sign-in flow has ended: start() does not launch it again for the same event.
                ((SignInStep) target).lastEvent = null;
                ((SignInStep) target).child = null;
                break;
            case 14: {
                // The session has handled the error: the connection is closed so that it is dialled
                // again.
                Connection connection = ((ConnectionLoop) target).connectionRef.get();
                if (connection != null) connection.close();
                break;
            }
            case 16: {
                // Disposing downstream disposes upstream, and the container forgets the item.
                ContainerCompletableObserver observer = (ContainerCompletableObserver) target;
                observer.upstreamDisposable.dispose();
                observer.container.disposables.delete(observer.upstreamDisposable);
                observer.container.pendingItems.remove(observer.subject);
                observer.subject.onComplete();
                break;
            }
            case 20:
                ((RoutePointPresenter) target).setState(null);
                break;
            case 21: {
                CardRepository repository = (CardRepository) target;
                repository.activeItems.clear();
                repository.pendingItems.clear();
                repository.itemsByKey.clear();
                repository.itemsByGroup.clear();
                repository.groupNames.clear();
                repository.names.clear();
                repository.updatedSubject.onNext(repository.itemsByGroup.values());
                repository.addedSubject.onNext(repository.getActiveItems());
                break;
            }
            case 25:
                ((TripStepBase) target).uiConsumer.accept((session.OrderState) value);
                break;
            case 26: {
                // The pickup is set while the drivers' search has found a driver for it; each
                // change has the steps looked at again (onPickup).
                PickupStep step = (PickupStep) target;
                if (step.pickupSet != (Boolean) value) {
                    step.pickupSet = (Boolean) value;
                    if (step.onPickup != null) {
                        step.onPickup.run();
                    }
                }
                break;
            }
            default: {
                // The address lookup has ended: the item is handed to whoever waits for it.
                RouteItem item = (RouteItem) target;
                if (item.updates != null) item.updates.onSuccess(item);
                break;
            }
        }
    }
}
