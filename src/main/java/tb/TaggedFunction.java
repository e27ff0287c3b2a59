package tb;

import app.source.PageLoader;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callbacks by kind: 8, a page of a PageLoader failed to load; the page is noted as failed
 * and the error logged (TaggedDispatcher kind 27).
 */
public final class TaggedFunction implements Consumer<Throwable> {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaggedFunction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 8: {
                PageLoader loader = (PageLoader) target;
                int page = (Integer) value;
                loader.failedPages.add(page);
                loader.logger.error("Page " + page + " failed to load.", error);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
