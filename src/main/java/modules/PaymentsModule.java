package modules;

import app.matching.DealChecker;

/**
 * The payments part of a driver-side screen's component (di.ScreenComponent.payments): the card
 * manager that TripOptionsPresenter and PaymentCardPresenter bind. (PaymentCardPresenter also
 * reads cardRepository(), which joins once app.matching.ResultRepository builds.)
 */
public interface PaymentsModule {
    DealChecker cardManager();
}
