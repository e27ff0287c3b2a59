package app.flow;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.api.Bounds;
import app.model.ModelHolder;
import app.navigation.WalletPaymentResolver;
import app.topup.ResolveCallback;
import app.wallet.Track;
import domain.RegionSettings;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Settles a wallet draft's payment source from the region's settings (an Optional of
 * RegionSettings), behind a kind: 6 is the wallet transaction's first step
 * (PaymentOptionsMapper 0). When the settings name exactly one top-up source it becomes the
 * draft's primary source and the draft goes on; otherwise the passenger is asked to choose among
 * the sources named (the callback) and the step ends empty.
 */
public final class HolderResolver implements Function<Object, MaybeSource<Object>> {
    public final WalletPaymentResolver resolver;
    public final ModelHolder holder;
    public final ResolveCallback onChoice;
    public final int kind;

    public HolderResolver(WalletPaymentResolver resolver, ModelHolder holder, ResolveCallback onChoice, int kind) {
        this.resolver = resolver;
        this.holder = holder;
        this.onChoice = onChoice;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object settings) {
        if (kind != 6) {
            throw new IllegalStateException("HolderResolver kind " + kind + " is not known");
        }
        List<?> sources = ((Optional<?>) settings)
                .map(s -> (List<?>) ((RegionSettings) s).topUpSources)
                .orElse(Collections.emptyList());
        if (sources.size() == 1) {
            Bounds source = idOf(sources.get(0));
            if (source != null) {
                holder.primary = source;
                return Maybe.just(holder);
            }
        }
        resolver.log.debug("The region names " + sources.size() + " top-up sources; the passenger chooses");
        onChoice.accept(sources);
        return Maybe.empty();
    }

    /** The id of a source as the settings list it: an id itself, or a wallet's id. */
    public static Bounds idOf(Object source) {
        if (source instanceof Bounds) {
            return (Bounds) source;
        }
        return source instanceof Track ? ((Track) source).id : null;
    }
}
