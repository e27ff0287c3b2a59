/*
 * Declares a reactive store of notifications, added by NotificationId, read as an Observable of
 * collections, and cleared.
 */
package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import sl.Notification2;
import app.api2.NotificationId;

public interface MemberStore {

    Completable clearMembers();

    Observable<Collection<Notification2>> getMembers();

    Completable addMember(NotificationId id);
}
