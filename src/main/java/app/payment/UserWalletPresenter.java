package app.payment;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment2.CardDisplay;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The user's wallet screen. When it is finished, cardWithdrawal is the card the user chose to
 * withdraw the balance to, or null when none was chosen (MultiFunction kind 24 hands it on).
 */
public final class UserWalletPresenter extends PaymentScreen<OrderState, WalletAction, MvpPresenter> {
    public CardDisplay cardWithdrawal;

    public UserWalletPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
