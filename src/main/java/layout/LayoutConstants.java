package layout;

/** Sizes the layout checks share. */
public final class LayoutConstants {
    /** The least width or height, in pixels, of a view that has been laid out. */
    public static final int MIN_VIEW_SIZE = 1;

    private LayoutConstants() {
    }
}
