package app.payment;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.screen.ScreenState;
import app.session.ProcessorRegistry;

/**
 * The referral screen of the payment area: shows the passenger's own referral code once it has
 * loaded (ReferralConsumer2: kind 0 switches loading on when the load starts, the other kind
 * renders the code as the screen's own command).
 */
public final class ReferralPresenter extends BasePresenter<MvpPresenter> {
    /** Whether the code is being loaded; input stays disabled meanwhile. */
    public boolean loading;

    public ReferralPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        setFlag(ScreenState.Flag.DISABLE_INPUT, loading);
    }

    /** Sends the view a command of the given kind (CUSTOM: a ReferralCommand); a rendered result ends loading. */
    public final void render(Enum kind, Object command) {
        if (loading) {
            setLoading(false);
        }
        emit(kind, command);
    }
}
