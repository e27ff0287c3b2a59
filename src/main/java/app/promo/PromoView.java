package app.promo;

import io.reactivex.rxjava3.core.Observable;

/** The promo code screen's view: the code as typed (app.session.MappingFunction 25). */
public interface PromoView {
    Observable<Object> codeChanges();
}
