package binding;

/**
 * A view element that shows an error under its input (null hides it).
 */
public interface ErrorTarget {
    void setError(String error);
}
