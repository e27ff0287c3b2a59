/*
 * Renders one line holding the connection's display name, read when appendTo runs, not at
 * construction.
 */
package app.logging2;

import payload.LogPayload;

import logging.Logger;

/**
 * Logs a heartbeat for a specific WebSocket connection.
 */
public final class HeartbeatLogMessage implements Logger.LogMessage {

    public final WebSocketConnection source;

    public HeartbeatLogMessage(WebSocketConnection source) {
        this.source = source;
    }

    @Override
    public void appendTo(LogPayload appender) {
        Logger.FormattedMessage formattedMessage = this.buildMessage();
        // This literal matches buildMessage's format, so only its args are used; a null source
        // fails inside getDisplayName.
        appender.appendFormat("<-- {} <--: <heartbeat>", formattedMessage.args);
    }

    public Logger.FormattedMessage buildMessage() {
        Object[] args = {this.source.getDisplayName()};
        return new Logger.FormattedMessage("<-- {} <--: <heartbeat>", args);
    }
}
