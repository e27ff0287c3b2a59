/*
 * Connects TopUpPresenter's card and alternative payment flows to reactive callbacks, and the
 * constructor's kind picks the branch. As a Function, kind 0 unwraps an optional Money and falls
 * back to zero in the screen's currency. Kinds 1 and up load an MTN schedule or Pix alerts for the
 * given Bounds. As a Consumer, kind 0 picks the card payment method and then refreshes the card
 * view, the continue button and the fee. Kinds 1 and up reload Pix or MTN options whenever a
 * Boolean arrives.
 */
package app.payment;

import java.util.Optional;

import java.util.Collection;

import app.payment2.CardDisplay;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.matching.DealChecker;
import app.api.Bounds;
import app.api.Money;
import app.geo.util.MoneyUtils;
import app.billing.PaymentMethod;
import app.model.ModelHolder;
import views.TopUpView;

public final class CardHandler implements Function, Consumer {
    public final int kind;
    public final TopUpPresenter target;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        TopUpPresenter topUpPresenter = this.target;
        switch (i) {
            case 0:
                // Example: an empty Optional yields new Money(0L, currency) from screenArgs, so
                // the result of this branch is never null.
                return (Money) ((Optional) obj).orElse(new Money(0L, topUpPresenter.screenArgs.currency));
            case 1:
                Bounds bounds = (Bounds) obj;
                return topUpPresenter.mtnUseCase.settings.loadSchedule(bounds);
            default:
                Bounds bounds2 = (Bounds) obj;
                return topUpPresenter.pixUseCase.store.loadAlerts(bounds2);
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        TopUpPresenter topUpPresenter = this.target;
        switch (i) {
            case 0:
                Collection collection = (Collection) obj;
                DealChecker cardRepository = topUpPresenter.userSession;
                ModelHolder screenArgs = topUpPresenter.screenArgs;
                // The card method comes from the session's repository, using the track's selection
                // for card payments in the screen's currency.
                topUpPresenter.selectedPaymentMethod = cardRepository.repository.findStop(screenArgs.track.select(PaymentMethod.BY_CARD, screenArgs.currency));
                CardDisplay cardDisplay = topUpPresenter.selectedPaymentMethod;
                // If no card method matches, minAmount is cleared to null rather than kept from an
                // earlier selection.
                topUpPresenter.minAmount = cardDisplay != null ? MoneyUtils.toMoney(cardDisplay.method.card.limit) : null;
                topUpPresenter.emit(TopUpView.Command.SHOW_CARD, topUpPresenter.selectedPaymentMethod);
                topUpPresenter.updateContinueButton();
                topUpPresenter.loadFee();
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                topUpPresenter.loadPixOptions();
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                topUpPresenter.loadMtnOptions();
                return;
        }
    }

    public CardHandler(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.target = topUpPresenter;
    }
}
