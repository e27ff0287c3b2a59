package app.pix;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The screen of the region's check of a PIX payment method's account (RegionPresenter
 * checkEnabled, which reads account once the screen has finished): its documents form
 * (identityedit.IdentityEditPresenter) sets whether the user's PIX account is enabled; null while
 * it is not known (the form was left unsaved), which the check reads as no answer.
 */
public abstract class PixAccountController extends BasePresenter<MvpPresenter> {
    public Boolean account;

    public PixAccountController(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }
}
