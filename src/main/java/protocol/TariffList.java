package protocol;

import java.util.ArrayList;
import java.util.List;

/** The tariffs the server offers for a route, in its order. */
public final class TariffList {
    public final List<Object> items;

    public TariffList(List<?> items) {
        this.items = new ArrayList<>(items);
    }
}
