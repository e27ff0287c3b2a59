package app.serial;

import app.api.Address2;
import app.payment2.DisposableItem;
import app.geo.util.Strings;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The ride channel's filters (app.ride2.RideMainPresenter), by kind: 3 lets through an exact
 * location fix only, an address down to the house (a street with its house number, or a named
 * place); 8 lets through the place events that are items of a ride (DisposableItem with an id).
 */
public final class IntentSerializer implements Predicate<Object> {
    public final int kind;

    public IntentSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 3: {
                Address2 address = (Address2) value;
                return (Strings.isNotBlank(address.street) && Strings.isNotBlank(address.houseNumber))
                        || Strings.isNotBlank(address.poiName);
            }
            case 8:
                return value instanceof DisposableItem && ((DisposableItem) value).getId() != null;
            default:
                throw new IllegalArgumentException("IntentSerializer kind " + kind);
        }
    }
}
