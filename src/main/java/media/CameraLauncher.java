package media;

import android.content.Context;
import android.net.Uri;

import java.util.function.Consumer;

/**
 * Takes a photo with the camera into the file at photoPath; once the permission is granted and the
 * photo is there, its content Uri goes to the listener.
 */
public final class CameraLauncher {
    public final Context context;
    public final String photoPath;
    public final Consumer<Uri> listener;

    public CameraLauncher(Context context, String photoPath, Consumer<Uri> listener) {
        this.context = context;
        this.photoPath = photoPath;
        this.listener = listener;
    }

    public void onPhotoReady(Uri uri) {
        listener.accept(uri);
    }
}
