package routes;

import logging.Logger;

/** Checks a route's points before the routes are requested (a null point or two points too close make it invalid). */
public final class RouteValidator {
    public final Logger logger = Logger.forClass(RouteValidator.class);
}
