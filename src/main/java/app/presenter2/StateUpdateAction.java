package app.presenter2;

import app.dispatch2.PresenterBase;

import io.reactivex.rxjava3.functions.Action;

/**
 * Puts a stream stage into the named state when it runs (e.g. a create request's failure).
 */
public final class StateUpdateAction implements Action {
    public final int kind;
    public final PresenterBase owner;
    public final String state;

    public StateUpdateAction(int kind, PresenterBase owner, String state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        owner.setState(state);
    }
}
