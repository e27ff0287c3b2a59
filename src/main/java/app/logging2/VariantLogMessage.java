/*
 * Log entry whose variant picks the line layout at render time. appendTo delegates to buildMessage
 * in every branch, so each variant differs only in what buildMessage returns.
 */
package app.logging2;

import app.api.Response;

import payload.LogPayload;

import java.util.Objects;

import logging.Logger;

import app.protocol.Message;

/**
 * Variant 0 describes any message; any other variant expects a Response and prints its id.
 */
public final class VariantLogMessage implements Logger.LogMessage {

    public final int variant;
    public final String tag;
    public final String message;
    public final Message source;

    public VariantLogMessage(String tag, String message, Message source, int variant) {
        this.variant = variant;
        this.tag = tag;
        this.message = message;
        this.source = source;
    }

    @Override
    public void appendTo(LogPayload appender) {
        switch (this.variant) {
            case 0: {
                Logger.FormattedMessage formattedMessage = this.buildMessage();
                appender.appendFormat(formattedMessage.format, formattedMessage.args);
                return;
            }
            default: {
                Logger.FormattedMessage formattedMessage = this.buildMessage();
                appender.appendFormat(formattedMessage.format, formattedMessage.args);
                return;
            }
        }
    }

    public Logger.FormattedMessage buildMessage() {
        switch (this.variant) {
            case 0:
                // Same layout as SourceLogMessage: tag, message, tag, then the source through a
                // variant 1 formatter.
                Object[] argsA = {this.tag, this.message, this.tag, new LogFormatter(Objects.requireNonNull(this.source), 1)};
                return new Logger.FormattedMessage("{} {} {} {*}", argsA);
            default:
                // Any other variant throws ClassCastException unless the source is a
                // Response.
                Response response = (Response) this.source;
                // Five arguments for five slots: the Response id fills res#{} and its own message
                // is wrapped in a variant 0 formatter. A null source passes the cast but fails on
                // response.id, and a null response.message fails requireNonNull.
                Object[] argsB = {this.tag, this.message, this.tag, response.id, new LogFormatter(Objects.requireNonNull(response.message), 0)};
                return new Logger.FormattedMessage("{} {} {} res#{}: {*}", argsB);
        }
    }
}
