package app.fields;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The fields screen's state that the field config sets (CallbackDispatcher 12): whether the
 * screen moves on by itself once the field is filled (autoAdvance) and whether the field is
 * locked. notifyCompleted tells the screen's followers (completions) that the config is applied.
 */
public final class FieldsPresenter {
    public final PublishSubject<FieldsPresenter> completions = PublishSubject.create();
    public boolean autoAdvance = true;
    public boolean locked;

    public void notifyCompleted() {
        completions.onNext(this);
    }
}
