package app.screen;

/**
 * How a screen is presented, as a set of flag bits (the code screen passes 5, the home screen
 * 22); the screen's host reads them when it shows the screen (like flow.FlowOptions for flows).
 */
public final class ScreenOptions {
    public final int flags;

    public ScreenOptions(int flags) {
        this.flags = flags;
    }

    public final boolean has(int flag) {
        return (flags & flag) == flag;
    }
}
