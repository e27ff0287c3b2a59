package app.compare;

import app.api.Label;
import app.api2.ExtendedTariff;

import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Equality tests handed to CollectionUtils.sameItemsBy, picked by kind.
 * Kind 27 (AccountSyncChecker): two tariffs match when they belong to the same company and ask
 * the same labels (same ids, same optional flags, in the same order).
 */
public final class MatchFunction<T> implements BiFunction<T, T, Boolean> {
    public final int kind;

    public MatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(T first, T second) {
        switch (kind) {
            case 27: {
                ExtendedTariff a = (ExtendedTariff) first;
                ExtendedTariff b = (ExtendedTariff) second;
                return Objects.equals(a.companyId, b.companyId) && sameLabels(a.labels, b.labels);
            }
            default:
                throw new IllegalArgumentException("No match function of kind " + kind);
        }
    }

    private static boolean sameLabels(List<Label> a, List<Label> b) {
        int size = a == null ? 0 : a.size();
        if (size != (b == null ? 0 : b.size())) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Label x = a.get(i);
            Label y = b.get(i);
            if (!Objects.equals(x.id, y.id) || x.optional != y.optional) {
                return false;
            }
        }
        return true;
    }
}
