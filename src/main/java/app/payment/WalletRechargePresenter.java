package app.payment;

import app.api.Bounds;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

import io.reactivex.rxjava3.core.Single;

/**
 * Recharges a wallet with a code: keeps the code the user entered, activates it for the wallet
 * through the wallet service (TaskDispatcher 20) and shows the screen's state anew (refresh,
 * TaskDispatcher 10 and PresenterDispatcher 2).
 */
@SuppressWarnings("rawtypes")
public class WalletRechargePresenter extends BasePresenter {
    /** The wallet service's code activation. */
    public interface CodeService {
        Single<?> activateCode(Bounds walletId, String code);
    }

    /** What the screen reaches the wallet service through. */
    public static final class WalletInteractor {
        public final CodeService service;

        public WalletInteractor(CodeService service) {
            this.service = service;
        }
    }

    /** The screen's states. */
    public enum Event {
        /** The code the field shows (empty after an activation). */
        SHOW_CODE
    }

    public final WalletInteractor walletInteractor;
    /** The code as entered; empty once it was activated. */
    public String code = "";

    @SuppressWarnings("unchecked")
    public WalletRechargePresenter(ProcessorRegistry<OrderState, WalletAction> registry, WalletInteractor walletInteractor) {
        super(registry);
        this.walletInteractor = walletInteractor;
    }

    /** Shows the code as it is now. */
    public void refresh() {
        emit(Event.SHOW_CODE, code);
    }

    /** After a code was activated: the field empties. */
    public void onCodeActivated() {
        code = "";
        refresh();
    }
}
