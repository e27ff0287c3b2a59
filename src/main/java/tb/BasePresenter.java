package tb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import ib.ErrorMessage;
import logging.Logger;

/**
 * The base of the payment result screens (cancel, result, confirm): what the presenter wants shown
 * (an error, a command) goes to its view through {@link #commands()}; close ends that stream, and
 * the view closes the screen.
 */
public abstract class BasePresenter {
    public final Logger logger = Logger.forClass(getClass());
    private final PublishSubject<Object> commands = PublishSubject.create();

    /** What the view shows, in order; it completes when the presenter closes. */
    public Observable<Object> commands() {
        return commands;
    }

    public void showError(ErrorMessage error) {
        commands.onNext(error);
    }

    public void sendCommand(Object command) {
        commands.onNext(command);
    }

    public void close() {
        commands.onComplete();
    }
}
