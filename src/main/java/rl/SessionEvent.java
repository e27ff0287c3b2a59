package rl;

/**
 * One entry of the places around a point that the map marks (the driver radar's and the place
 * caches' items): value is the drawable id of the icon its marker shows.
 */
public final class SessionEvent {
    public final int value;

    public SessionEvent(int value) {
        this.value = value;
    }
}
