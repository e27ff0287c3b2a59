package appearance;

import app.mvp.Dependencies;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The appearance screen as the settings screen opens it through the region presenter (routes.RouteTarget):
 * a screen of the session whose view presenter is the appearance presenter, which the appearance
 * activity hosts (domain.RouteFallback 19 opens it).
 */
public final class AppearanceSection extends BasePresenter<AppearancePresenter> {
    public AppearanceSection(ProcessorRegistry<OrderState, WalletAction> registry, Dependencies dependencies) {
        super(registry);
        this.view = new AppearancePresenter(dependencies);
    }
}
