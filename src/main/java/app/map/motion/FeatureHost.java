/*
 * Lets an overlay hand a host the listener that receives its map features.
 */
package app.map.motion;

public interface FeatureHost {
    void setFeatureListener(MapOverlay.FeatureListener tappedListener);
}
