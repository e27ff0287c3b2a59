package app.dispatch;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of message send queue.
 */
public final class SendState {
    /**
     * messages holds every queued item, and pending holds enveloped items that have an emitter;
     * both are guarded by this object's monitor.
     */
    public final SendItemList messages=new SendItemList();
    public final LinkedList<MessageSendItem> pending=new LinkedList<>();
    public long nextId=0L;

    /**
     * Removes the item from the queue, if it is removable, and fails it as cancelled.
     *
     * @param item the item to cancel
     */
    public final void cancel(MessageSendItem item) {
        boolean removed=false;
        synchronized (this) {
            Iterator<SendItem> it=messages.iterator();
            while (it.hasNext()) {
                SendItem next=it.next();
                if (next!=item) continue;
                if (next.isRemovable()) {
                    it.remove();
                    removed=true;
                }
                break;
            }
            // pending is touched only when the item was actually removed from messages.
            if (removed && item.maybeEmitter!=null) {
                pending.remove(item);
            }
        }
        if (removed) {
            // The failure is signalled outside the lock.
            item.fail(new SendException(SendException.SendErrorCode.MESSAGE_CANCELLED));
        }
    }

    public final boolean assignId(int pos, long id) {
        synchronized (this) {
            long current=nextId;
            // An id below nextId was assigned before (a resend after a reconnect) and goes again;
            // one above it is stale (a reset came meanwhile) and is refused. nextId 5, id 5 gives 6.
            if (id!=current) return id<current;
            nextId=current+1L;
            // Assign the id to the message at the given position
            Iterator<SendItem> it=messages.iterator();
            int i=pos;
            while (--i>=0 && it.hasNext()) {
                it.next();
            }
            // pos must point inside messages, or next throws NoSuchElementException.
            MessageSendItem item=(MessageSendItem) it.next();
            AtomicBoolean cancelled=item.cancelled;
            boolean assigned;
            // Only the first claim on the item sets its envelope id; a later claim finding an id
            // already set throws.
            if (cancelled.compareAndSet(false, true)) {
                item.envelopeId=id;
                assigned=true;
            } else {
                if (item.envelopeId!=null) {
                    throw new RuntimeException("Enveloped ID has been already assigned to the message. Message = "+item);
                }
                assigned=false;
            }
            if (assigned) {
                if (item.maybeEmitter!=null) {
                    pending.add(item);
                }
                return true;
            }
        }
        return false;
    }

    public final List<Long> pendingIds() {
        synchronized (this) {
            return (List) pending.stream().map(new MappingFunction(0)).collect(Collectors.toList());
        }
    }
}
