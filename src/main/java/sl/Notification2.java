package sl;

import app.api2.NotificationId;

/**
 * One member that a MemberStore keeps: it is added by its notification id, and getMembers lists
 * the stored members (the OrderGateway hands them on).
 */
public final class Notification2 {
    public final NotificationId id;

    public Notification2(NotificationId id) {
        this.id = id;
    }
}
