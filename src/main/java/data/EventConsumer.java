package data;

import java.util.function.Consumer;

import app.map.view.MapEventListener;

/**
 * Takes map events: a consumer of the map's event listeners, which app.mapcard.ConsumerAction
 * hands one event to.
 */
public interface EventConsumer extends Consumer<MapEventListener> {
}
