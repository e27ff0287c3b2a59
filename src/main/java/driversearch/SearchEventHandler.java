package driversearch;

import app.geo.util.Pair2;
import io.reactivex.rxjava3.functions.Function;
import searchscreen.SearchViewModel;

/**
 * Maps the driver search's events; kind selects the behaviour. Kind 4: each event is paired with
 * the order the search runs for (the view model's current order).
 */
public final class SearchEventHandler implements Function<Object, Object> {
    public final int kind;
    public final SearchViewModel viewModel;

    public SearchEventHandler(int kind, SearchViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object event) {
        if (kind != 4) {
            throw new IllegalStateException("SearchEventHandler kind " + kind + " is not known");
        }
        return new Pair2<>(viewModel.currentOrder, event);
    }
}
