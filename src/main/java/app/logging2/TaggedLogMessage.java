/*
 * Builds the same four-slot line as SourceLogMessage from tag, message and protocol message,
 * except the LogFormatter gets variant 0.
 */
package app.logging2;

import payload.LogPayload;

import java.util.Objects;

import logging.Logger;

import app.protocol.Message;

/**
 * Logs a message with a specific tag.
 */
public final class TaggedLogMessage implements Logger.LogMessage {

    public final String tag;
    public final String message;
    public final Message source;

    public TaggedLogMessage(String tag, String message, Message source) {
        this.tag = tag;
        this.message = message;
        this.source = source;
    }

    @Override
    public void appendTo(LogPayload appender) {
        Logger.FormattedMessage formattedMessage = this.buildMessage();
        appender.appendFormat(formattedMessage.format, formattedMessage.args);
    }

    public Logger.FormattedMessage buildMessage() {
        // The tag fills both the first and third slot; requireNonNull runs only when the entry is
        // appended, so a null source fails then.
        Object[] args = {this.tag, this.message, this.tag, new LogFormatter(Objects.requireNonNull(this.source), 0)};
        return new Logger.FormattedMessage("{} {} {} {*}", args);
    }
}
