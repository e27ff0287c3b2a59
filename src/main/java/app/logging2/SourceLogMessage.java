/*
 * Log entry of tag, message and protocol message, rendered as tag, message, tag again, then the
 * message through a variant 1 LogFormatter. Rendering happens in appendTo, where a null source
 * raises NullPointerException.
 */
package app.logging2;

import payload.LogPayload;

import java.util.Objects;

import logging.Logger;

import app.protocol.Message;

public final class SourceLogMessage implements Logger.LogMessage {

    public final String tag;
    public final String message;
    public final Message source;

    public SourceLogMessage(String tag, String message, Message source) {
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
        Object[] args = {this.tag, this.message, this.tag, new LogFormatter(Objects.requireNonNull(this.source), 1)};
        return new Logger.FormattedMessage("{} {} {} {*}", args);
    }
}
