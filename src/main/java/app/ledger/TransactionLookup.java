package app.ledger;

import java.util.List;
import java.util.Map;

import app.api.Bounds;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/** The wallet's transactions of one user: reloaded from the server, and followed by category. */
public interface TransactionLookup {
    /** Reloads the user's transactions. */
    Completable refresh(Bounds user);

    /**
     * The user's transactions of a category (ANY: all of them) grouped by month (0-based, as the
     * transactions view shows its sections), again after each change.
     */
    Observable<Map<Long, List<PaymentOrder>>> filterBy(Bounds user, PaymentCategory category);
}
