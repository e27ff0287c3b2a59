package app.notifications;

/** A notification as the order stream functions see it: only its value is read (OrderFunctions kind 15). */
public class Notification2 {
    /** What the notification carries; passed on unchanged. */
    public Object value;

    public Notification2(Object value) {
        this.value = value;
    }
}
