package app.deals;

import java.util.Collection;

import app.geo.util.Pair2;
import app.payment2.CardDisplay;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the passenger's saved cards for the side menu behind a kind: 20 takes all the cards to
 * whether there is any, 17 takes a card added or removed (alone, or first in a pair with its
 * place) to the card.
 */
public final class DealMappers implements Function<Object, Object> {
    public final int kind;

    public DealMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                return !((Collection<?>) value).isEmpty();
            case 17:
                return (CardDisplay) (value instanceof Pair2 ? ((Pair2<?, ?>) value).first : value);
            default:
                throw new IllegalStateException("DealMappers kind " + kind + " is not known");
        }
    }
}
