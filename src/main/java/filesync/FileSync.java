package filesync;

import java.io.File;

/** A file kept in step with its source. */
public final class FileSync {
    private FileSync() {
    }

    /**
     * The side that receives the file: once a load ends it holds the source and the file, and its
     * onReady (if any) runs.
     */
    public static final class Slave {
        public FileSource source;
        public File file;
        public Runnable onReady;
    }
}
