package app.api;

/** The kind of a picked media item's content (media.MediaPicker.Result): the app takes images only. */
public enum ContentType {
    IMAGE,
    VIDEO,
    OTHER
}
