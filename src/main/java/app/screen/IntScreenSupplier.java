package app.screen;

import app.flow.LocationFlowSupplier;
import app.payment.WalletPresenter2;

import java.util.function.Supplier;

/**
 * Builds a screen that the side menu opens (app.payment.MenuPresenter2) on the region's registry:
 * kind 3 is the wallet (the menu's WALLET item), opened over the menu (back, not close) with no
 * card chosen beforehand; kind 1 is the feedback topics (the menu's FEEDBACK item,
 * app.topics.TopicsScreen); kind 2 (PROFILE with stored cards) is the saved cards screen over the
 * session's cards, each of them the passenger's own. Kind 4
 * is the passenger's documents (the profile's DOCUMENTS section, ride.RideStatePresenter): the legal
 * page (app.flow.LocationFlowSupplier 7), for no company in particular.
 */
public final class IntScreenSupplier implements Supplier {
    public final RegionPresenter region;
    public final int kind;

    public IntScreenSupplier(RegionPresenter region, int kind) {
        this.region = region;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return new WalletPresenter2(region.registry, false, null);
        }
        if (kind == 1) {
            return new app.topics.TopicsScreen(region);
        }
        if (kind == 2) {
            java.util.List<app.api.Bounds> cards = new java.util.ArrayList<>();
            for (app.payment2.CardDisplay card : ((app.state.DriverFilter<?>) region.registry.processor.actor).component.getRouteRepository().getRecent()) {
                cards.add(card.method.id);
            }
            return new app.cards.ui.CardsPresenter(region.registry, cards);
        }
        if (kind == 4) {
            return new LocationFlowSupplier(7, region, null).get();
        }
        throw new IllegalArgumentException("IntScreenSupplier kind " + kind);
    }
}
