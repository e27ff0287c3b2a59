package app.di;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the app's log lines to the server's log address (TaggedDispatcher kind 17 sets it from the
 * server's addresses and flushes): lines wait until an address is known; flush posts the waiting
 * lines to it as plain text, one a line, and keeps them when the post fails. The app's crash
 * reports leave through it too (crashlog.CrashStorage's uploader): a batch is one line, its key
 * and its JSON.
 */
public final class LogUploader implements crashlog.CrashStorage.Uploader {
    public volatile String logUrl;
    private final List<String> pending = new ArrayList<>();

    /** Queues a log line for the next flush. */
    public synchronized void add(String line) {
        pending.add(line);
    }

    /** Posts one batch of crash reports at once (the crash logs stay on the device until it is taken). */
    @Override
    public boolean upload(String key, org.json.JSONArray payload) {
        String url = logUrl;
        return url != null && post(url, java.util.Collections.singletonList(key + " " + payload));
    }

    /** Posts the waiting lines to logUrl; without an address or lines, nothing is sent. */
    public void flush() {
        String url = logUrl;
        List<String> lines;
        synchronized (this) {
            if (url == null || pending.isEmpty()) {
                return;
            }
            lines = new ArrayList<>(pending);
            pending.clear();
        }
        if (!post(url, lines)) {
            synchronized (this) {
                pending.addAll(0, lines);
            }
        }
    }

    /** Posts the lines as plain text, one a line; true when the server took them. */
    private static boolean post(String url, List<String> lines) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                return code >= 200 && code < 300;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
