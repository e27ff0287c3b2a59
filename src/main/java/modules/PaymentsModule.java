package modules;

import app.matching.DealChecker;

/**
 * The payments part of a driver-side screen's component (di.ScreenComponent.payments): the card
 * manager that TripOptionsPresenter and PaymentCardPresenter bind, and the repository of the
 * cards' results that PaymentCardPresenter reads its cards from (cardRepository).
 */
public interface PaymentsModule {
    DealChecker cardManager();

    app.matching.ResultRepository cardRepository();
}
