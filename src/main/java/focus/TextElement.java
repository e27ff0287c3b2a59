package focus;

/**
 * An element of a screen's view that shows a text and can be shown or hidden.
 */
public interface TextElement extends ViewElement {

    void setValue(String value);
}
