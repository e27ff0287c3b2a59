package app.map.view;

/**
 * Screen-level actions. bindPresenter attaches the MapPresenter that drives them.
 */
public interface ScreenActions {

    void close();

    void reset();

    void showMessage(String message);

    void bindPresenter(MapPresenter presenter);
    void setControlsVisible(boolean visible, boolean animate);
}
