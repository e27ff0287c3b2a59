package view;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * One-shot commands a screen model sends to its view (the promo screen's dialogs: a promo added, a
 * route's notice). send puts a command on results; the presenter adds results to its intent stream,
 * so the commands reach the view for as long as the screen is bound and none is kept afterwards.
 */
public final class ActionSink {
    private final PublishSubject<Object> commands = PublishSubject.create();
    public final Observable<Object> results = commands.hide();

    public void send(Object command) {
        commands.onNext(command);
    }
}
