package media;

import app.api.ContentType;

/** Picks a media item for the app (gallery or camera); its Result says what kind of content came back. */
public final class MediaPicker {

    private MediaPicker() {
    }

    /** One picked item: the kind of its content (the app accepts only images). */
    public static final class Result {
        public final ContentType type;

        public Result(ContentType type) {
            this.type = type;
        }
    }
}
