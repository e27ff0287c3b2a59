package navigation;

import app.mvp.Intent2;

/** What the profile's image rows ask for: edit or set the photo, or set a document's image. */
public final class ImageEvent extends Intent2<ImageEvent.Type> {
    public enum Type {
        EDIT_IMAGE,
        SET_IMAGE,
        SET_DOCUMENT_IMAGE
    }

    public ImageEvent(Type type, Object payload) {
        super(type, payload);
    }

    /** The image field (its key) and its current image, if any. */
    public static final class ImageRequest {
        public final Object key;
        public final String imagePath;

        public ImageRequest(Object key, String imagePath) {
            this.key = key;
            this.imagePath = imagePath;
        }
    }
}
