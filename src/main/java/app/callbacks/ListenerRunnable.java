package app.callbacks;

import app.form.FormViewState;
import app.form.PersonalDataPresenter;
import app.map.route.PickupMapPresenter;
import app.presenter.ViewPresenter;

/**
 * A listener that runs one fixed action on its target, chosen by kind; target must be of the class
 * that the kind's case casts to.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 17:
                // The bound view reported an event: the presenter's subject passes it on.
                ((ViewPresenter<?>) this.target).subject.onNext(kotlin.Unit.INSTANCE);
                return;
            case 22:
                // The task completed while the Maybe is still subscribed: it completes empty.
                ((io.reactivex.rxjava3.core.MaybeEmitter<?>) this.target).onComplete();
                return;
            case 26:
                // The nearby drivers' markers changed: the pickup map is drawn again.
                ((PickupMapPresenter) this.target).refresh(true);
                return;
            case 29:
                // The DNI value changed: its error is cleared.
                ((FormViewState) (Object) ((PersonalDataPresenter) this.target).model).dniValueField.setError(null);
                return;
            default:
                throw new IllegalStateException("Unknown listener kind " + this.kind);
        }
    }
}
