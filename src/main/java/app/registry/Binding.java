package app.registry;

/**
 * What a registry holds for one class (Helpers.mapOf pairs the two). No caller reads a member of
 * it yet. Written by the loc area so that app/concurrent/Helpers, which the localized texts call,
 * compiles; the order area owns the name.
 */
public interface Binding {
}
