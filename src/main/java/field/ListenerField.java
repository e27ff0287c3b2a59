package field;

import app.callback.StringCallback;

import app.widget.ValueReceiver;

import java.util.function.Consumer;

/**
 * A field whose listener receives the callbacks it produces.
 */
public interface ListenerField extends ValueReceiver<StringCallback<?>> {

    void setListener(Consumer<StringCallback<?>> listener);
}
