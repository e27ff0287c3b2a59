package app.optional;

import domain.RegionSettings;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.Optional;

/**
 * Functions over an Optional, by kind. Kind 8 (WalletTopUpInteractor.observeMethods): the sources
 * a wallet may be topped up from, as the region's settings name them; none while there are no
 * settings.
 */
public final class OptionalFunction implements Function<Object, Object> {
    public final int kind;

    public OptionalFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Optional<?> optional = (Optional<?>) value;
        switch (kind) {
            case 8:
                return optional.map(settings -> (Object) ((RegionSettings) settings).topUpSources).orElse(Collections.emptyList());
            default:
                throw new IllegalArgumentException("No optional function of kind " + kind);
        }
    }
}
