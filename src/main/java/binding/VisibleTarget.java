package binding;

/**
 * A view element that can be shown or hidden.
 */
public interface VisibleTarget {

    void setVisible(boolean visible);
}
