package paymentsimpl;

import app.api2.PaymentOption;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The session's payment service: the payment options on offer (methods, observed by the payment
 * screen) and the option the passenger selected.
 */
public final class PaymentsServiceImpl {
    /** The options on offer; observers get the current list first. */
    public static final class Methods {
        private final BehaviorSubject<List<PaymentOption>> subject = BehaviorSubject.createDefault(Collections.emptyList());

        public Observable<List<PaymentOption>> observe() {
            return subject;
        }

        public List<PaymentOption> get() {
            return subject.getValue();
        }

        public void set(List<PaymentOption> options) {
            subject.onNext(options == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(options)));
        }
    }

    public final Methods methods = new Methods();
    public PaymentOption selected;

    /** Selects the option; it fails when the option is not on offer. */
    public Completable select(PaymentOption option) {
        return Completable.fromAction(() -> {
            for (PaymentOption offered : methods.get()) {
                if (Objects.equals(offered.id, option.id)) {
                    selected = offered;
                    return;
                }
            }
            throw new IllegalArgumentException("Payment option not offered: " + option.id);
        });
    }
}
