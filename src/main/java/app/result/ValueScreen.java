package app.result;

/**
 * A screen that ends with a value: the screen container's top screen hands it to whoever asks for
 * the result of the back stack (app.comms.ObjectFactory kind 1).
 */
public interface ValueScreen {
    /** The value the screen was opened to produce; null while none is chosen. */
    Object value();
}
