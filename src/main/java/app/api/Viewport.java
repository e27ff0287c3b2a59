package app.api;

/**
 * The part of the map a screen shows, paired with the region's bounds (SwitchingCallback 13 and 28
 * take one out of such a pair).
 */
public final class Viewport {
}
