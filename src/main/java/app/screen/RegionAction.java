package app.screen;

import app.api2.AppInfo;
import app.order.OrderState;
import app.payment.ExternalLinkPresenter;
import app.web.WebPage;

import java.util.function.Supplier;

/**
 * Builds a screen that the about screen opens (app.payment.AboutPresenter) on the region's
 * registry: kind 3 is the rating flow, the app's store page (the session's AppInfo link) shown in
 * the web page screen, titled with the app's name.
 */
public final class RegionAction implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public RegionAction(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            // The about screen only offers the rating once it has shown the session's AppInfo.
            OrderState state = (OrderState) region.registry.processor.actor;
            AppInfo appInfo = (AppInfo) state.appInfo;
            return new ExternalLinkPresenter(region.registry, new WebPage(appInfo.appLink, appInfo.appName));
        }
        throw new IllegalArgumentException("RegionAction kind " + kind);
    }
}
