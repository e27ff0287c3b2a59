package creation;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** Creates orders; the error of each create-order answer that failed goes out on errorSubject. */
public final class OrderCreator {
    public final Subject<Enum<?>> errorSubject = PublishSubject.create();
}
