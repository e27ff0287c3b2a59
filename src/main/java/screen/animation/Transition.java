package screen.animation;

/** How a screen comes in when it decides by itself (its transition()): by fading in. */
public enum Transition {
    FADE
}
