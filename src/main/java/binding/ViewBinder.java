package binding;

/**
 * Fills a view part with a state: a list row with its item, a screen's fields with its state. The
 * kind-switch classes implement it, one body per screen.
 */
public interface ViewBinder {
    void bind(Object state, BindTarget view);
}
