package files;

import android.net.Uri;

import java.io.File;

/** A stored file's reference as a Uri: a value with a scheme is parsed, a bare path is a file. */
public final class FileUris {
    private FileUris() {
    }

    public static Uri parse(String value) {
        if (value == null) {
            return null;
        }
        Uri uri = Uri.parse(value);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(value));
    }
}
