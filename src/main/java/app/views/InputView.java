package app.views;

import app.events.InputEvent;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An input field's view: what the user does in it comes out of events (DispatchingConsumer kind 6
 * sends FOCUS_CHANGED when the field loses focus).
 */
public class InputView {
    public final PublishSubject<InputEvent> events = PublishSubject.create();
}
