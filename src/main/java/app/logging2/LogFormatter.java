/*
 * Message part that writes the wrapped protocol message into a LogPayload through a single {}
 * slot. Variant 0 and every other variant take the same path. appendTo drops the payload that
 * format returns.
 */
package app.logging2;

import payload.LogPayload;
import formatting.MessagePart;

import app.protocol.Message;

public final class LogFormatter implements MessagePart {

    public final int variant;
    public final Message source;

    public LogFormatter(Message source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public void appendTo(LogPayload appender) {
        switch (this.variant) {
            case 0:
                this.format(appender);
                return;
            default:
                this.format(appender);
        }
    }

    @Override
    public LogPayload format(LogPayload appender) {
        switch (this.variant) {
            case 0:
                return appender.appendFormat("{}", this.source);
            default:
                return appender.appendFormat("{}", this.source);
        }
    }
}
