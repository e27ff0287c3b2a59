package events;

/** A view that shows a progress indicator: SHOW_PROGRESS with true shows it, with false hides it. */
public interface ProgressView {
    enum Event {
        SHOW_PROGRESS
    }
}
