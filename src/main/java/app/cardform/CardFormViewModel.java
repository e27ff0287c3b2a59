package app.cardform;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A card form's fields as the CvvLengthWatcher sees them: the CVV field, whose entered text is
 * cut when the card network allows fewer digits.
 */
public final class CardFormViewModel {
    public final TextField cvvField = new TextField();

    /** A text field: state holds the text last entered or set (none before the first). */
    public static final class TextField {
        public final BehaviorSubject<Object> state = BehaviorSubject.create();

        public void setText(String text) {
            state.onNext(text);
        }
    }
}
