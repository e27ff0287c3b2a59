package app.combine;

import app.geo.util.Pair2;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Combines two latest values, by kind. Kind 24 (the menu's wallet): the wallet is enabled when
 * top-up is available or there are payment methods. Any other kind hands both on as a pair (kind
 * 20: the order's fare with the latest state update).
 */
public final class PairCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 24:
                return (Boolean) first || (Boolean) second;
            default:
                return new Pair2<Object, Object>(first, second);
        }
    }
}
