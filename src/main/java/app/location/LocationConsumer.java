/*
 * Callback that receives each location a provider delivers.
 */
package app.location;

import app.api.Location2;

public interface LocationConsumer {
 void onLocation(final Location2 location2);
}
