package state;

/**
 * The screens' state mappers, one kind per screen (app.cards.ui.CardsPresenter 14,
 * app.checkout.CheckoutPresenter 24): a screen sets its kind as its stateMapper
 * (app.ui.PaymentScreen) in its constructor. No caller maps a state through a kind yet, so no kind
 * has a branch.
 */
public final class StateMappers {
    public final int kind;

    public StateMappers(int kind) {
        this.kind = kind;
    }
}
