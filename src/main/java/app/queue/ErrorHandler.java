package app.queue;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * What a queued send gives when the server answers it with nothing (the completion branch of
 * app.refresh.SwipeRefreshLoader's order send): no reply, so the send stays empty and the caller's
 * default (an empty Optional) applies.
 */
public final class ErrorHandler implements Supplier<MaybeSource<Object>> {
    @Override
    public MaybeSource<Object> get() {
        return Maybe.empty();
    }
}
