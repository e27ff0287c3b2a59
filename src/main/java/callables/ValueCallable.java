package callables;

import app.api.Bounds;

import java.util.concurrent.Callable;

/**
 * Kind 5 (app.session2.SwitchSupplier, a push that orders a ride to a saved place): the saved
 * place's id from the push's text; a push without one, or with no id in it, fails the call.
 */
public final class ValueCallable implements Callable<Object> {
    public final int kind;
    public final Object value;

    public ValueCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        String text = (String) value;
        if (text == null) {
            throw new IllegalArgumentException("The push names no saved place");
        }
        return Bounds.fromString(text);
    }
}
