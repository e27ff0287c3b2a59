/*
 * Marks a MapController as the feature type that overlay feature listeners receive.
 */
package app.map.motion;

import app.map.view.MapController;

public interface MapFeature extends MapController {}
