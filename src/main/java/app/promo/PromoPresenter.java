package app.promo;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.promotions.Promotion;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * The screen of one promotion (app.flow.CancelFlowSupplier opens it): it shares its opener's
 * session through the registry and shows the promotion it was opened with.
 */
public final class PromoPresenter<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    /** The promotion shown. */
    public final Promotion promotion;

    public PromoPresenter(ProcessorRegistry<TActor, TChildManager> registry, Promotion promotion) {
        super(registry);
        this.promotion = promotion;
    }
}
