/*
 * Source of locations that can be switched on and off, given one listener, and stopped.
 */
package app.location;

public interface LocationProvider {
 void setEnabled(final boolean enable);
 void setListener(final LocationConsumer listener);
 void stop();
}
