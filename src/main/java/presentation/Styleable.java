package presentation;

/**
 * A view element whose look follows a style: the normal one, or the one that marks an error.
 */
public interface Styleable {

    enum Style {
        NORMAL,
        ERROR
    }

    void setStyle(Style style);
}
