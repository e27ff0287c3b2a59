package app.mvp;

import io.reactivex.rxjava3.core.Observable;

/**
 * Consumes one type of events and translates them to another.
 *
 * @param <TAction> Event type to consume
 * @param <TIntent> Event type to translate to
 */
public interface ActionProcessor<TAction extends Action, TIntent extends Intent2> {

    Observable<TIntent> getIntents();

    /**
     * Actions go in here; their translations come out through getIntents.
     */
    void dispatch(TAction action);

}
