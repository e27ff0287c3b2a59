package view;

/**
 * A view with three parts that presenters bind separately (ViewPresenter: its state part through
 * StateMapper 0, its primary part through SwitchFunction 1 (unwrap), its value part through
 * EventMapper 0); it reports each user event to the
 * listener that its presenter sets while it is attached (null when detached).
 */
public interface ViewState extends binding.ResultWrapper {
    /** The widget that shows the state. */
    Object getState();

    /** The widget that shows the value. */
    Object getValue();

    void setListener(Runnable listener);
}
