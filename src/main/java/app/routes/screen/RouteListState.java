/*
 * Screen state for the route list view; it adds two relays to what ScreenState provides: one for a
 * text value, and one that maps Company items to list rows.
 */
package app.routes.screen;

import app.remote.CompanyClient.Company;

import app.comms.ValueMapper;

import app.presenter3.ScreenState;

import app.routes.view.RouteListView;

import app.session.MappingFunction;

import app.state.StateHolder;
import app.state.StateOwner;

public final class RouteListState extends ScreenState<RouteListView> {
    public final StateHolder<RouteListView, RouteListView>.TextRelay routeRelay;
    /**
     * The presenter fills this with companies and turns its selection into COMPANY_SELECTED
     * intents.
     */
    public final StateHolder<RouteListView, RouteListView>.ListRelay<Company, RouteListView.CompanyItem> cardRelay;

    public RouteListState(StateOwner<RouteListView> owner) {
        super(owner);
        MappingFunction mapping = new MappingFunction(20);
        StateHolder<RouteListView, RouteListView>.TextRelay relay = new TextRelay(mapping);
        this.routeRelay = relay;
        ValueMapper mapper = new ValueMapper(16);
        StateHolder<RouteListView, RouteListView>.ListRelay<Company, RouteListView.CompanyItem> out = new ListRelay<>(mapper);
        this.cardRelay = out;
    }
}
