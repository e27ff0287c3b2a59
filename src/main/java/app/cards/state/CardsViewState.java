package app.cards.state;

import app.presenter2.PresenterContract;
import payment.CardsViewContract;

/** The cards screen's view contract: the views attach to it and take its CardActionType kinds. */
public interface CardsViewState extends PresenterContract, CardsViewContract {
}
