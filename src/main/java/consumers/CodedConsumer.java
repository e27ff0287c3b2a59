package consumers;

import app.dispatch.SendException;
import app.dispatch.SendItem;

import java.util.function.Consumer;

/**
 * Kind 21 (the one kind callers build): fails each send item it is given with the send error it
 * holds.
 */
public final class CodedConsumer implements Consumer<Object> {
    public final int kind;
    public final SendException error;

    public CodedConsumer(int kind, SendException error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void accept(Object item) {
        ((SendItem) item).fail(error);
    }
}
