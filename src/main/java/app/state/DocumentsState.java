package app.state;

import api.Document;

import app.callbacks.CallbackDispatcher;

import app.dispatch2.PresenterOptions;

import app.geo.util.ListUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DocumentsState extends BaseState<List<Document>> {
    /**
     * The state names of the whole order stream that these states share (PresenterOptions.states),
     * once the stream has started: the order screen waits on them (app.order.OrderPresenter).
     */
    public final Observable<java.util.Set<String>> states = Observable.defer(() -> store.states);

    public DocumentsState(Observable<List<Document>> rx, PresenterOptions store) {
        super(store);

        // Values arrive from rx; the constructor sets no initial state itself.
        rx.subscribe(new CallbackDispatcher(22, this));
    }

    @Override
    public final @NotNull String stateName(List<Document> it) {
        // The name depends only on whether the list has items.
        return ListUtils.isNotEmpty(it) ? "STATE_DOCUMENTS_OK_SPECIFIED" : "STATE_DOCUMENTS_OK_EMPTY";
    }
}
