package im;

import io.reactivex.rxjava3.core.Observable;

/** The payment card view as app.search.ValueGetter reads it (19, 20): the card picked and taps on "add card". */
public interface PaymentView {
    Observable<Object> getCardSelections();

    Observable<Object> getAddCardClicks();
}
