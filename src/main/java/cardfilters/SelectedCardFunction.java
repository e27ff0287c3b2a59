package cardfilters;

import cards.CardsPresenter;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filters the clicked rows of the cards list (cards.CardsPresenter) by kind: kind 5 lets through a
 * card that is not the selected one (tapping it selects it); the selected card goes on through
 * app.navigation.MultiFunction 17.
 */
public final class SelectedCardFunction implements Predicate<Object> {
    public final int kind;

    public SelectedCardFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 5:
                return !((CardsPresenter.CardItem) obj).isSelected;
            default:
                throw new IllegalStateException("SelectedCardFunction kind " + kind + " is not known");
        }
    }
}
