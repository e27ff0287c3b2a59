package app.api;

/** The kind of content a picked media item holds (media.MediaPicker.Result); the app accepts only images. */
public enum ContentType {
    IMAGE, VIDEO
}
