package app.subjects;

import java.util.List;

import app.dispatch2.PresenterOptions;
import app.geo.util.ListUtils;
import app.state.BaseState;

import org.jetbrains.annotations.NotNull;

/**
 * The wallet types the passenger chose to see (PaymentMethodPresenter writes the selection with
 * updateState and shows the current one): a piece of state whose name tells whether any type is
 * chosen.
 */
public final class SubjectSource<T> extends BaseState<List<T>> {
    public SubjectSource(PresenterOptions store) {
        super(store);
    }

    @Override
    public final @NotNull String stateName(List<T> value) {
        return ListUtils.isNotEmpty(value) ? "STATE_WALLET_TYPES_OK_SPECIFIED" : "STATE_WALLET_TYPES_OK_EMPTY";
    }
}
