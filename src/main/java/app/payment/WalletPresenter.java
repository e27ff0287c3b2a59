package app.payment;

import app.billing.PaymentMethod;
import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.MaybeSource;
import model.Wallet;

/**
 * The base of the wallet screens that create the passenger's wallet and top it up: it keeps the
 * wallet once created (WalletResultConsumer kind 0) and whether a top-up went through (kind 1, just
 * before the screen closes), so that the screen's opener can read both.
 */
public abstract class WalletPresenter<V extends MvpPresenter> extends BasePresenter<V> {

    /** The wallet the screen works on; null until it is created. */
    public static final class WalletHolder {
        public Wallet wallet;
    }

    public final WalletHolder walletHolder = new WalletHolder();
    /** True once a top-up succeeded. */
    public boolean toppedUp;

    public WalletPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    /** The top-up of the card chosen, paid by the given method (WalletResultMapper). */
    public abstract MaybeSource buildTopup(Object card, PaymentMethod method);

    /** Loads again what the screen shows (TaskRunnable kind 25). */
    public abstract void doLoadOrder();
}
