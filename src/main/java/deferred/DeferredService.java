package deferred;

import java.util.function.Supplier;

/** A service built by its supplier only when it is first needed. */
public final class DeferredService {
    public final Supplier<?> supplier;

    public DeferredService(Supplier<?> supplier) {
        this.supplier = supplier;
    }
}
