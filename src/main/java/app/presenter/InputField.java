package app.presenter;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

/**
 * A text field of a screen model: each edit comes out of events as an Optional of the new text
 * (empty when the field was cleared).
 */
public class InputField {
    public final PublishSubject<Optional<String>> events = PublishSubject.create();
}
