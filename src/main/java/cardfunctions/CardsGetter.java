package cardfunctions;

import cards.CardsPresenter;

import java.util.function.Function;

/**
 * Reads the payload of a cards list intent from a clicked row (cards.CardsPresenter), by kind: 25
 * gives the ADD_CARD payload of the selected card's row, its card (the description that is the
 * row's identity).
 */
public final class CardsGetter implements Function<Object, Object> {
    public final int kind;

    public CardsGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 25:
                return ((CardsPresenter.CardItem) obj).number;
            default:
                throw new IllegalStateException("CardsGetter kind " + kind + " is not known");
        }
    }
}
