// Stand-in for androidx.core's FileProvider (an AAR-only library): a ContentProvider that shares
// this app's files as content:// URIs. a(context, authority) gives the authority's path strategy,
// whose b(file) makes the URI (content://authority/root/<absolute path>); openFile opens the file a
// URI names.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * There is no attachInfo check, while the library throws if the provider is exported or lacks
 * grantUriPermissions.
 */
public class FileProvider extends ContentProvider {
    private static final String ROOT = "root";

    /** Maps files to URIs under one authority and back. */
    public static final class PathStrategy {
        private final String authority;

        PathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri b(File file) {
            String path = file.getAbsoluteFile().getPath();
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(ROOT) + '/' + Uri.encode(path.startsWith("/") ? path.substring(1) : path, "/"))
                    .build();
        }

        File fileOf(Uri uri) throws FileNotFoundException {
            String path = uri.getPath();
            String prefix = "/" + ROOT + "/";
            if (path == null || !path.startsWith(prefix)) {
                throw new FileNotFoundException("No file for " + uri);
            }
            return new File("/" + path.substring(prefix.length()));
        }
    }

    /**
     * Ignores the context and any path config: every file maps under one root, whereas the library
     * reads its roots from the provider's XML and rejects files outside them.
     */
    public static PathStrategy a(Context context, String authority) {
        return new PathStrategy(authority);
    }

    private PathStrategy strategy(Uri uri) {
        return new PathStrategy(uri.getAuthority());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(strategy(uri).fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Ignores the projection and always returns both columns; the library fills only the columns
     * requested.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = strategy(uri).fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return strategy(uri).fileOf(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
