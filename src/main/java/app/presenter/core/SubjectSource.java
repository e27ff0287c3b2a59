package app.presenter.core;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An element whose user input (clicks, toggles, edits) comes out of one subject; an intent
 * binder subscribes to it.
 */
public interface SubjectSource<T> {
    PublishSubject<T> getSubject();
}
