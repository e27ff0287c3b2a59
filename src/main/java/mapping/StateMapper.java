package mapping;

/**
 * The mapping of the session's states that a screen shows, as its constructor picks it
 * (app.presenter.BasePresenter.mapper; 23: the location screen's): the number of the mapping kind.
 */
public final class StateMapper {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }
}
