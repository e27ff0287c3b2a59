package factories;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The factory a screen's presenter keeps (base.BasePresenter.factory), filed under an index: 26 is
 * the order screen's (app.order.OrderPresenter). The app registers what builds each index;
 * create builds a fresh object with it.
 */
public final class IndexedFactory {
    private static final Map<Integer, Supplier<?>> BUILDERS = new ConcurrentHashMap<>();

    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    public static void register(int index, Supplier<?> builder) {
        BUILDERS.put(index, builder);
    }

    public Object create() {
        Supplier<?> builder = BUILDERS.get(index);
        if (builder == null) {
            throw new IllegalStateException("No factory registered under " + index);
        }
        return builder.get();
    }
}
