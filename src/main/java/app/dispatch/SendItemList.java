package app.dispatch;

import java.util.LinkedList;

/**
 * Items waiting in the send queue.
 */
public final class SendItemList extends LinkedList<SendItem> {
}
