package services;

import app.context.ScreenContext;
import geo.GeoServices;
import inject.Provider;
import search.SearchSuggestions;

/**
 * The session's services as the route screen takes them (di.RouteComponent.services, made by
 * com.lanviren.taxi.android.SessionGraph.routeComponent): the session's navigator with its texts,
 * the session's geo services and its address suggestions.
 */
public final class SessionAppServices implements AppServices {
    public final ScreenContext screenContext;
    public final GeoServices geoServices;
    public final Provider<SearchSuggestions> suggestions;

    public SessionAppServices(ScreenContext screenContext, GeoServices geoServices, Provider<SearchSuggestions> suggestions) {
        this.screenContext = screenContext;
        this.geoServices = geoServices;
        this.suggestions = suggestions;
    }

    @Override
    public ScreenContext screenContext() {
        return screenContext;
    }

    @Override
    public GeoServices geoServices() {
        return geoServices;
    }

    @Override
    public SearchSuggestions suggestions() {
        return suggestions.get();
    }
}
