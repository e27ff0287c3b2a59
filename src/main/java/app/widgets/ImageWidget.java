package app.widgets;

/**
 * An image of a view or of a row (the transactions' filter icon and row icons); a widget that the
 * model's element is bound to.
 */
public interface ImageWidget extends BoundView {
    /** Shows the drawable (a resource id); null shows no image. */
    void setImage(Integer drawable);
}
