package app.events;

/**
 * The intents a text input gives; a screen names its own kinds through its intent types, so this
 * family declares none of its own.
 */
public final class InputEvents {
    public enum Type {
    }
}
