package remote;

import app.updates.Update;

import logging.Logger;

import payload.LogPayload;

/** The log line of an update that goes to its handler (the dispatcher has no updates stream). */
public final class UpdateLog implements Logger.LogMessage {
    public final UpdateDispatcher dispatcher;
    public final Update update;

    public UpdateLog(UpdateDispatcher dispatcher, Update update) {
        this.dispatcher = dispatcher;
        this.update = update;
    }

    @Override
    public void appendTo(LogPayload appender) {
        appender.append("No updates stream, the update goes to its handler: changed=" + update.isChanged());
    }
}
