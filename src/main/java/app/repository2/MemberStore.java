package app.repository2;

import java.util.Collection;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.o_2;

import sl.Notification2;
import app.api2.NotificationId;

public interface MemberStore {

    a_2 clearMembers();

    /**
     * getMembers yields Notification2 collections, while addMember takes only a NotificationId.
     */
    o_2<Collection<Notification2>> getMembers();

    a_2 addMember(NotificationId id);
}
