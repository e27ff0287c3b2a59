/*
 * Holds notifications in a HashMap and exposes them through a PublishSubject. getMembers emits the
 * map's current values first and then whatever the subject publishes later, while clearing and
 * adding return Completables whose actions receive this cache and run on subscription.
 */
package places.cache;

import app.api2.NotificationId;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import sl.Notification2;
import app.payment.ActionRunnable;
import app.repository2.MemberStore;
import tilecache.CacheAction;

import java.util.Collection;
import java.util.HashMap;

/**
 * Keeps notifications in memory and publishes their changes.
 */
public final class NotificationCache implements MemberStore {

    public final HashMap notifications;
    public final io.reactivex.rxjava3.subjects.PublishSubject notificationsSubject;

    public NotificationCache() {
        notifications = new HashMap<>();
        notificationsSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }

    @Override
    public Completable clearMembers() {
        return Completable.fromAction(new ActionRunnable(10, this));
    }

    @Override
    public Observable<Collection<Notification2>> getMembers() {
        // values() is the map's live view, so the first item also reflects later changes to the
        // map.
        return notificationsSubject.startWithItem(notifications.values());
    }

    @Override
    public Completable addMember(NotificationId notificationId) {
        return Completable.fromAction(new CacheAction(15, this, notificationId));
    }
}
