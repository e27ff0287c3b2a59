/*
 * Log entry with the same fields and line layout as EnvLogMessage, except that the protocol
 * message is wrapped in a variant 1 LogFormatter.
 */
package app.logging2;

import payload.LogPayload;

import java.util.Objects;

import logging.Logger;

import app.protocol.Message;

public final class EnvVariantLogMessage implements Logger.LogMessage {

    public final String tag;
    public final String message;
    public final long timestamp;
    public final String environment;
    public final Message source;

    public EnvVariantLogMessage(String tag, String message, long timestamp, String environment, Message source) {
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.environment = environment;
        this.source = source;
    }

    @Override
    public void appendTo(LogPayload appender) {
        Logger.FormattedMessage formattedMessage = this.buildMessage();
        appender.appendFormat(formattedMessage.format, formattedMessage.args);
    }

    public Logger.FormattedMessage buildMessage() {
        // Slots fill in order: tag, message, tag again, timestamp and environment in env#{}-{},
        // then the formatter; a null source throws at render time.
        Object[] args = {this.tag, this.message, this.tag, this.timestamp, this.environment,
                new LogFormatter(Objects.requireNonNull(this.source), 1)};
        return new Logger.FormattedMessage("{} {} {} env#{}-{}: {*}", args);
    }
}
