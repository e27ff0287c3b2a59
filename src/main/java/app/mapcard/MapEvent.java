package app.mapcard;

import app.map.view.MapEventListener;

/**
 * One map event as the map card delivers it (ConsumerAction) to a consumer of map event
 * listeners.
 */
public interface MapEvent extends MapEventListener {
}
