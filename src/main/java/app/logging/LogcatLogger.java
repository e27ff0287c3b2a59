/*
 * Sends each log call to Android's Logcat. It picks Log.e, w, i, d or v from the level's ordinal
 * and passes the tag and throwable through unchanged.
 */
package app.logging;

import android.util.Log;

import java.util.function.Consumer;

import logging.LogLevel;

import logging.Logger;

import payload.LogPayload;

import sink.LogBase;

public final class LogcatLogger extends LogBase {

    @Override
    public final void log(LogLevel level, String tag, String format, Consumer<LogPayload> payload, Throwable tr) {
        // The text handed to Logcat is the payload's description from Logger.describe, not the
        // format argument; without a payload the message is null.
        format = payload == null ? null : Logger.describe(payload);
        // LogLevel ordinals run from 0 (error) to 4 (verbose)
        switch (level.ordinal()) {
            case 4:
                Log.v(tag, format, tr);
                break;
            case 3:
                Log.d(tag, format, tr);
                break;
            case 2:
                Log.i(tag, format, tr);
                break;
            case 1:
                Log.w(tag, format, tr);
                break;
            case 0:
                // An ordinal outside 0 to 4 matches no case, so such a call logs nothing.
                Log.e(tag, format, tr);
        }
    }
}
