package di;

/**
 * The per-area dependency components (screens, payments) that the session's OrderState carries
 * (OrderState.components) for the presenters that read them in their constructors.
 */
public class AppComponents {
}
