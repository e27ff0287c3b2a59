package binding;

/**
 * A view element that shows a text.
 */
public interface TextTarget {

    void setText(String text);
}
