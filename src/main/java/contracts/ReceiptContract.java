package contracts;

import app.api.Bounds;
import app.api.Currency;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/** The passenger's receipts: by day for an account and category, the currency they show in, and deleting one. */
public interface ReceiptContract {
    Observable<Map<Long, List<PaymentOrder>>> getReceiptsByDay(Bounds bounds, PaymentCategory category);

    Observable<Optional<Currency>> getReceiptOptions();

    Completable deleteReceipt(Bounds bounds);
}
