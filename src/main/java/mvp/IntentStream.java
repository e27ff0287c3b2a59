package mvp;

import io.reactivex.rxjava3.core.Observable;

/** Where a screen takes its view's intents from (presenter.BasePresenter's intents). */
public interface IntentStream<TIntent> {
    Observable<TIntent> getIntents();
}
