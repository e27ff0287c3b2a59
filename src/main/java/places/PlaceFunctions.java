package places;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import wallet.TopUpPresenter;

/** Small functions of the top-up and place flows; kind picks the one that runs, target is what it uses. */
public final class PlaceFunctions implements Function<Object, SingleSource<Object>> {
    public final int kind;
    public final Object target;

    public PlaceFunctions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public SingleSource<Object> apply(Object value) {
        switch (kind) {
            case 11:
                // A GoPay charge is approved through the GoPay repository before it is confirmed.
                return ((TopUpPresenter.GoPay) target).approve(value);
            default:
                throw new IllegalStateException("Unknown place function kind " + kind);
        }
    }
}
