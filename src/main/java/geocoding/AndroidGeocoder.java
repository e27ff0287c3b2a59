package geocoding;

import logging.Logger;

/**
 * The platform's geocoder (android.location.Geocoder) as the app uses it: the addresses it finds
 * for a point become the app's address (app.dispatch2.TaskDispatcher kind 1), and a lookup that
 * finds none is logged here.
 */
public final class AndroidGeocoder {
    public final Logger logger = Logger.forClass(AndroidGeocoder.class);
}
