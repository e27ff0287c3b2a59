package app.collectors;

import java.util.ArrayList;
import java.util.List;

import model.RouteEvent;
import rl.SessionEvent;

/**
 * The mapper that the places list of app.driver.DriverSession goes through (app.mapping.MapFunction
 * kind 10): each value its routes stream emits (the server's drivers near a point, model.RouteEvent)
 * becomes the list of the radar's entries that the subscribers get, each driver at its place with
 * the nearby driver's icon. It holds no state, like ItemCollector.
 */
public final class RouteCollector {

    public List<SessionEvent> collect(Object routes) {
        List<SessionEvent> entries = new ArrayList<>();
        List<RouteEvent.Driver> drivers = ((RouteEvent) routes).drivers;
        if (drivers != null) {
            for (RouteEvent.Driver driver : drivers) {
                entries.add(new SessionEvent(driver.id, driver.location,
                        com.lanviren.taxi.passenger.letsgotaxicambodianew.R.drawable.ic_nearby_driver));
            }
        }
        return entries;
    }
}
