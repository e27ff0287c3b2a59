package tb;

/** Where a picked image comes from. */
public final class ImagePicker {
    private ImagePicker() {
    }

    public enum Source {
        CAMERA,
        GALLERY
    }
}
