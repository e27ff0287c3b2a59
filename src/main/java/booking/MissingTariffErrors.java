package booking;

import java.util.function.Supplier;

/** The error for a tariff list none of whose items gives an option (kind 3: the tariff screen's first option). */
public final class MissingTariffErrors implements Supplier<RuntimeException> {
    public final int kind;
    public final Object items;

    public MissingTariffErrors(int kind, Object items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public RuntimeException get() {
        return new IllegalStateException("No tariff option among " + items);
    }
}
