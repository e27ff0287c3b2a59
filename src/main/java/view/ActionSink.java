package view;

import dialogs.Dialog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * One-shot commands a screen model sends to its view (the promo screen's dialogs: a promo added, a
 * route's notice): send shows a command to the view that follows shown (the last one, to a view
 * that comes later); the view's answer to a dialog (its button pressed) gives the dialog's intent
 * on results, which the presenter adds to its intent stream.
 */
public final class ActionSink {
    private final BehaviorSubject<Object> commands = BehaviorSubject.create();
    private final PublishSubject<Object> answers = PublishSubject.create();
    /** The intents that the answers to the commands give. */
    public final Observable<Object> results = answers.hide();
    /** The commands for the view to show. */
    public final Observable<Object> shown = commands.hide();

    public void send(Object command) {
        commands.onNext(command);
    }

    /** The view's answer to a dialog: its button was pressed, and its intent goes to the presenter. */
    public void answer(Dialog dialog) {
        answers.onNext(dialog.action.get());
    }
}
