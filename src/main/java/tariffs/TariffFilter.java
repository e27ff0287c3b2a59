package tariffs;

import io.reactivex.rxjava3.functions.Predicate;
import options.TariffOption;

/**
 * Which of the tariff screen's options may be taken as its selection: the one with the selected
 * tariff id, or any option while no tariff is selected yet.
 */
public final class TariffFilter implements Predicate<Object> {
    public final TariffPresenter presenter;

    public TariffFilter(TariffPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object value) {
        String selectedId = presenter.selectedId;
        return selectedId == null || selectedId.equals(((TariffOption) value).id);
    }
}
