package core;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a chain's error to the screen's error handler (PaymentPresenter 8: a failed selection;
 * PlacePresenter 6: a failed place lookup); kind names the caller's step.
 */
public final class ErrorForwarder implements Consumer<Throwable> {
    public final Consumer<Throwable> handler;
    public final int kind;

    public ErrorForwarder(Consumer<Throwable> handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        handler.accept(error);
    }
}
