package services;

import geo.GeoServices;
import app.context.ScreenContext;
import search.SearchSuggestions;

/**
 * The app's services as the route screen takes them (di.RouteComponent.services): the screen's
 * context, the geo services and the search suggestions.
 */
public interface AppServices {
    ScreenContext screenContext();

    GeoServices geoServices();

    SearchSuggestions suggestions();
}
