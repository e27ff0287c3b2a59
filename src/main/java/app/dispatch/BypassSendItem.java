/*
 * Queue item sent right away without an envelope: isDeliverable is false, it is always removable,
 * and its failure is ignored.
 */
package app.dispatch;

import app.protocol.Message;

public final class BypassSendItem extends SendItem {
    public BypassSendItem(Message msg) {
        super(msg);
    }

    @Override
    public final boolean isRemovable() {
        return true;
    }

    @Override
    public final boolean isDeliverable() {
        return false;
    }

    @Override
    public final void fail(SendException e) {

    }
}
