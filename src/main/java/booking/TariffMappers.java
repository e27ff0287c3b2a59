package booking;

import io.reactivex.rxjava3.functions.Function;
import options.TariffOption;
import tariffs.TariffPresenter;

/**
 * Conversions of the tariff screen's rows, picked by kind. 1: a tariff row becomes the option that
 * chooses its tariff.
 */
public final class TariffMappers implements Function<Object, Object> {
    public final int kind;
    public final TariffPresenter presenter;

    public TariffMappers(int kind, TariffPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("TariffMappers kind " + kind + " is not a conversion");
        }
        return new TariffOption(((TariffPresenter.TariffItem) value).tariffId);
    }
}
