package app.notify;

import logging.Logger;

/**
 * The logger of the notification code.
 */
public final class NotificationLog {

    public static final Logger logger = Logger.forClass(NotificationLog.class);

    private NotificationLog() {
    }
}
