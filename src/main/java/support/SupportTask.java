package support;

import app.updates.Update;
import logging.Logger;
import payload.LogPayload;
import remote.UpdateDispatcher;

/** Log lines of the update dispatcher, picked by kind. 2: an update pushed into the updates stream. */
public final class SupportTask implements Logger.LogMessage {
    public final int kind;
    public final UpdateDispatcher dispatcher;
    public final Update update;

    public SupportTask(int kind, UpdateDispatcher dispatcher, Update update) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.update = update;
    }

    @Override
    public void appendTo(LogPayload appender) {
        if (kind != 2) {
            throw new IllegalStateException("SupportTask kind " + kind + " is not a log line");
        }
        appender.append("Update to the updates stream: changed=" + update.isChanged());
    }
}
