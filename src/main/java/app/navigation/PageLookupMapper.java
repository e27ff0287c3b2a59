/*
 * Maps an area to a Maybe of its alerts from the stored source, passed through one of two optional
 * mappings. MaybeMapOptional completes empty when the mapping returns an empty Optional.
 */
package app.navigation;

import app.api.Bounds;
import app.route.StepMappers;
import app.screen.MultiFunctionAdapter;

import io.reactivex.rxjava3.functions.Function;

public final class PageLookupMapper implements Function {
    // Selects which of the two result mappings is applied to the loaded alerts.
    public final int kind;
    public final PageSource source;

    @Override
    public final Object apply(Object obj) {
        // Kind 0 uses StepMappers(27); every other value falls to the default mapping.
        switch (kind) {
            case 0:
                Bounds area = (Bounds) obj;
                return new io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional<>(source.store.loadAlerts(area), new StepMappers(27));
            default:
                Bounds area2 = (Bounds) obj;
                return new io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional<>(source.store.loadAlerts(area2), new MultiFunctionAdapter(15));
        }
    }

    public PageLookupMapper(PageSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
