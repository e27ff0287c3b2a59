package app.navigation;

/**
 * What a screen opened through a Router<Destination, Outcome> ends with, handed back to the
 * screen that opened it; the results are the types that implement it.
 */
public interface Outcome {
}
