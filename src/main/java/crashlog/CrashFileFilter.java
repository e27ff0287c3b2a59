package crashlog;

import java.io.File;
import java.io.FileFilter;

/** Accepts the crash log files of the crash folder. */
public final class CrashFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && name.startsWith(CrashLog.PREFIX) && name.endsWith(".json");
    }
}
