/*
 * Scans the crash directory for pending CrashLog reports and keeps the answer in a static flag;
 * isSet reads false until update first runs.
 */
package app.util;

import java.io.File;

import crashlog.CrashFileFilter;
import crashlog.CrashLog;
import crashlog.CrashStorage;

/** Whether an earlier run left crash reports to send; read again by update. */
public final class CrashFlag {

    private static volatile boolean set;

    private CrashFlag() {
    }

    public static void update() {
        File dir = CrashStorage.getCrashDir();
        File[] files = dir == null ? null : dir.listFiles(new CrashFileFilter());
        boolean pending = false;
        if (files != null) {
            for (File file : files) {
                if (new CrashLog(file).isPending()) {
                    pending = true;
                    break;
                }
            }
        }
        // Stored once after the scan; with no directory or an unlistable one, files is null and
        // the flag becomes false.
        set = pending;
    }

    public static boolean isSet() {
        return set;
    }
}
