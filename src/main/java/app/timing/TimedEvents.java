package app.timing;

/**
 * The intents that a field's trigger gives once its task has run; a screen names its own kinds
 * through its intent types, so this family declares none of its own.
 */
public final class TimedEvents {
    public enum Type {
    }
}
