package crashlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import android.content.Context;
import callbacks.ReportCallback;
import org.json.JSONArray;
import util.AppUtils;

/**
 * Where crash logs are kept (a folder in the app's cache) and how they leave: a crash frame is one
 * of the app's own code, and sendJson hands a batch to the uploader that the app set.
 */
public final class CrashStorage {

    /** Sends one batch of reports to the crash service; true when the service took it. */
    public interface Uploader {
        boolean upload(String key, JSONArray payload);
    }

    private static final String[] PLATFORM_PREFIXES = {
        "java.", "javax.", "jdk.", "sun.", "android.", "androidx.", "com.android.", "dalvik.",
        "libcore.", "kotlin.", "kotlinx.", "io.reactivex.", "org.json.", "org.robolectric.", "org.junit."
    };

    private static volatile Uploader uploader;

    private CrashStorage() {
    }

    public static void setUploader(Uploader value) {
        uploader = value;
    }

    /** A frame of the app's own code rather than of the platform or a library. */
    public static boolean isCrashFrame(StackTraceElement frame) {
        String className = frame.getClassName();
        for (String prefix : PLATFORM_PREFIXES) {
            if (className.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** The folder of crash logs, made if missing; null before the app has started. */
    public static File getCrashDir() {
        Context context = AppUtils.context();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "crash_logs");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public static boolean write(String fileName, String content) {
        File dir = getCrashDir();
        if (dir == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Hands the batch to the uploader off the calling thread (the upload goes over the network; the
     * app sends at its start, on the main thread) and tells the callback whether it was taken.
     */
    public static void sendJson(String key, JSONArray payload, ReportCallback callback) {
        Uploader current = uploader;
        io.reactivex.rxjava3.schedulers.Schedulers.io().scheduleDirect(() -> callback.onResult(current != null && current.upload(key, payload)));
    }
}
