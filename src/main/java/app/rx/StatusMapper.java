package app.rx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

/**
 * The wallet screen's status steps, by kind: 0 takes the passenger's cards to whether there is
 * any; 1 combines a wallet change, the ids of the methods that have points and whether combined
 * methods exist into the ids of the methods the wallet offers (none without combined methods);
 * 2 takes a wallet change to the wallets it names; 3 takes the chosen wallet (an Optional) to
 * the wallet, or nothing.
 */
@SuppressWarnings("rawtypes")
public final class StatusMapper implements Function, Function3 {
    public final int kind;

    public StatusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return !((Collection<?>) value).isEmpty();
            case 2:
                return (Iterable<?>) value;
            case 3:
                Optional<?> chosen = (Optional<?>) value;
                return chosen.isPresent() ? Maybe.just(chosen.get()) : Maybe.empty();
            default:
                throw new IllegalStateException("StatusMapper kind " + kind + " is not a function");
        }
    }

    @Override
    public Object apply(Object change, Object methodIds, Object hasCombined) {
        if (kind != 1) {
            throw new IllegalStateException("StatusMapper kind " + kind + " does not combine");
        }
        return Boolean.TRUE.equals(hasCombined) ? new ArrayList<>((Collection<?>) methodIds) : new ArrayList<>();
    }
}
