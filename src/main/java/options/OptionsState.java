package options;

/**
 * Keeps what an options screen's presenter saved, so the screen can be rebuilt with it
 * (TaskDispatcher, as a BiConsumer, saves it when the screen's work ends).
 */
public class OptionsState {
    /** A presenter whose state can be saved. */
    public interface Presenter {
        Object saveState();
    }

    /** The screen's presenter; null while the screen isn't shown. */
    public Presenter presenter;
    /** What the presenter saved last; null before the first save. */
    public Object savedState;
}
