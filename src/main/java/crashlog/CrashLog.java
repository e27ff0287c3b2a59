package crashlog;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash: made from a throwable (and written to the crash folder by report) or read back from
 * its file. Its text is the JSON that is sent.
 */
public final class CrashLog {

    public static final String PREFIX = "crash_log_";

    public enum Type {
        CrashReport
    }

    public final String fileName;
    public final Type type;
    public final Long timestamp;
    public final String reason;
    public final String callStack;

    public CrashLog(Throwable error, Type type) {
        this.type = type;
        this.timestamp = System.currentTimeMillis() / 1000L;
        this.fileName = PREFIX + timestamp + ".json";
        this.reason = String.valueOf(error);
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        this.callStack = trace.toString();
    }

    /** Reads a written log back; a missing or unreadable file gives a log that is not pending. */
    public CrashLog(File file) {
        this.fileName = file.getName();
        Type readType = null;
        Long readTimestamp = null;
        String readReason = null;
        String readStack = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            readType = json.has("type") ? Type.valueOf(json.getString("type")) : null;
            readTimestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
            readReason = json.optString("reason", null);
            readStack = json.optString("callstack", null);
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // left empty: such a file is not sent
        }
        this.type = readType;
        this.timestamp = readTimestamp;
        this.reason = readReason;
        this.callStack = readStack;
    }

    /** Holds what a report needs: its time and its stack. */
    public boolean isPending() {
        return timestamp != null && callStack != null;
    }

    /** Writes the log to the crash folder. */
    public void report() {
        if (isPending()) {
            CrashStorage.write(fileName, toString());
        }
    }

    /** Deletes the log's file (once it has been sent). */
    public void clear() {
        File dir = CrashStorage.getCrashDir();
        if (dir != null) {
            new File(dir, fileName).delete();
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type == null ? null : type.name());
            json.put("timestamp", timestamp);
            json.put("reason", reason);
            json.put("callstack", callStack);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
