package app.mvi;

/** Shows a screen state in its view part. */
public interface StateRenderer {
    void render(ViewState state, StateView view);
}
