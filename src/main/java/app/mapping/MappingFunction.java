package app.mapping;

import java.util.function.Function;

import app.promos.PassengerPromosPresenter;
import app.promos.PassengerPromosView;
import app.promodata.PromoEntry;

/**
 * The promos screen's mappings, by kind. Kind 25: the list widget that the coupon rows are shown
 * in (the promos activity's coupons list, apart from its promo rows; none in another view). Kind 26: a promo the server sent becomes its row (PromoInfo).
 */
public final class MappingFunction implements Function<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 25:
                return value instanceof com.lanviren.taxi.passenger.view.PassengerPromosActivity
                        ? ((com.lanviren.taxi.passenger.view.PassengerPromosActivity) value).couponsAdapter : null;
            case 26:
                return new PassengerPromosPresenter.PromoInfo((PromoEntry) value);
            default:
                throw new IllegalStateException("MappingFunction kind " + kind + " is not known");
        }
    }
}
