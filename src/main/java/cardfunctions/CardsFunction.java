package cardfunctions;

import cards.CardsPresenter;

import payment.CardsEvent;

import java.util.function.Function;

/**
 * The cards list's mappings (cards.CardsPresenter), by kind: 28 makes the row of one card group
 * (selected as the group is, removable when it is editable, default as the server marks the card);
 * 27 gives a clicked row's card (its description, the row's identity) as the SELECT_CARD payload.
 */
public final class CardsFunction implements Function<Object, Object> {
    public final int kind;

    public CardsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 27:
                return ((CardsPresenter.CardItem) obj).number;
            case 28: {
                CardsEvent.CardGroupInfo group = (CardsEvent.CardGroupInfo) obj;
                boolean isDefault = group.group.method.details != null && Boolean.TRUE.equals(group.group.method.details.isDefault);
                return new CardsPresenter.CardItem(group.group, group.selected, group.editable, isDefault);
            }
            default:
                throw new IllegalStateException("CardsFunction kind " + kind + " is not known");
        }
    }
}
