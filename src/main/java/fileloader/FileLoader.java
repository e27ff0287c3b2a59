package fileloader;

import java.io.File;

/** Loads a file; its callback gets the file once it is there. */
public final class FileLoader {
    /** Told with the loaded file. */
    public interface Callback {
        void onLoaded(File file);
    }

    private FileLoader() {
    }
}
